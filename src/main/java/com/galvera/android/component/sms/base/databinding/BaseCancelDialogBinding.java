/*
 * Gives typed access to the views of the base_cancel_dialog layout, which has a FrameLayout root.
 * The inflate overloads create the tree and forward it to bind. bind finds the eight child views
 * by id and stops at the first one that is absent; otherwise it builds the binding through the
 * private constructor. All fields are final, so a binding stays tied to the one tree it was made
 * from.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;
import com.vector.update_app.view.NumberProgressBar;

public final class BaseCancelDialogBinding implements ViewBinding {
  /**
   * Comes from casting bind's argument, so the layout root has to be a FrameLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Declared as Button, so whatever view carries id iv_close must be a Button or a subclass. Any
   * other view type makes bind throw ClassCastException when it is assigned.
   */
  @NonNull
  public final Button ivClose;

  @NonNull
  public final ImageView ivImageRemind;

  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final View viewDivide;

  private BaseCancelDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
      @NonNull Button ivClose, @NonNull ImageView ivImageRemind, @NonNull NumberProgressBar npb,
      @NonNull TextView tvIgnore, @NonNull TextView tvTitle, @NonNull TextView tvUpdateInfo,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivImageRemind = ivImageRemind;
    this.npb = npb;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can supply layout parameters for the root.
    // The root is added with addView afterwards, and only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.base_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCancelDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Checked in this fixed order. A layout lacking only tv_update_info gets through the first
      // six lookups and fails with a message naming tvUpdateInfo.
      id = R.id.btn_ok;
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      Button ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image_remind;
      missingId = "ivImageRemind";
      ImageView ivImageRemind = rootView.findViewById(id);
      if (ivImageRemind == null) {
        break missingId;
      }

      id = R.id.npb;
      missingId = "npb";
      NumberProgressBar npb = rootView.findViewById(id);
      if (npb == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      missingId = "tvIgnore";
      TextView tvIgnore = rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      missingId = "tvUpdateInfo";
      TextView tvUpdateInfo = rootView.findViewById(id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.view_divide;
      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new BaseCancelDialogBinding((FrameLayout) rootView, btnOk, ivClose, ivImageRemind, npb,
          tvIgnore, tvTitle, tvUpdateInfo, viewDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
