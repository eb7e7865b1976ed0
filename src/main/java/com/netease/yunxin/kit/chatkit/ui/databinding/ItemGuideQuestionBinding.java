/*
 * Binds item_guide_question, a layout made of a single TextView that is both the root and the
 * tvRoot field. bind does no child search; it rejects null and casts the view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * A view binding class for the layout file
 * <p>
 * This class provides access to the views defined in the layout file.
 */
public final class ItemGuideQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRoot;

  private ItemGuideQuestionBinding(@NonNull TextView rootView, @NonNull TextView tvRoot) {
    this.rootView = rootView;
    this.tvRoot = tvRoot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The TextView itself is returned because attach is false; the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_guide_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideQuestionBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps the NonNull fields from
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRoot and rootView are the same instance; setting text through either changes the one view.
    TextView tvRoot = (TextView) rootView;

    return new ItemGuideQuestionBinding((TextView) rootView, tvRoot);
  }
}
