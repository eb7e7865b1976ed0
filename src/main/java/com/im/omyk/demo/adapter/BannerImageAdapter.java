/*
 * Feeds a list of image url strings into a banner. Each page is an ImageView created in code that
 * fills the page, and onBindView asks Glide to load that page's url into it, using the context
 * passed to the constructor.
 */
package com.im.omyk.demo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages that each show one image url, cropped to fill the banner.
 */
public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.ImageHolder> {
    /**
     * Glide requests use this context rather than the parent's, so the loads are bound to whatever
     * lifecycle Glide takes from it.
     */
    private final Context context;

    public BannerImageAdapter(List<String> urls, Context context) {
        super(urls);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes the image fill the page; the banner's own layout
        // decides its size.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String url, int position, int size) {
        Glide.with(context).load(url).into(holder.imageView);
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        /**
         * The holder only keeps the ImageView, which is also its item view.
         */
        final ImageView imageView;

        ImageHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
