/*
 * Binds the activity_submit_task layout, a RelativeLayout root with thirteen fields, for typed
 * access from an activity. Most fields are plain views. taskLayout and voiceLayout instead hold
 * nested binding objects for included sub-layouts, made by running the sub-layout's own bind on
 * the found container view. bind checks the ids in declaration order, builds the nested bindings
 * as it reaches them, and constructs the instance only when every step succeeded. A missing
 * top-level view raises a NullPointerException naming it. A failure inside a nested bind
 * propagates out of this bind unchanged.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivitySubmitTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llTaskChoose;

  @NonNull
  public final NestedScrollView mRootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a LayoutTaskDescBinding rather than a raw View, so the included layout's children are
   * reached as taskLayout.<field>.
   */
  @NonNull
  public final LayoutTaskDescBinding taskLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTaskText;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like taskLayout, a nested binding; its root is the view found under R.id.voiceLayout.
   */
  @NonNull
  public final LayoutTaskVoiceBinding voiceLayout;

  private ActivitySubmitTaskBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llTaskChoose, @NonNull NestedScrollView mRootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTaskDescBinding taskLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView tvBack,
      @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTaskText, @NonNull TextView tvTextNum,
      @NonNull TextView tvTitle, @NonNull LayoutTaskVoiceBinding voiceLayout) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llTaskChoose = llTaskChoose;
    this.mRootView = mRootView;
    this.recyclerView = recyclerView;
    this.taskLayout = taskLayout;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvSubmit = tvSubmit;
    this.tvTaskText = tvTaskText;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only influences layout params, and the manual
    // addView below attaches when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_submit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break reports the first absent id in declaration
    // order. For example, if etContent and llTaskChoose are found but mRootView is not, id is
    // R.id.mRootView and nothing after it is searched or bound.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llTaskChoose;
      LinearLayout llTaskChoose = ViewBindings.findChildViewById(rootView, id);
      if (llTaskChoose == null) {
        break missingId;
      }

      id = R.id.mRootView;
      NestedScrollView mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.taskLayout;
      // Looked up as a plain View because only its presence matters here; its type and children
      // are checked by the nested bind below.
      View taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }
      // Runs before titleLayout and the later ids are checked. If the included layout lacks one of
      // its own required children, the exception comes from LayoutTaskDescBinding.bind, and any
      // missing later id in this layout goes unreported.
      LayoutTaskDescBinding binding_taskLayout = LayoutTaskDescBinding.bind(taskLayout);

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTaskText;
      TextView tvTaskText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskText == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      // Found as a plain View and then handed to the included layout's bind, the same way as
      // taskLayout.
      View voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own exception for a child missing inside the include. This
      // is the last step, so a success means every view in the outer layout was already found.
      LayoutTaskVoiceBinding binding_voiceLayout = LayoutTaskVoiceBinding.bind(voiceLayout);

      // Reached only after all eleven lookups and both nested binds succeed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivitySubmitTaskBinding((RelativeLayout) rootView, etContent, llTaskChoose,
          mRootView, recyclerView, binding_taskLayout, titleLayout, tvBack, tvSubmit, tvTaskText,
          tvTextNum, tvTitle, binding_voiceLayout);
    }
    // Only failures from this method's own lookups reach here; the message carries a name such as
    // package:id/mRootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
