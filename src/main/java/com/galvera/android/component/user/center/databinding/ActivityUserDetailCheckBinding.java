/*
 * Binds the views of the activity_user_detail_check layout to typed, final fields so callers can
 * reach each one without their own findViewById calls. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or by calling bind directly
 * on a view tree they already hold. bind looks up 41 views by ID in a fixed order, stops at the
 * first one that is absent and throws, and otherwise hands them all to the private constructor. An
 * instance therefore exists only when every view was found, and it holds no other state.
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
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

/**
 * Holds one reference per required view plus the layout's root. Every field is final and set once
 * by the constructor, so an instance keeps pointing at the views it was built from even if that
 * tree is changed later.
 */
public final class ActivityUserDetailCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_edit_user_info. Like every public field here, it is non-null whenever a
   * binding exists, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final Button btnEditUserInfo;

  /**
   * First of six ImageView fields, through ivUserCheckBack, each filled from the ID whose
   * snake-case name matches the field name.
   */
  @NonNull
  public final ImageView ivCheckHeadPortrait;

  @NonNull
  public final ImageView ivCheckUserStudyAdd;

  @NonNull
  public final ImageView ivCheckUserStudySub;

  @NonNull
  public final ImageView ivCheckUserWorkAdd;

  @NonNull
  public final ImageView ivCheckUserWorkSub;

  @NonNull
  public final ImageView ivUserCheckBack;

  /**
   * First of 17 LinearLayout fields, through tbBase. Callers may rely on their type because bind
   * assigns each lookup result to a LinearLayout variable.
   */
  @NonNull
  public final LinearLayout llCheckHeadPortrait;

  @NonNull
  public final LinearLayout llCheckUserBirthday;

  @NonNull
  public final LinearLayout llCheckUserDegree;

  @NonNull
  public final LinearLayout llCheckUserDept;

  @NonNull
  public final LinearLayout llCheckUserGender;

  @NonNull
  public final LinearLayout llCheckUserIdNumber;

  @NonNull
  public final LinearLayout llCheckUserMarried;

  @NonNull
  public final LinearLayout llCheckUserName;

  @NonNull
  public final LinearLayout llCheckUserNation;

  @NonNull
  public final LinearLayout llCheckUserPassCardNum;

  @NonNull
  public final LinearLayout llCheckUserPhoneNumber;

  @NonNull
  public final LinearLayout llCheckUserPoliticalStatus;

  @NonNull
  public final LinearLayout llCheckUserPosition;

  @NonNull
  public final LinearLayout llCheckUserWorkingTime;

  @NonNull
  public final LinearLayout llUserStudy;

  @NonNull
  public final LinearLayout llUserWork;

  /**
   * Although named differently from the ll fields, tbBase is looked up and typed the same way, as
   * a LinearLayout under R.id.tb_base.
   */
  @NonNull
  public final LinearLayout tbBase;

  /**
   * First of 17 TextView fields, through tvUserRegisteredAddress, in the same alphabetical order
   * that bind uses for its lookups.
   */
  @NonNull
  public final TextView tvCheckUserBirthday;

  @NonNull
  public final TextView tvCheckUserDegree;

  @NonNull
  public final TextView tvCheckUserDept;

  @NonNull
  public final TextView tvCheckUserGender;

  @NonNull
  public final TextView tvCheckUserIdNumber;

  @NonNull
  public final TextView tvCheckUserMarried;

  @NonNull
  public final TextView tvCheckUserName;

  @NonNull
  public final TextView tvCheckUserNation;

  @NonNull
  public final TextView tvCheckUserPassCardNum;

  @NonNull
  public final TextView tvCheckUserPhoneNumber;

  @NonNull
  public final TextView tvCheckUserPoliticalStatus;

  @NonNull
  public final TextView tvCheckUserPosition;

  @NonNull
  public final TextView tvCheckUserWorkingTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCheckInfo;

  @NonNull
  public final TextView tvUserLocalAddress;

  @NonNull
  public final TextView tvUserRegisteredAddress;

  /**
   * Private, so bind is the only way to build an instance, and every argument comes from a single
   * view tree. The parameter order must match the argument order in bind's return statement
   * exactly; most parameters share a type, so a swap would still compile but bind the wrong views.
   */
  private ActivityUserDetailCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditUserInfo, @NonNull ImageView ivCheckHeadPortrait,
      @NonNull ImageView ivCheckUserStudyAdd, @NonNull ImageView ivCheckUserStudySub,
      @NonNull ImageView ivCheckUserWorkAdd, @NonNull ImageView ivCheckUserWorkSub,
      @NonNull ImageView ivUserCheckBack, @NonNull LinearLayout llCheckHeadPortrait,
      @NonNull LinearLayout llCheckUserBirthday, @NonNull LinearLayout llCheckUserDegree,
      @NonNull LinearLayout llCheckUserDept, @NonNull LinearLayout llCheckUserGender,
      @NonNull LinearLayout llCheckUserIdNumber, @NonNull LinearLayout llCheckUserMarried,
      @NonNull LinearLayout llCheckUserName, @NonNull LinearLayout llCheckUserNation,
      @NonNull LinearLayout llCheckUserPassCardNum, @NonNull LinearLayout llCheckUserPhoneNumber,
      @NonNull LinearLayout llCheckUserPoliticalStatus, @NonNull LinearLayout llCheckUserPosition,
      @NonNull LinearLayout llCheckUserWorkingTime, @NonNull LinearLayout llUserStudy,
      @NonNull LinearLayout llUserWork, @NonNull LinearLayout tbBase,
      @NonNull TextView tvCheckUserBirthday, @NonNull TextView tvCheckUserDegree,
      @NonNull TextView tvCheckUserDept, @NonNull TextView tvCheckUserGender,
      @NonNull TextView tvCheckUserIdNumber, @NonNull TextView tvCheckUserMarried,
      @NonNull TextView tvCheckUserName, @NonNull TextView tvCheckUserNation,
      @NonNull TextView tvCheckUserPassCardNum, @NonNull TextView tvCheckUserPhoneNumber,
      @NonNull TextView tvCheckUserPoliticalStatus, @NonNull TextView tvCheckUserPosition,
      @NonNull TextView tvCheckUserWorkingTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserCheckInfo, @NonNull TextView tvUserLocalAddress,
      @NonNull TextView tvUserRegisteredAddress) {
    // Plain assignments with no null checks; the non-null guarantee comes entirely from bind
    // having checked each lookup first.
    this.rootView = rootView;
    this.btnEditUserInfo = btnEditUserInfo;
    this.ivCheckHeadPortrait = ivCheckHeadPortrait;
    this.ivCheckUserStudyAdd = ivCheckUserStudyAdd;
    this.ivCheckUserStudySub = ivCheckUserStudySub;
    this.ivCheckUserWorkAdd = ivCheckUserWorkAdd;
    this.ivCheckUserWorkSub = ivCheckUserWorkSub;
    this.ivUserCheckBack = ivUserCheckBack;
    this.llCheckHeadPortrait = llCheckHeadPortrait;
    this.llCheckUserBirthday = llCheckUserBirthday;
    this.llCheckUserDegree = llCheckUserDegree;
    this.llCheckUserDept = llCheckUserDept;
    this.llCheckUserGender = llCheckUserGender;
    this.llCheckUserIdNumber = llCheckUserIdNumber;
    this.llCheckUserMarried = llCheckUserMarried;
    this.llCheckUserName = llCheckUserName;
    this.llCheckUserNation = llCheckUserNation;
    this.llCheckUserPassCardNum = llCheckUserPassCardNum;
    this.llCheckUserPhoneNumber = llCheckUserPhoneNumber;
    this.llCheckUserPoliticalStatus = llCheckUserPoliticalStatus;
    this.llCheckUserPosition = llCheckUserPosition;
    this.llCheckUserWorkingTime = llCheckUserWorkingTime;
    this.llUserStudy = llUserStudy;
    this.llUserWork = llUserWork;
    this.tbBase = tbBase;
    this.tvCheckUserBirthday = tvCheckUserBirthday;
    this.tvCheckUserDegree = tvCheckUserDegree;
    this.tvCheckUserDept = tvCheckUserDept;
    this.tvCheckUserGender = tvCheckUserGender;
    this.tvCheckUserIdNumber = tvCheckUserIdNumber;
    this.tvCheckUserMarried = tvCheckUserMarried;
    this.tvCheckUserName = tvCheckUserName;
    this.tvCheckUserNation = tvCheckUserNation;
    this.tvCheckUserPassCardNum = tvCheckUserPassCardNum;
    this.tvCheckUserPhoneNumber = tvCheckUserPhoneNumber;
    this.tvCheckUserPoliticalStatus = tvCheckUserPoliticalStatus;
    this.tvCheckUserPosition = tvCheckUserPosition;
    this.tvCheckUserWorkingTime = tvCheckUserWorkingTime;
    this.tvTitle = tvTitle;
    this.tvUserCheckInfo = tvUserCheckInfo;
    this.tvUserLocalAddress = tvUserLocalAddress;
    this.tvUserRegisteredAddress = tvUserRegisteredAddress;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a copy or a fresh lookup, as the
   * ViewBinding interface expects.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Because the inflater gets no container, the root
   * view's layout parameters are not generated from any parent.
   */
  @NonNull
  public static ActivityUserDetailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to create the root's layout parameters.
   * attachToParent decides whether the new root is also added to it. If attachToParent is true,
   * parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ActivityUserDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind must receive the layout's own
    // root to find its views.
    View root = inflater.inflate(R.layout.activity_user_detail_check, parent, false);
    // Attaching happens only after inflation has finished, by adding the inflated root as the last
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind propagates from here as NullPointerException, so inflate either
    // returns a complete binding or throws.
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated here or elsewhere, but rootView must itself be a
   * LinearLayout, or the cast at the end throws ClassCastException. Every ID must resolve within
   * rootView's subtree to a view of the declared field type; a view of another class makes the
   * assignment throw ClassCastException.
   */
  @NonNull
  public static ActivityUserDetailCheckBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // The labelled block is the only way to reach the throw below: the return at the block's end
    // leaves the method on success, and every failed check breaks out with missingId still naming
    // the view that was not found.
    missingId: {
      // Set before the lookup, so the name is already correct if this lookup fails and control
      // breaks out.
      missingId = "btnEditUserInfo";
      // findViewById is generic in its return type, so the result is cast to Button when it is
      // assigned. The same implicit cast applies to every lookup below.
      Button btnEditUserInfo = rootView.findViewById(R.id.btn_edit_user_info);
      if (btnEditUserInfo == null) {
        // Breaking here skips every later lookup, so only the first absent view is reported, even
        // if several are missing.
        break missingId;
      }

      missingId = "ivCheckHeadPortrait";
      ImageView ivCheckHeadPortrait = rootView.findViewById(R.id.iv_check_head_portrait);
      if (ivCheckHeadPortrait == null) {
        break missingId;
      }

      missingId = "ivCheckUserStudyAdd";
      ImageView ivCheckUserStudyAdd = rootView.findViewById(R.id.iv_check_user_study_add);
      if (ivCheckUserStudyAdd == null) {
        break missingId;
      }

      missingId = "ivCheckUserStudySub";
      ImageView ivCheckUserStudySub = rootView.findViewById(R.id.iv_check_user_study_sub);
      if (ivCheckUserStudySub == null) {
        break missingId;
      }

      missingId = "ivCheckUserWorkAdd";
      ImageView ivCheckUserWorkAdd = rootView.findViewById(R.id.iv_check_user_work_add);
      if (ivCheckUserWorkAdd == null) {
        break missingId;
      }

      missingId = "ivCheckUserWorkSub";
      ImageView ivCheckUserWorkSub = rootView.findViewById(R.id.iv_check_user_work_sub);
      if (ivCheckUserWorkSub == null) {
        break missingId;
      }

      missingId = "ivUserCheckBack";
      ImageView ivUserCheckBack = rootView.findViewById(R.id.iv_user_check_back);
      if (ivUserCheckBack == null) {
        break missingId;
      }

      missingId = "llCheckHeadPortrait";
      LinearLayout llCheckHeadPortrait = rootView.findViewById(R.id.ll_check_head_portrait);
      if (llCheckHeadPortrait == null) {
        break missingId;
      }

      missingId = "llCheckUserBirthday";
      LinearLayout llCheckUserBirthday = rootView.findViewById(R.id.ll_check_user_birthday);
      if (llCheckUserBirthday == null) {
        break missingId;
      }

      missingId = "llCheckUserDegree";
      LinearLayout llCheckUserDegree = rootView.findViewById(R.id.ll_check_user_degree);
      if (llCheckUserDegree == null) {
        break missingId;
      }

      missingId = "llCheckUserDept";
      LinearLayout llCheckUserDept = rootView.findViewById(R.id.ll_check_user_dept);
      if (llCheckUserDept == null) {
        break missingId;
      }

      missingId = "llCheckUserGender";
      LinearLayout llCheckUserGender = rootView.findViewById(R.id.ll_check_user_gender);
      if (llCheckUserGender == null) {
        break missingId;
      }

      missingId = "llCheckUserIdNumber";
      LinearLayout llCheckUserIdNumber = rootView.findViewById(R.id.ll_check_user_id_number);
      if (llCheckUserIdNumber == null) {
        break missingId;
      }

      missingId = "llCheckUserMarried";
      LinearLayout llCheckUserMarried = rootView.findViewById(R.id.ll_check_user_married);
      if (llCheckUserMarried == null) {
        break missingId;
      }

      missingId = "llCheckUserName";
      LinearLayout llCheckUserName = rootView.findViewById(R.id.ll_check_user_name);
      if (llCheckUserName == null) {
        break missingId;
      }

      missingId = "llCheckUserNation";
      LinearLayout llCheckUserNation = rootView.findViewById(R.id.ll_check_user_nation);
      if (llCheckUserNation == null) {
        break missingId;
      }

      // Each lookup has the same three steps: record the field name, search by ID, break on null.
      // Keeping all three together keeps the reported name in step with the ID being searched.
      missingId = "llCheckUserPassCardNum";
      LinearLayout llCheckUserPassCardNum = rootView.findViewById(R.id.ll_check_user_pass_card_num);
      if (llCheckUserPassCardNum == null) {
        break missingId;
      }

      missingId = "llCheckUserPhoneNumber";
      LinearLayout llCheckUserPhoneNumber = rootView.findViewById(R.id.ll_check_user_phone_number);
      if (llCheckUserPhoneNumber == null) {
        break missingId;
      }

      missingId = "llCheckUserPoliticalStatus";
      LinearLayout llCheckUserPoliticalStatus = rootView.findViewById(R.id.ll_check_user_political_status);
      if (llCheckUserPoliticalStatus == null) {
        break missingId;
      }

      missingId = "llCheckUserPosition";
      LinearLayout llCheckUserPosition = rootView.findViewById(R.id.ll_check_user_position);
      if (llCheckUserPosition == null) {
        break missingId;
      }

      missingId = "llCheckUserWorkingTime";
      LinearLayout llCheckUserWorkingTime = rootView.findViewById(R.id.ll_check_user_working_time);
      if (llCheckUserWorkingTime == null) {
        break missingId;
      }

      missingId = "llUserStudy";
      LinearLayout llUserStudy = rootView.findViewById(R.id.ll_user_study);
      if (llUserStudy == null) {
        break missingId;
      }

      missingId = "llUserWork";
      LinearLayout llUserWork = rootView.findViewById(R.id.ll_user_work);
      if (llUserWork == null) {
        break missingId;
      }

      // tbBase is checked in the same way as the rows around it. Nothing in this binding treats it
      // as optional.
      missingId = "tbBase";
      LinearLayout tbBase = rootView.findViewById(R.id.tb_base);
      if (tbBase == null) {
        break missingId;
      }

      missingId = "tvCheckUserBirthday";
      TextView tvCheckUserBirthday = rootView.findViewById(R.id.tv_check_user_birthday);
      if (tvCheckUserBirthday == null) {
        break missingId;
      }

      missingId = "tvCheckUserDegree";
      TextView tvCheckUserDegree = rootView.findViewById(R.id.tv_check_user_degree);
      if (tvCheckUserDegree == null) {
        break missingId;
      }

      missingId = "tvCheckUserDept";
      TextView tvCheckUserDept = rootView.findViewById(R.id.tv_check_user_dept);
      if (tvCheckUserDept == null) {
        break missingId;
      }

      missingId = "tvCheckUserGender";
      TextView tvCheckUserGender = rootView.findViewById(R.id.tv_check_user_gender);
      if (tvCheckUserGender == null) {
        break missingId;
      }

      missingId = "tvCheckUserIdNumber";
      TextView tvCheckUserIdNumber = rootView.findViewById(R.id.tv_check_user_id_number);
      if (tvCheckUserIdNumber == null) {
        break missingId;
      }

      missingId = "tvCheckUserMarried";
      TextView tvCheckUserMarried = rootView.findViewById(R.id.tv_check_user_married);
      if (tvCheckUserMarried == null) {
        break missingId;
      }

      missingId = "tvCheckUserName";
      TextView tvCheckUserName = rootView.findViewById(R.id.tv_check_user_name);
      if (tvCheckUserName == null) {
        break missingId;
      }

      missingId = "tvCheckUserNation";
      TextView tvCheckUserNation = rootView.findViewById(R.id.tv_check_user_nation);
      if (tvCheckUserNation == null) {
        break missingId;
      }

      missingId = "tvCheckUserPassCardNum";
      TextView tvCheckUserPassCardNum = rootView.findViewById(R.id.tv_check_user_pass_card_num);
      if (tvCheckUserPassCardNum == null) {
        break missingId;
      }

      missingId = "tvCheckUserPhoneNumber";
      TextView tvCheckUserPhoneNumber = rootView.findViewById(R.id.tv_check_user_phone_number);
      if (tvCheckUserPhoneNumber == null) {
        break missingId;
      }

      missingId = "tvCheckUserPoliticalStatus";
      TextView tvCheckUserPoliticalStatus = rootView.findViewById(R.id.tv_check_user_political_status);
      if (tvCheckUserPoliticalStatus == null) {
        break missingId;
      }

      missingId = "tvCheckUserPosition";
      TextView tvCheckUserPosition = rootView.findViewById(R.id.tv_check_user_position);
      if (tvCheckUserPosition == null) {
        break missingId;
      }

      missingId = "tvCheckUserWorkingTime";
      TextView tvCheckUserWorkingTime = rootView.findViewById(R.id.tv_check_user_working_time);
      if (tvCheckUserWorkingTime == null) {
        break missingId;
      }

      // For example, if the layout lacked R.id.tv_title, every lookup above would succeed, this
      // one would return null, and the exception message would read "Missing required view with
      // ID: tvTitle".
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUserCheckInfo";
      TextView tvUserCheckInfo = rootView.findViewById(R.id.tv_user_check_info);
      if (tvUserCheckInfo == null) {
        break missingId;
      }

      missingId = "tvUserLocalAddress";
      TextView tvUserLocalAddress = rootView.findViewById(R.id.tv_user_local_address);
      if (tvUserLocalAddress == null) {
        break missingId;
      }

      // Last of the 41 lookups. Reaching the return below means all of them found a view.
      missingId = "tvUserRegisteredAddress";
      TextView tvUserRegisteredAddress = rootView.findViewById(R.id.tv_user_registered_address);
      if (tvUserRegisteredAddress == null) {
        break missingId;
      }

      // The cast is done only after all lookups succeed, so a root of the wrong type is reported
      // only when every child view was found.
      return new ActivityUserDetailCheckBinding((LinearLayout) rootView, btnEditUserInfo,
          ivCheckHeadPortrait, ivCheckUserStudyAdd, ivCheckUserStudySub, ivCheckUserWorkAdd,
          ivCheckUserWorkSub, ivUserCheckBack, llCheckHeadPortrait, llCheckUserBirthday,
          llCheckUserDegree, llCheckUserDept, llCheckUserGender, llCheckUserIdNumber,
          llCheckUserMarried, llCheckUserName, llCheckUserNation, llCheckUserPassCardNum,
          llCheckUserPhoneNumber, llCheckUserPoliticalStatus, llCheckUserPosition,
          llCheckUserWorkingTime, llUserStudy, llUserWork, tbBase, tvCheckUserBirthday,
          tvCheckUserDegree, tvCheckUserDept, tvCheckUserGender, tvCheckUserIdNumber,
          tvCheckUserMarried, tvCheckUserName, tvCheckUserNation, tvCheckUserPassCardNum,
          tvCheckUserPhoneNumber, tvCheckUserPoliticalStatus, tvCheckUserPosition,
          tvCheckUserWorkingTime, tvTitle, tvUserCheckInfo, tvUserLocalAddress,
          tvUserRegisteredAddress);
    }
    // The message names the Java field, not the resource ID name, so a report of
    // llCheckUserPassCardNum refers to R.id.ll_check_user_pass_card_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
