/*
 * Holds typed references to the views of the fragment_task_publish_comment layout, whose root must
 * be a RelativeLayout. An instance comes either from inflate, which builds the layout and then
 * delegates to bind, or from bind called on a view inflated elsewhere. bind looks up each required
 * child by id in a fixed order and constructs the object only once all five lookups succeed, so
 * every public field is non-null afterwards. The included task_gift and task_publish layouts are
 * exposed as their own binding objects rather than as plain views.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class FragmentTaskPublishCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LayoutTaskGiftBinding taskGift;

  @NonNull
  public final LayoutTaskPublishBinding taskPublish;

  @NonNull
  public final RecyclerView tjTaskRecyclerView;

  @NonNull
  public final TextView tvTaskSwitch;

  private FragmentTaskPublishCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LayoutTaskGiftBinding taskGift,
      @NonNull LayoutTaskPublishBinding taskPublish, @NonNull RecyclerView tjTaskRecyclerView,
      @NonNull TextView tvTaskSwitch) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.taskGift = taskGift;
    this.taskPublish = taskPublish;
    this.tjTaskRecyclerView = tjTaskRecyclerView;
    this.tvTaskSwitch = tvTaskSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters and
    // the call returns the layout's own root. Letting the inflater attach would return the parent
    // instead, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_task_publish_comment, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPublishCommentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below. id always holds the last id
    // tried, so the message names the first missing view; with tv_task_switch absent, the first
    // four lookups pass and the exception names that resource.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.tjTaskRecyclerView;
      RecyclerView tjTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tjTaskRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_task_switch;
      TextView tvTaskSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSwitch == null) {
        break missingId;
      }

      return new FragmentTaskPublishCommentBinding((RelativeLayout) rootView, btnSubmit,
          binding_taskGift, binding_taskPublish, tjTaskRecyclerView, tvTaskSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
