/*
 * Gives typed field access to the seven views of the forget-password-info layout: a scroll
 * container, two title TextViews, three Buttons and one ImageView. inflate builds
 * R.layout.activity_forget_password_info, attaches it to a parent only on request, and passes the
 * root to bind. bind looks up each ID in order and throws at the first one that is absent, so a
 * built instance never holds a null view.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityForgetPasswordInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView rlForgetPwdContent;

  @NonNull
  public final TextView tvForgetTitle;

  @NonNull
  public final TextView tvForgetTitleSticky;

  @NonNull
  public final Button userBtnByEmail;

  @NonNull
  public final Button userBtnByMsg;

  @NonNull
  public final Button userBtnByQuestion;

  @NonNull
  public final ImageView userIvPasswordBack;

  /**
   * Only bind calls this, after every lookup succeeded. The three Button arguments are adjacent
   * and of the same type, so their order must match the fields they fill.
   */
  private ActivityForgetPasswordInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView rlForgetPwdContent, @NonNull TextView tvForgetTitle,
      @NonNull TextView tvForgetTitleSticky, @NonNull Button userBtnByEmail,
      @NonNull Button userBtnByMsg, @NonNull Button userBtnByQuestion,
      @NonNull ImageView userIvPasswordBack) {
    this.rootView = rootView;
    this.rlForgetPwdContent = rlForgetPwdContent;
    this.tvForgetTitle = tvForgetTitle;
    this.tvForgetTitleSticky = tvForgetTitleSticky;
    this.userBtnByEmail = userBtnByEmail;
    this.userBtnByMsg = userBtnByMsg;
    this.userBtnByQuestion = userBtnByQuestion;
    this.userIvPasswordBack = userIvPasswordBack;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. Attaching then
    // happens by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup stores the field name and breaks to the throw, skipping the constructor; the
    // first absent ID in this order is the one reported.
    missingId: {
      id = R.id.rl_forget_pwd_content;
      NestedScrollView rlForgetPwdContent = rootView.findViewById(id);
      if (rlForgetPwdContent == null) {
        missingId = "rlForgetPwdContent";
        break missingId;
      }

      id = R.id.tv_forget_title;
      TextView tvForgetTitle = rootView.findViewById(id);
      if (tvForgetTitle == null) {
        missingId = "tvForgetTitle";
        break missingId;
      }

      id = R.id.tv_forget_title_sticky;
      TextView tvForgetTitleSticky = rootView.findViewById(id);
      if (tvForgetTitleSticky == null) {
        missingId = "tvForgetTitleSticky";
        break missingId;
      }

      id = R.id.user_btn_by_email;
      Button userBtnByEmail = rootView.findViewById(id);
      if (userBtnByEmail == null) {
        missingId = "userBtnByEmail";
        break missingId;
      }

      id = R.id.user_btn_by_msg;
      Button userBtnByMsg = rootView.findViewById(id);
      if (userBtnByMsg == null) {
        missingId = "userBtnByMsg";
        break missingId;
      }

      id = R.id.user_btn_by_question;
      Button userBtnByQuestion = rootView.findViewById(id);
      if (userBtnByQuestion == null) {
        missingId = "userBtnByQuestion";
        break missingId;
      }

      id = R.id.user_iv_password_back;
      ImageView userIvPasswordBack = rootView.findViewById(id);
      if (userIvPasswordBack == null) {
        missingId = "userIvPasswordBack";
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityForgetPasswordInfoBinding((NestedScrollView) rootView,
          rlForgetPwdContent, tvForgetTitle, tvForgetTitleSticky, userBtnByEmail, userBtnByMsg,
          userBtnByQuestion, userIvPasswordBack);
    }
    // For example, a missing R.id.user_btn_by_msg gives "Missing required view with ID:
    // userBtnByMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
