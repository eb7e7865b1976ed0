/*
 * Wraps a RecyclerView item view and caches its child views by id, so each found id is looked up
 * with findViewById only once. Every setter fetches its view through getView and returns the
 * holder itself, so calls can be chained, e.g. setText(...).setTextColor(...). Instances come only
 * from getViewHolder, because the constructor is private.
 */
package com.im.omyk.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView通用ViewHolder，辅助类
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id and filled lazily by getView.
     */
    private SparseArrayCompat<View> views = new SparseArrayCompat<>();//按id缓存已查找的view

    private RecyclerViewHolder(View itemView) {
        super(itemView);
        views = new SparseArrayCompat<>();
    }

    public static RecyclerViewHolder getViewHolder(View parent) {
        RecyclerViewHolder recycleHolder = new RecyclerViewHolder(parent);
        return recycleHolder;
    }

    /**
     * Returns the cached view, or finds it in itemView and caches it. The cast to T is unchecked,
     * so asking for the wrong type throws ClassCastException where the result is assigned. An id
     * that is not in the item layout yields null, and the setters below would then throw
     * NullPointerException.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Returns the live cache rather than a copy, so changes made through it affect later getView
     * lookups.
     */
    public SparseArrayCompat<View> getViews() {
        return this.views;
    }

    public View getConvertView() {
        return itemView;
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
    public RecyclerViewHolder setText(int viewId, SpannableString text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public RecyclerViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * The int goes to TextView.setTextSize(float), which reads the value in scaled pixels (sp).
     */
    public RecyclerViewHolder setTextSize(int viewId, int size) {
        TextView view = getView(viewId);
        view.setTextSize(size);
        return this;
    }

    /**
     * The id must refer to a Button or a subclass of it, because the view is cast to Button.
     */
    public RecyclerViewHolder setButton(int viewId, String text) {
        Button view = getView(viewId);
        view.setText(text);
        return this;
    }

    public RecyclerViewHolder setButtonColor(int viewId, int color) {
        Button view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public RecyclerViewHolder setButtonSize(int viewId, int size) {
        Button view = getView(viewId);
        view.setTextSize(size);
        return this;
    }


    public RecyclerViewHolder setImage(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setImage(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public RecyclerViewHolder setImage(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public RecyclerViewHolder setViewOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Takes a drawable or color resource id, whereas setBackgroundColor takes a color value.
     */
    public RecyclerViewHolder setViewBackground(int viewId, int resource) {
        View view = getView(viewId);
        view.setBackgroundResource(resource);
        return this;
    }

    public RecyclerViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public RecyclerViewHolder setViewVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

}
