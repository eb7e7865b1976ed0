/*
 * Holds typed references to the views of the fragment_task_publish_custom layout, rooted at a
 * RelativeLayout: two EditText fields, several TextViews and two included layouts wrapped as
 * nested bindings. inflate builds the layout and hands its root to bind, and bind can also be
 * called alone on an already inflated view. bind checks seven child ids in a fixed order and
 * constructs the object only when every one is found, leaving all public fields non-null.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class FragmentTaskPublishCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * Nested binding for the child with id task_gift; it is built as soon as that child is found,
   * before the remaining lookups run.
   */
  @NonNull
  public final LayoutTaskGiftBinding taskGift;

  @NonNull
  public final LayoutTaskPublishBinding taskPublish;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvTitleNum;

  private FragmentTaskPublishCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull LayoutTaskGiftBinding taskGift, @NonNull LayoutTaskPublishBinding taskPublish,
      @NonNull TextView tvContentNum, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.taskGift = taskGift;
    this.taskPublish = taskPublish;
    this.tvContentNum = tvContentNum;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPublishCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPublishCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_publish_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPublishCustomBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still set to that view's id. If only
    // tvTitleNum is missing, six lookups succeed and the seventh breaks out, so the message ends
    // in id/tvTitleNum.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      // findChildViewById returns its result as the type of the receiving variable. A view with
      // this id that is not an EditText therefore fails with ClassCastException here rather than
      // at a later use.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.task_gift;
      View taskGift = ViewBindings.findChildViewById(rootView, id);
      if (taskGift == null) {
        break missingId;
      }
      LayoutTaskGiftBinding binding_taskGift = LayoutTaskGiftBinding.bind(taskGift);

      id = R.id.task_publish;
      View taskPublish = ViewBindings.findChildViewById(rootView, id);
      if (taskPublish == null) {
        break missingId;
      }
      LayoutTaskPublishBinding binding_taskPublish = LayoutTaskPublishBinding.bind(taskPublish);

      id = R.id.tvContentNum;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new FragmentTaskPublishCustomBinding((RelativeLayout) rootView, btnSubmit, etContent,
          etTitle, binding_taskGift, binding_taskPublish, tvContentNum, tvTitleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
