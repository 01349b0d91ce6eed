/*
 * Holds typed references to the views of the activity_register_user_dept_edit layout, so callers
 * reach them as fields and not through their own findViewById calls. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and throws at the first one absent. The title area is an included layout, so bind hands
 * that view to IncludeLlUserRegisterInfoTitleBinding.bind and stores the nested binding. All
 * fields are final and set once by the private constructor, which only bind calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityRegisterUserDeptEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts whatever view it receives to this type
   * before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button userBtnDeptExit;

  @NonNull
  public final Button userBtnDeptNext;

  @NonNull
  public final ImageView userIvUserRegisterBack;

  /**
   * Kept as the included layout's binding and not as a plain View, so that layout's own children
   * are reached through this object.
   */
  @NonNull
  public final IncludeLlUserRegisterInfoTitleBinding userLlRegisterTitle;

  @NonNull
  public final LinearLayout userLlSelectDuty;

  @NonNull
  public final LinearLayout userLlUserRegister;

  @NonNull
  public final RecyclerView userRvDeptSelectData;

  @NonNull
  public final TextView userTvRegisterTitle;

  @NonNull
  public final TextView userTvSelectError;

  @NonNull
  public final View userViewSelectError;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument it
   * passes here.
   */
  private ActivityRegisterUserDeptEditBinding(@NonNull NestedScrollView rootView,
      @NonNull Button userBtnDeptExit, @NonNull Button userBtnDeptNext,
      @NonNull ImageView userIvUserRegisterBack,
      @NonNull IncludeLlUserRegisterInfoTitleBinding userLlRegisterTitle,
      @NonNull LinearLayout userLlSelectDuty, @NonNull LinearLayout userLlUserRegister,
      @NonNull RecyclerView userRvDeptSelectData, @NonNull TextView userTvRegisterTitle,
      @NonNull TextView userTvSelectError, @NonNull View userViewSelectError) {
    this.rootView = rootView;
    this.userBtnDeptExit = userBtnDeptExit;
    this.userBtnDeptNext = userBtnDeptNext;
    this.userIvUserRegisterBack = userIvUserRegisterBack;
    this.userLlRegisterTitle = userLlRegisterTitle;
    this.userLlSelectDuty = userLlSelectDuty;
    this.userLlUserRegister = userLlUserRegister;
    this.userRvDeptSelectData = userRvDeptSelectData;
    this.userTvRegisterTitle = userTvRegisterTitle;
    this.userTvSelectError = userTvSelectError;
    this.userViewSelectError = userViewSelectError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserDeptEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached;
    // the caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserDeptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies the
    // root's layout params. Attaching is done by hand below, so the view passed to bind is the
    // layout root; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_register_user_dept_edit, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so bind receives the same layout root whether or not the view
      // is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUserDeptEditBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its field name for the error message.
    int id;
    String missingId;
    // A successful pass returns from inside this labeled block. Reaching the statement after it
    // therefore means one lookup failed and missingId holds that field's name.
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

      // The ID sits on the include element, so this lookup returns the included layout's root
      // view.
      id = R.id.user_ll_register_title;
      View userLlRegisterTitle = rootView.findViewById(id);
      if (userLlRegisterTitle == null) {
        missingId = "userLlRegisterTitle";
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view exception before this method finishes.
      IncludeLlUserRegisterInfoTitleBinding bindingUserLlRegisterTitle = IncludeLlUserRegisterInfoTitleBinding.bind(userLlRegisterTitle);

      id = R.id.user_ll_select_duty;
      LinearLayout userLlSelectDuty = rootView.findViewById(id);
      if (userLlSelectDuty == null) {
        missingId = "userLlSelectDuty";
        break missingId;
      }

      id = R.id.user_ll_user_register;
      LinearLayout userLlUserRegister = rootView.findViewById(id);
      if (userLlUserRegister == null) {
        missingId = "userLlUserRegister";
        break missingId;
      }

      id = R.id.user_rv_dept_select_data;
      RecyclerView userRvDeptSelectData = rootView.findViewById(id);
      if (userRvDeptSelectData == null) {
        missingId = "userRvDeptSelectData";
        break missingId;
      }

      id = R.id.user_tv_register_title;
      TextView userTvRegisterTitle = rootView.findViewById(id);
      if (userTvRegisterTitle == null) {
        missingId = "userTvRegisterTitle";
        break missingId;
      }

      id = R.id.user_tv_select_error;
      TextView userTvSelectError = rootView.findViewById(id);
      if (userTvSelectError == null) {
        missingId = "userTvSelectError";
        break missingId;
      }

      id = R.id.user_view_select_error;
      View userViewSelectError = rootView.findViewById(id);
      if (userViewSelectError == null) {
        missingId = "userViewSelectError";
        break missingId;
      }

      // The cast assumes the view given to bind is a NestedScrollView; any other root type fails
      // here with ClassCastException, after every lookup has already passed.
      return new ActivityRegisterUserDeptEditBinding((NestedScrollView) rootView, userBtnDeptExit,
          userBtnDeptNext, userIvUserRegisterBack, bindingUserLlRegisterTitle, userLlSelectDuty,
          userLlUserRegister, userRvDeptSelectData, userTvRegisterTitle, userTvSelectError,
          userViewSelectError);
    }
    // Example: if only user_tv_select_error is absent, the first seven lookups and the nested bind
    // succeed, and the message ends with userTvSelectError.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
