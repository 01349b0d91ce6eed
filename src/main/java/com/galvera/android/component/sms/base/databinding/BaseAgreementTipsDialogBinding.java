/*
 * Gives typed access to the views of the base_agreement_tips_dialog layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind finds each of
 * the seven child views by id and hands them to the private constructor, and it can also be used
 * on a tree inflated elsewhere. The constructor is reached only from bind after every lookup has
 * succeeded, so none of the public fields is ever null.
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

public final class BaseAgreementTipsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives, so a root that is not a FrameLayout
   * throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivImageRemind;

  /**
   * Declared with the update library's progress bar type, so the view with id npb must be that
   * type or a subclass. Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  private BaseAgreementTipsDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivImageRemind,
      @NonNull NumberProgressBar npb, @NonNull TextView tvIgnore, @NonNull TextView tvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivImageRemind = ivImageRemind;
    this.npb = npb;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAgreementTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAgreementTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflater create layout parameters
    // for the root from parent. Attaching is done separately, and only when asked. With
    // attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.base_agreement_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAgreementTipsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so if btn_cancel and btn_confirm are both missing, the
      // exception names only btnCancel.
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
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

      id = R.id.view_divide;
      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      return new BaseAgreementTipsDialogBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          ivImageRemind, npb, tvIgnore, tvTitle, viewDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
