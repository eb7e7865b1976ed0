/*
 * Binds the user score layout's three buttons to final fields so callers can wire their click
 * handling directly. The inflate overloads inflate the layout and route the root through bind.
 * bind resolves btnNo, btnScore and btnYes in that order and throws naming the first one absent,
 * so a returned instance always has all three set.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ActivityUserScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnScore;

  @NonNull
  public final Button btnYes;

  private ActivityUserScoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnScore, @NonNull Button btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnScore = btnScore;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so parent supplies layout params but must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserScoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // If btnNo is present but btnScore and btnYes are both missing, the error names btnScore,
    // since lookups stop at the first failure.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnScore;
      Button btnScore = ViewBindings.findChildViewById(rootView, id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityUserScoreBinding((LinearLayout) rootView, btnNo, btnScore, btnYes);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
