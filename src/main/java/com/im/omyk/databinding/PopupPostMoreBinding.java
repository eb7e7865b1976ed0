/*
 * Wraps the popup_post_more layout in a typed holder, so callers get its root RelativeLayout and
 * six named child views without doing their own lookups. Both inflate methods end in bind, and
 * bind can also take a view that was inflated elsewhere. bind finds every required child by id
 * before it calls the private constructor. An instance therefore exists only when all six children
 * were found, which is why the public fields can be final and non-null.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class PopupPostMoreBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvExit;

  private PopupPostMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollection,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llReport, @NonNull TextView tvCollection, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.llCollection = llCollection;
    this.llDel = llDel;
    this.llReport = llReport;
    this.tvCollection = tvCollection;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still lets it build the root's layout
    // params, and attaching happens by hand on the next lines, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_post_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostMoreBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the first id that was not found.
    // For example, if llDel is absent, the message names llDel and llReport is never searched.
    int id;
    missingId: {
      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llDel;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root fails here with
      // ClassCastException, even after every lookup succeeded.
      return new PopupPostMoreBinding((RelativeLayout) rootView, ivCollection, llCollection, llDel,
          llReport, tvCollection, tvExit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
