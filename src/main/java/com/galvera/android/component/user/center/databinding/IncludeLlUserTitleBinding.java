/*
 * Binds the include_ll_user_title layout, whose root is a RelativeLayout, to three typed view
 * fields. inflate builds the tree from the resource and passes its root to bind. bind looks up two
 * ImageViews and one TextView by id and throws, naming the first one absent. A returned object has
 * all three fields set and holds no other state.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class IncludeLlUserTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeUserHead;

  @NonNull
  public final ImageView ivHomeUserScan;

  @NonNull
  public final TextView tvHomeUserDept;

  private IncludeLlUserTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeUserHead, @NonNull ImageView ivHomeUserScan,
      @NonNull TextView tvHomeUserDept) {
    this.rootView = rootView;
    this.ivHomeUserHead = ivHomeUserHead;
    this.ivHomeUserScan = ivHomeUserScan;
    this.tvHomeUserDept = tvHomeUserDept;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_ll_user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException once
   * the three lookups succeed.
   */
  @NonNull
  public static IncludeLlUserTitleBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message
    String missingId;
    // If iv_home_user_scan is absent, missingId is "ivHomeUserScan", tv_home_user_dept is never
    // looked up, and the throw below reports that name.
    missingId: {
      missingId = "ivHomeUserHead";
      ImageView ivHomeUserHead = rootView.findViewById(R.id.iv_home_user_head);
      if (ivHomeUserHead == null) {
        break missingId;
      }

      missingId = "ivHomeUserScan";
      ImageView ivHomeUserScan = rootView.findViewById(R.id.iv_home_user_scan);
      if (ivHomeUserScan == null) {
        break missingId;
      }

      missingId = "tvHomeUserDept";
      TextView tvHomeUserDept = rootView.findViewById(R.id.tv_home_user_dept);
      if (tvHomeUserDept == null) {
        break missingId;
      }

      return new IncludeLlUserTitleBinding((RelativeLayout) rootView, ivHomeUserHead, ivHomeUserScan,
          tvHomeUserDept);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
