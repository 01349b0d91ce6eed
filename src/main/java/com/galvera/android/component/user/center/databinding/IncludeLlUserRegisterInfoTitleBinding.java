/*
 * Binds the views of the include_ll_user_register_info_title layout to typed fields, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind. bind finds eight child views by id in a
 * fixed order and throws on the first one that is absent. A returned object has every field set to
 * a non-null view under a LinearLayout root, and it keeps no other state.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

/**
 * The constructor is private, so instances come only from bind, and every field has passed bind's
 * null checks.
 */
public final class IncludeLlUserRegisterInfoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userIvRegisterStep1;

  @NonNull
  public final ImageView userIvRegisterStep2;

  @NonNull
  public final TextView userTvRegisterInfoStep1;

  @NonNull
  public final TextView userTvRegisterInfoStep2;

  @NonNull
  public final TextView userTvRegisterInfoStep3;

  @NonNull
  public final TextView userTvRegisterStep1;

  @NonNull
  public final TextView userTvRegisterStep2;

  @NonNull
  public final TextView userTvRegisterStep3;

  private IncludeLlUserRegisterInfoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userIvRegisterStep1, @NonNull ImageView userIvRegisterStep2,
      @NonNull TextView userTvRegisterInfoStep1, @NonNull TextView userTvRegisterInfoStep2,
      @NonNull TextView userTvRegisterInfoStep3, @NonNull TextView userTvRegisterStep1,
      @NonNull TextView userTvRegisterStep2, @NonNull TextView userTvRegisterStep3) {
    this.rootView = rootView;
    this.userIvRegisterStep1 = userIvRegisterStep1;
    this.userIvRegisterStep2 = userIvRegisterStep2;
    this.userTvRegisterInfoStep1 = userTvRegisterInfoStep1;
    this.userTvRegisterInfoStep2 = userTvRegisterInfoStep2;
    this.userTvRegisterInfoStep3 = userTvRegisterInfoStep3;
    this.userTvRegisterStep1 = userTvRegisterStep1;
    this.userTvRegisterStep2 = userTvRegisterStep2;
    this.userTvRegisterStep3 = userTvRegisterStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing a null parent and false, so the returned root belongs to no
   * ViewGroup until the caller adds it.
   */
  @NonNull
  public static IncludeLlUserRegisterInfoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlUserRegisterInfoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root and uses parent only to
    // build that root's layout params. Attaching is left to the addView call below, so the same
    // root reaches bind either way.
    View root = inflater.inflate(R.layout.include_ll_user_register_info_title, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in rootView's subtree. rootView must be a LinearLayout, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static IncludeLlUserRegisterInfoTitleBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message
    String missingId;
    // Each null result breaks out of this labeled block past the return, so control reaches the
    // throw only when a lookup failed. For example, if user_iv_register_step_2 is absent,
    // missingId is "userIvRegisterStep2", the six later lookups never run, and the message ends
    // with that name.
    missingId: {
      missingId = "userIvRegisterStep1";
      // The result is assigned to ImageView, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      ImageView userIvRegisterStep1 = rootView.findViewById(R.id.user_iv_register_step_1);
      if (userIvRegisterStep1 == null) {
        break missingId;
      }

      missingId = "userIvRegisterStep2";
      ImageView userIvRegisterStep2 = rootView.findViewById(R.id.user_iv_register_step_2);
      if (userIvRegisterStep2 == null) {
        break missingId;
      }

      missingId = "userTvRegisterInfoStep1";
      TextView userTvRegisterInfoStep1 = rootView.findViewById(R.id.user_tv_register_info_step_1);
      if (userTvRegisterInfoStep1 == null) {
        break missingId;
      }

      missingId = "userTvRegisterInfoStep2";
      TextView userTvRegisterInfoStep2 = rootView.findViewById(R.id.user_tv_register_info_step_2);
      if (userTvRegisterInfoStep2 == null) {
        break missingId;
      }

      missingId = "userTvRegisterInfoStep3";
      TextView userTvRegisterInfoStep3 = rootView.findViewById(R.id.user_tv_register_info_step_3);
      if (userTvRegisterInfoStep3 == null) {
        break missingId;
      }

      missingId = "userTvRegisterStep1";
      TextView userTvRegisterStep1 = rootView.findViewById(R.id.user_tv_register_step_1);
      if (userTvRegisterStep1 == null) {
        break missingId;
      }

      missingId = "userTvRegisterStep2";
      TextView userTvRegisterStep2 = rootView.findViewById(R.id.user_tv_register_step_2);
      if (userTvRegisterStep2 == null) {
        break missingId;
      }

      missingId = "userTvRegisterStep3";
      TextView userTvRegisterStep3 = rootView.findViewById(R.id.user_tv_register_step_3);
      if (userTvRegisterStep3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so no field is null.
      return new IncludeLlUserRegisterInfoTitleBinding((LinearLayout) rootView,
          userIvRegisterStep1, userIvRegisterStep2, userTvRegisterInfoStep1, userTvRegisterInfoStep2,
          userTvRegisterInfoStep3, userTvRegisterStep1, userTvRegisterStep2, userTvRegisterStep3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
