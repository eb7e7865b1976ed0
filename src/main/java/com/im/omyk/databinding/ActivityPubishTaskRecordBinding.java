/*
 * Binds the activity_pubish_task_record layout to typed view references. inflate builds the view
 * tree, bind looks up twenty-two child views by id and hands them to the private constructor, and
 * getRoot returns the top RelativeLayout. Because the constructor is private, callers get an
 * instance only through inflate or bind. The fields are final and set once, so a binding stays
 * tied to the one tree it was made from, and inflating again yields a new tree and a new binding.
 * Lookups run in field order and stop at the first absent view, which aborts construction with an
 * exception.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;

/**
 * Holds one final reference per looked-up view. Every public field is non-null after construction,
 * because bind builds no instance while any lookup returns null.
 */
public final class ActivityPubishTaskRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeLinearLayout btnSubmit;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView ivAllIndex;

    @NonNull
    public final ImageView ivExFailedIndex;

    @NonNull
    public final ImageView ivExSuccessIndex;

    @NonNull
    public final ImageView ivExamineIndex;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llExFailed;

    @NonNull
    public final LinearLayout llExSuccess;

    @NonNull
    public final LinearLayout llExamine;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAllName;

    @NonNull
    public final TextView tvAllNum;

    /**
     * Declared as an ImageView despite its tv prefix, so call only ImageView methods on it.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvExFailedName;

    @NonNull
    public final TextView tvExFailedNum;

    @NonNull
    public final TextView tvExSuccessName;

    @NonNull
    public final TextView tvExSuccessNum;

    @NonNull
    public final TextView tvExamineName;

    @NonNull
    public final TextView tvExamineNum;

    /**
     * Only bind calls this, after every lookup has succeeded. The argument order must match the
     * call in bind exactly: many neighbouring parameters share a type, so a swap would still
     * compile and silently put a view in the wrong field.
     */
    private ActivityPubishTaskRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeLinearLayout btnSubmit, @NonNull FrameLayout content,
            @NonNull ImageView ivAllIndex, @NonNull ImageView ivExFailedIndex,
            @NonNull ImageView ivExSuccessIndex, @NonNull ImageView ivExamineIndex,
            @NonNull ImageView ivTime, @NonNull LinearLayout llAll, @NonNull LinearLayout llExFailed,
            @NonNull LinearLayout llExSuccess, @NonNull LinearLayout llExamine,
            @NonNull LinearLayout llTime, @NonNull RelativeLayout rlTop, @NonNull TextView tvAllName,
            @NonNull TextView tvAllNum, @NonNull ImageView tvBack, @NonNull TextView tvExFailedName,
            @NonNull TextView tvExFailedNum, @NonNull TextView tvExSuccessName,
            @NonNull TextView tvExSuccessNum, @NonNull TextView tvExamineName,
            @NonNull TextView tvExamineNum) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.content = content;
        this.ivAllIndex = ivAllIndex;
        this.ivExFailedIndex = ivExFailedIndex;
        this.ivExSuccessIndex = ivExSuccessIndex;
        this.ivExamineIndex = ivExamineIndex;
        this.ivTime = ivTime;
        this.llAll = llAll;
        this.llExFailed = llExFailed;
        this.llExSuccess = llExSuccess;
        this.llExamine = llExamine;
        this.llTime = llTime;
        this.rlTop = rlTop;
        this.tvAllName = tvAllName;
        this.tvAllNum = tvAllNum;
        this.tvBack = tvBack;
        this.tvExFailedName = tvExFailedName;
        this.tvExFailedNum = tvExFailedNum;
        this.tvExSuccessName = tvExSuccessName;
        this.tvExSuccessNum = tvExSuccessNum;
        this.tvExamineName = tvExamineName;
        this.tvExamineNum = tvExamineNum;
    }

    /**
     * Returns the same RelativeLayout that bind cast and stored, so callers can attach the whole
     * tree, for example with setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container. Use the three-argument form when a parent is available.
     */
    @NonNull
    public static ActivityPubishTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPubishTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, and attaching happens below instead. The
        // returned root is therefore this layout's own top view rather than the parent, while a
        // non-null parent still lets the inflater build the root's layout params.
        View root = inflater.inflate(R.layout.activity_pubish_task_record, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the tree has already
        // been added to parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityPubishTaskRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Reaching the return inside this block means every view was found. Example: if btnSubmit
        // is present but content is absent, the break at content leaves id equal to R.id.content,
        // and none of the later views are searched.
        missingId: {
            id = R.id.btnSubmit;
            // findChildViewById searches beneath rootView and returns null, rather than throwing,
            // when no view carries the id. Its generic result is cast to the declared local type,
            // so a view of another class under this id fails with ClassCastException.
            ShapeLinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ivAllIndex;
            ImageView ivAllIndex = ViewBindings.findChildViewById(rootView, id);
            if (ivAllIndex == null) {
                break missingId;
            }

            id = R.id.ivExFailedIndex;
            ImageView ivExFailedIndex = ViewBindings.findChildViewById(rootView, id);
            if (ivExFailedIndex == null) {
                break missingId;
            }

            id = R.id.ivExSuccessIndex;
            ImageView ivExSuccessIndex = ViewBindings.findChildViewById(rootView, id);
            if (ivExSuccessIndex == null) {
                break missingId;
            }

            id = R.id.ivExamineIndex;
            ImageView ivExamineIndex = ViewBindings.findChildViewById(rootView, id);
            if (ivExamineIndex == null) {
                break missingId;
            }

            id = R.id.ivTime;
            ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.llAll;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.llExFailed;
            LinearLayout llExFailed = ViewBindings.findChildViewById(rootView, id);
            if (llExFailed == null) {
                break missingId;
            }

            id = R.id.llExSuccess;
            LinearLayout llExSuccess = ViewBindings.findChildViewById(rootView, id);
            if (llExSuccess == null) {
                break missingId;
            }

            id = R.id.llExamine;
            LinearLayout llExamine = ViewBindings.findChildViewById(rootView, id);
            if (llExamine == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tvAllName;
            TextView tvAllName = ViewBindings.findChildViewById(rootView, id);
            if (tvAllName == null) {
                break missingId;
            }

            id = R.id.tvAllNum;
            TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAllNum == null) {
                break missingId;
            }

            id = R.id.tvBack;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvExFailedName;
            TextView tvExFailedName = ViewBindings.findChildViewById(rootView, id);
            if (tvExFailedName == null) {
                break missingId;
            }

            id = R.id.tvExFailedNum;
            TextView tvExFailedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExFailedNum == null) {
                break missingId;
            }

            id = R.id.tvExSuccessName;
            TextView tvExSuccessName = ViewBindings.findChildViewById(rootView, id);
            if (tvExSuccessName == null) {
                break missingId;
            }

            id = R.id.tvExSuccessNum;
            TextView tvExSuccessNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExSuccessNum == null) {
                break missingId;
            }

            id = R.id.tvExamineName;
            TextView tvExamineName = ViewBindings.findChildViewById(rootView, id);
            if (tvExamineName == null) {
                break missingId;
            }

            id = R.id.tvExamineNum;
            TextView tvExamineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExamineNum == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout. Any other root type
            // throws ClassCastException here, after all lookups have succeeded.
            return new ActivityPubishTaskRecordBinding((RelativeLayout) rootView, btnSubmit,
                    content, ivAllIndex, ivExFailedIndex, ivExSuccessIndex, ivExamineIndex, ivTime,
                    llAll, llExFailed, llExSuccess, llExamine, llTime, rlTop, tvAllName, tvAllNum,
                    tvBack, tvExFailedName, tvExFailedNum, tvExSuccessName, tvExSuccessNum,
                    tvExamineName, tvExamineNum);
        }
        // Turns the numeric id into its full resource name, of the form package:type/entry, so in
        // the example above the message ends with id/content.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so callers that handle it must catch
        // that type. No partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
