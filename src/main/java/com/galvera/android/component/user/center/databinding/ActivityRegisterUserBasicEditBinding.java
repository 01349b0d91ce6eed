/*
 * Binds the basic-information registration screen, whose root is a NestedScrollView, to typed
 * fields. Two of those fields are included layouts, each held as its own binding object. The
 * inflate overloads inflate activity_register_user_basic_edit and end in bind. bind looks up seven
 * ids in order, wraps the two include roots in their bindings as it goes, and either builds the
 * object or throws at the first absent view.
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

public final class ActivityRegisterUserBasicEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button userBtnBasicExit;

  @NonNull
  public final Button userBtnBasicNext;

  @NonNull
  public final ImageView userIvUserRegisterBack;

  /**
   * Holds a binding object built from the include's root view, not that View itself.
   */
  @NonNull
  public final IncludeLlUserRegisterBasicInfoBinding userLlRegisterBasicInfo;

  @NonNull
  public final IncludeLlUserRegisterInfoTitleBinding userLlRegisterTitle;

  @NonNull
  public final LinearLayout userLlUserRegister;

  @NonNull
  public final TextView userTvRegisterTitle;

  private ActivityRegisterUserBasicEditBinding(@NonNull NestedScrollView rootView,
      @NonNull Button userBtnBasicExit, @NonNull Button userBtnBasicNext,
      @NonNull ImageView userIvUserRegisterBack,
      @NonNull IncludeLlUserRegisterBasicInfoBinding userLlRegisterBasicInfo,
      @NonNull IncludeLlUserRegisterInfoTitleBinding userLlRegisterTitle,
      @NonNull LinearLayout userLlUserRegister, @NonNull TextView userTvRegisterTitle) {
    this.rootView = rootView;
    this.userBtnBasicExit = userBtnBasicExit;
    this.userBtnBasicNext = userBtnBasicNext;
    this.userIvUserRegisterBack = userIvUserRegisterBack;
    this.userLlRegisterBasicInfo = userLlRegisterBasicInfo;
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
  public static ActivityRegisterUserBasicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned instead of parent. Attaching, when
    // requested, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.activity_register_user_basic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUserBasicEditBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup; its field name goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.user_btn_basic_exit;
      Button userBtnBasicExit = rootView.findViewById(id);
      if (userBtnBasicExit == null) {
        missingId = "userBtnBasicExit";
        break missingId;
      }

      id = R.id.user_btn_basic_next;
      Button userBtnBasicNext = rootView.findViewById(id);
      if (userBtnBasicNext == null) {
        missingId = "userBtnBasicNext";
        break missingId;
      }

      id = R.id.user_iv_user_register_back;
      ImageView userIvUserRegisterBack = rootView.findViewById(id);
      if (userIvUserRegisterBack == null) {
        missingId = "userIvUserRegisterBack";
        break missingId;
      }

      id = R.id.user_ll_register_basic_info;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View userLlRegisterBasicInfo = rootView.findViewById(id);
      if (userLlRegisterBasicInfo == null) {
        missingId = "userLlRegisterBasicInfo";
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and nothing here catches its
      // exceptions. If it throws, this method exits at once and the later ids are never checked.
      IncludeLlUserRegisterBasicInfoBinding binduserLlRegisterBasicInfo = IncludeLlUserRegisterBasicInfoBinding.bind(userLlRegisterBasicInfo);

      id = R.id.user_ll_register_title;
      View userLlRegisterTitle = rootView.findViewById(id);
      if (userLlRegisterTitle == null) {
        missingId = "userLlRegisterTitle";
        break missingId;
      }
      IncludeLlUserRegisterInfoTitleBinding binduserLlRegisterTitle = IncludeLlUserRegisterInfoTitleBinding.bind(userLlRegisterTitle);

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

      // The NestedScrollView cast comes last, so a root of another type throws ClassCastException
      // only after all seven lookups pass.
      return new ActivityRegisterUserBasicEditBinding((NestedScrollView) rootView, userBtnBasicExit,
          userBtnBasicNext, userIvUserRegisterBack, binduserLlRegisterBasicInfo, binduserLlRegisterTitle,
          userLlUserRegister, userTvRegisterTitle);
    }
    // Reached only through a break, for example "Missing required view with ID:
    // userLlRegisterTitle" when that include is absent. Failures inside the nested bind calls
    // never pass through this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
