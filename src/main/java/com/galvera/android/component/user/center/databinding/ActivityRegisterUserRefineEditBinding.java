/*
 * Gives typed access to the views of the activity_register_user_refine_edit layout. Inflation and
 * binding work as in the department-edit binding: each inflate overload inflates the layout and
 * delegates to bind, which resolves views by ID in a fixed order. Two regions are included
 * layouts, refine info and title. Each is wrapped by its own binding's bind before this object is
 * built, so a fault inside either include also aborts the whole bind. The first missing ID ends
 * binding with an exception naming the field.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityRegisterUserRefineEditBinding implements ViewBinding {
  /**
   * Root of the tree; bind requires the view it is given to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found through the same R.id.user_btn_dept_exit constant used by
   * ActivityRegisterUserDeptEditBinding.
   */
  @NonNull
  public final Button userBtnDeptExit;

  @NonNull
  public final Button userBtnDeptNext;

  @NonNull
  public final ImageView userIvUserRegisterBack;

  /**
   * Nested binding for the included refine-info layout; its children are reached through it.
   */
  @NonNull
  public final IncludeLlUserRegisterRefineInfoBinding userLlRegisterRefineInfo;

  @NonNull
  public final IncludeLlUserRegisterInfoTitleBinding userLlRegisterTitle;

  @NonNull
  public final LinearLayout userLlUserRegister;

  @NonNull
  public final TextView userTvRegisterTitle;

  /**
   * Callers go through bind or inflate, which guarantee non-null arguments.
   */
  private ActivityRegisterUserRefineEditBinding(@NonNull NestedScrollView rootView,
      @NonNull Button userBtnDeptExit, @NonNull Button userBtnDeptNext,
      @NonNull ImageView userIvUserRegisterBack,
      @NonNull IncludeLlUserRegisterRefineInfoBinding userLlRegisterRefineInfo,
      @NonNull IncludeLlUserRegisterInfoTitleBinding userLlRegisterTitle,
      @NonNull LinearLayout userLlUserRegister, @NonNull TextView userTvRegisterTitle) {
    this.rootView = rootView;
    this.userBtnDeptExit = userBtnDeptExit;
    this.userBtnDeptNext = userBtnDeptNext;
    this.userIvUserRegisterBack = userIvUserRegisterBack;
    this.userLlRegisterRefineInfo = userLlRegisterRefineInfo;
    this.userLlRegisterTitle = userLlRegisterTitle;
    this.userLlUserRegister = userLlUserRegister;
    this.userTvRegisterTitle = userTvRegisterTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserRefineEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserRefineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here. Attaching happens in
    // the next step so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_register_user_refine_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUserRefineEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    // Lookups run top to bottom, and the first failure skips the rest, so only one missing view is
    // reported per call.
    missingId: {
      id = R.id.user_btn_dept_exit;
      Button userBtnDeptExit = rootView.findViewById(id);
      if (userBtnDeptExit == null) {
        missingId = "userBtnDeptExit";
        break missingId;
      }

      id = R.id.user_btn_dept_next;
      Button userBtnDeptNext = rootView.findViewById(id);
      if (userBtnDeptNext == null) {
        missingId = "userBtnDeptNext";
        break missingId;
      }

      id = R.id.user_iv_user_register_back;
      ImageView userIvUserRegisterBack = rootView.findViewById(id);
      if (userIvUserRegisterBack == null) {
        missingId = "userIvUserRegisterBack";
        break missingId;
      }

      id = R.id.user_ll_register_refine_info;
      // Returns the root of the included refine-info layout, because the include element carries
      // this ID.
      View userLlRegisterRefineInfo = rootView.findViewById(id);
      if (userLlRegisterRefineInfo == null) {
        missingId = "userLlRegisterRefineInfo";
        break missingId;
      }
      // Binds the included layout before the title lookup, so a missing view inside it is reported
      // before any problem with the title.
      IncludeLlUserRegisterRefineInfoBinding bindingUserLlRegisterRefineInfo = IncludeLlUserRegisterRefineInfoBinding.bind(userLlRegisterRefineInfo);

      id = R.id.user_ll_register_title;
      View userLlRegisterTitle = rootView.findViewById(id);
      if (userLlRegisterTitle == null) {
        missingId = "userLlRegisterTitle";
        break missingId;
      }
      IncludeLlUserRegisterInfoTitleBinding bindingUserLlRegisterTitle = IncludeLlUserRegisterInfoTitleBinding.bind(userLlRegisterTitle);

      id = R.id.user_ll_user_register;
      LinearLayout userLlUserRegister = rootView.findViewById(id);
      if (userLlUserRegister == null) {
        missingId = "userLlUserRegister";
        break missingId;
      }

      id = R.id.user_tv_register_title;
      TextView userTvRegisterTitle = rootView.findViewById(id);
      if (userTvRegisterTitle == null) {
        missingId = "userTvRegisterTitle";
        break missingId;
      }

      // The cast to NestedScrollView is checked only here, after all lookups and both nested binds
      // have succeeded.
      return new ActivityRegisterUserRefineEditBinding((NestedScrollView) rootView, userBtnDeptExit,
          userBtnDeptNext, userIvUserRegisterBack, bindingUserLlRegisterRefineInfo,
          bindingUserLlRegisterTitle, userLlUserRegister, userTvRegisterTitle);
    }
    // For example, if R.id.user_ll_user_register is absent, the message ends with
    // userLlUserRegister, and the nested bindings already built are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
