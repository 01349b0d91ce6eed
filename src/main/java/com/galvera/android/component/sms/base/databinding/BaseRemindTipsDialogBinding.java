/*
 * Maps the remind-tips dialog layout, whose root is a FrameLayout, to typed references: two
 * buttons, an image, a NumberProgressBar, three text views and a divider. A caller either uses
 * inflate, which builds the view tree and passes it to bind, or calls bind on a tree it already
 * holds. bind looks up each child by ID in a fixed order. It builds the object only after all
 * eight lookups succeed, so every public field is non-null once constructed.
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

public final class BaseRemindTipsDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as FrameLayout because bind casts the
   * root to that class.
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
   * bind casts the found view to the imported NumberProgressBar, so the layout must declare that
   * class under this ID or the cast throws ClassCastException.
   */
  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this ID is accepted without a cast.
   */
  @NonNull
  public final View viewDivide;

  private BaseRemindTipsDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivImageRemind, @NonNull NumberProgressBar npb,
      @NonNull TextView tvContent, @NonNull TextView tvIgnore, @NonNull TextView tvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivImageRemind = ivImageRemind;
    this.npb = npb;
    this.tvContent = tvContent;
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
  public static BaseRemindTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRemindTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for root from the parent's type. Attaching by hand afterwards means bind gets the layout
    // root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.base_remind_tips_dialog, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRemindTipsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each break skips the return and lands on the throw, with missingId holding the name set just
    // before the failed lookup; if only tv_ignore is absent, the first five lookups pass and the
    // message ends in "tvIgnore".
    missingId: {
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_image_remind;
      missingId = "ivImageRemind";
      ImageView ivImageRemind = (ImageView) rootView.findViewById(id);
      if (ivImageRemind == null) {
        break missingId;
      }

      id = R.id.npb;
      missingId = "npb";
      NumberProgressBar npb = (NumberProgressBar) rootView.findViewById(id);
      if (npb == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      missingId = "tvIgnore";
      TextView tvIgnore = (TextView) rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divide;
      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // This cast runs only after all children were found, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view exception.
      return new BaseRemindTipsDialogBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          ivImageRemind, npb, tvContent, tvIgnore, tvTitle, viewDivide);
    }
    // Despite the wording, the message carries the field name, not the numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
