/*
 * Binds the popup_speed_ask layout: a ShapeLinearLayout root with a ShapeTextView, an EditText, an
 * ImageView and a RecyclerView. Both inflate overloads turn the layout into views and pass the
 * root to bind. bind checks the four ids in a fixed order and either returns a holder with every
 * field set, or throws a NullPointerException naming the first absent id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupSpeedAskBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ShapeLinearLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Found by the id btn_commit, which is the name an error message would show.
   */
  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupSpeedAskBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView btnCommit, @NonNull EditText etText, @NonNull ImageView ivExit,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etText = etText;
    this.ivExit = ivExit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedAskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_speed_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeedAskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go btn_commit, etText, ivExit, recyclerView, and the first one not found is
      // the one reported. With both etText and recyclerView absent, only etText is named.
      id = R.id.btn_commit;
      ShapeTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast still requires the root to be a
      // ShapeLinearLayout.
      return new PopupSpeedAskBinding((ShapeLinearLayout) rootView, btnCommit, etText, ivExit,
          recyclerView);
    }
    // getResourceName turns the numeric id left from the failed lookup into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
