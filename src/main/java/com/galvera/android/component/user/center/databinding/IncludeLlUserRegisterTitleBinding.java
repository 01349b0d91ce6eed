/*
 * Binds the include_ll_user_register_title layout to a LinearLayout root and eight typed child
 * views. Both inflate overloads inflate the resource and pass the root to bind, which resolves the
 * children by id one after another and throws on the first absent one. A returned object never
 * holds a null field. It looks up the same eight ids into the same field names as
 * IncludeLlUserRegisterInfoTitleBinding, but inflates its own layout resource.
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

public final class IncludeLlUserRegisterTitleBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private IncludeLlUserRegisterTitleBinding(@NonNull LinearLayout rootView,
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
   * Equivalent to the three-argument form with a null parent and no attaching, so the caller must
   * place the returned root.
   */
  @NonNull
  public static IncludeLlUserRegisterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlUserRegisterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which is what bind must
    // receive. parent still lets the inflater build that root's layout params.
    View root = inflater.inflate(R.layout.include_ll_user_register_title, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlUserRegisterTitleBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message
    String missingId;
    // Each null result jumps past the return to the throw. With user_tv_register_step_1 absent,
    // the five views before it are found, missingId is "userTvRegisterStep1", and the lookups for
    // steps 2 and 3 are skipped.
    missingId: {
      missingId = "userIvRegisterStep1";
      // A view with this id that is not an ImageView throws ClassCastException at the assignment
      // instead of reaching the null check.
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

      // rootView is cast only here, so a root that is not a LinearLayout passes all lookups and
      // then throws ClassCastException.
      return new IncludeLlUserRegisterTitleBinding((LinearLayout) rootView, userIvRegisterStep1,
          userIvRegisterStep2, userTvRegisterInfoStep1, userTvRegisterInfoStep2,
          userTvRegisterInfoStep3, userTvRegisterStep1, userTvRegisterStep2, userTvRegisterStep3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
