/*
 * Maps the home title layout, rooted in a LinearLayout, to two image views and a text view.
 * inflate creates the tree and passes its root to bind, or a caller binds an existing tree
 * directly. bind resolves the three children in order and throws on the first missing one, so a
 * built instance has all three set.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class IncludeLlHomeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to ImageView in bind, like ivHomeUserScan; another widget class under this ID throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView ivHomeUserHead;

  @NonNull
  public final ImageView ivHomeUserScan;

  @NonNull
  public final TextView tvHomeUserDept;

  /**
   * Called only from bind, after each of the three lookups returned non-null.
   */
  private IncludeLlHomeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeUserHead, @NonNull ImageView ivHomeUserScan,
      @NonNull TextView tvHomeUserDept) {
    this.rootView = rootView;
    this.ivHomeUserHead = ivHomeUserHead;
    this.ivHomeUserScan = ivHomeUserScan;
    this.tvHomeUserDept = tvHomeUserDept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching, which would make it return the parent; parent still
    // supplies root's layout params, and the optional addView follows.
    View root = inflater.inflate(R.layout.include_ll_home_title, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlHomeTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A failed lookup exits the block to the throw; if iv_home_user_scan is absent, ivHomeUserHead
    // is found first and the message names "ivHomeUserScan".
    missingId: {
      id = R.id.iv_home_user_head;
      missingId = "ivHomeUserHead";
      ImageView ivHomeUserHead = (ImageView) rootView.findViewById(id);
      if (ivHomeUserHead == null) {
        break missingId;
      }

      id = R.id.iv_home_user_scan;
      missingId = "ivHomeUserScan";
      ImageView ivHomeUserScan = (ImageView) rootView.findViewById(id);
      if (ivHomeUserScan == null) {
        break missingId;
      }

      id = R.id.tv_home_user_dept;
      missingId = "tvHomeUserDept";
      TextView tvHomeUserDept = (TextView) rootView.findViewById(id);
      if (tvHomeUserDept == null) {
        break missingId;
      }

      // The root cast comes last; a root other than a LinearLayout throws ClassCastException.
      return new IncludeLlHomeTitleBinding((LinearLayout) rootView, ivHomeUserHead, ivHomeUserScan,
          tvHomeUserDept);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
