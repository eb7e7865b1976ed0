/*
 * Holds typed references to the twenty child views of the fragment_task_publish_edit_custom
 * layout, rooted at a RelativeLayout: LinearLayouts, ImageViews, two EditText fields, a
 * RecyclerView and a group of TextViews. inflate builds the layout and passes its root to bind.
 * bind resolves each id in alphabetical order of field name and constructs the object only after
 * all twenty lookups succeed. No included layout is wrapped in a nested binding here; the gift
 * views are looked up directly as children of the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class FragmentTaskPublishEditCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioTask;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Declared as ImageView, so the views with ids cbAudio, cbText and cbVideo must be ImageView or
   * a subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView cbAudio;

  @NonNull
  public final ImageView cbText;

  @NonNull
  public final ImageView cbVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView ivGift;

  /**
   * Found by id and stored as is. This class sets no adapter on it, so the caller must configure
   * it before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout textTask;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftPriceTotal;

  /**
   * Backed by the resource id tv_select_num, not tvSelectNum; bind looks it up under that name.
   */
  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final LinearLayout videoTask;

  /**
   * Private, so instances only come from bind, which has already confirmed that each of the twenty
   * arguments is non-null.
   */
  private FragmentTaskPublishEditCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioTask, @NonNull TextView btnSubmit, @NonNull ImageView cbAudio,
      @NonNull ImageView cbText, @NonNull ImageView cbVideo, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull LinearLayout giftLayout, @NonNull ImageView ivGift,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout textTask,
      @NonNull TextView tvContentNum, @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice, @NonNull TextView tvGiftPriceTotal,
      @NonNull TextView tvSelectNum, @NonNull TextView tvTitleNum,
      @NonNull LinearLayout videoTask) {
    this.rootView = rootView;
    this.audioTask = audioTask;
    this.btnSubmit = btnSubmit;
    this.cbAudio = cbAudio;
    this.cbText = cbText;
    this.cbVideo = cbVideo;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.giftLayout = giftLayout;
    this.ivGift = ivGift;
    this.recyclerView = recyclerView;
    this.textTask = textTask;
    this.tvContentNum = tvContentNum;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftPriceTotal = tvGiftPriceTotal;
    this.tvSelectNum = tvSelectNum;
    this.tvTitleNum = tvTitleNum;
    this.videoTask = videoTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTaskPublishEditCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPublishEditCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes this call return the layout root itself. Attaching
    // here would return the parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.fragment_task_publish_edit_custom, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPublishEditCustomBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor call to the throw below. id keeps the
    // value set just before that lookup, so the message names the first absent view in this order.
    missingId: {
      // Lookups run from audioTask to videoTask. If several views are absent, only the earliest in
      // this sequence is reported.
      id = R.id.audioTask;
      LinearLayout audioTask = ViewBindings.findChildViewById(rootView, id);
      if (audioTask == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAudio;
      ImageView cbAudio = ViewBindings.findChildViewById(rootView, id);
      if (cbAudio == null) {
        break missingId;
      }

      id = R.id.cbText;
      ImageView cbText = ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

      id = R.id.cbVideo;
      ImageView cbVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTask;
      LinearLayout textTask = ViewBindings.findChildViewById(rootView, id);
      if (textTask == null) {
        break missingId;
      }

      id = R.id.tvContentNum;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tvGiftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tvGiftPriceTotal;
      TextView tvGiftPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTotal == null) {
        break missingId;
      }

      // With tv_select_num removed, the seventeen lookups before it pass and this one returns
      // null. The exception then names id/tv_select_num rather than the field name tvSelectNum.
      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.videoTask;
      LinearLayout videoTask = ViewBindings.findChildViewById(rootView, id);
      if (videoTask == null) {
        break missingId;
      }

      return new FragmentTaskPublishEditCustomBinding((RelativeLayout) rootView, audioTask, btnSubmit,
          cbAudio, cbText, cbVideo, etContent, etTitle, giftLayout, ivGift, recyclerView, textTask,
          tvContentNum, tvGiftDesc, tvGiftName, tvGiftNum, tvGiftPrice, tvGiftPriceTotal, tvSelectNum,
          tvTitleNum, videoTask);
    }
    // getResourceName turns the numeric id into the package:type/name form, so the message shows a
    // readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
