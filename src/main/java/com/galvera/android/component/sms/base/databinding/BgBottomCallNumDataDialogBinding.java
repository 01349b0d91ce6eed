/*
 * Maps the bottom call-number dialog layout, rooted in a LinearLayout, to four text views, an
 * inner LinearLayout and a divider. inflate builds the tree and passes its root to bind, and bind
 * can also be called on an existing tree. The six lookups run in a fixed order and stop at the
 * first absent view. Construction is reached only when all of them succeed, so each public field
 * is non-null.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BgBottomCallNumDataDialogBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a LinearLayout, matching the cast bind applies to the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseDialogTvCallNum;

  @NonNull
  public final TextView baseDialogTvConfirm;

  @NonNull
  public final TextView baseDialogTvDismiss;

  @NonNull
  public final TextView baseDialogTvTitle;

  /**
   * A child container distinct from rootView; both are LinearLayouts, but this one is found by ID
   * under the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View viewDivide;

  /**
   * Private; bind is the only path here, and it passes only references it has checked against
   * null.
   */
  private BgBottomCallNumDataDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseDialogTvCallNum, @NonNull TextView baseDialogTvConfirm,
      @NonNull TextView baseDialogTvDismiss, @NonNull TextView baseDialogTvTitle,
      @NonNull LinearLayout linearLayout, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.baseDialogTvCallNum = baseDialogTvCallNum;
    this.baseDialogTvConfirm = baseDialogTvConfirm;
    this.baseDialogTvDismiss = baseDialogTvDismiss;
    this.baseDialogTvTitle = baseDialogTvTitle;
    this.linearLayout = linearLayout;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgBottomCallNumDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgBottomCallNumDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If it did, the inflater would return the parent. Supplying parent
    // still yields matching layout params, and the manual addView below keeps root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.bg_bottom_call_num_data_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgBottomCallNumDataDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A null result breaks to the throw with missingId already set, so a missing
    // base_dialog_tv_dismiss after two successful lookups yields "Missing required view with ID:
    // baseDialogTvDismiss".
    missingId: {
      id = R.id.base_dialog_tv_call_num;
      missingId = "baseDialogTvCallNum";
      TextView baseDialogTvCallNum = (TextView) rootView.findViewById(id);
      if (baseDialogTvCallNum == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_confirm;
      missingId = "baseDialogTvConfirm";
      TextView baseDialogTvConfirm = (TextView) rootView.findViewById(id);
      if (baseDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_dismiss;
      missingId = "baseDialogTvDismiss";
      TextView baseDialogTvDismiss = (TextView) rootView.findViewById(id);
      if (baseDialogTvDismiss == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_title;
      missingId = "baseDialogTvTitle";
      TextView baseDialogTvTitle = (TextView) rootView.findViewById(id);
      if (baseDialogTvTitle == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      missingId = "linearLayout";
      // findViewById also checks rootView itself, so if the root carried linear_layout this field
      // would be the root rather than a child.
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.view_divide;
      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast runs after all six children are resolved; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BgBottomCallNumDataDialogBinding((LinearLayout) rootView, baseDialogTvCallNum,
          baseDialogTvConfirm, baseDialogTvDismiss, baseDialogTvTitle, linearLayout, viewDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
