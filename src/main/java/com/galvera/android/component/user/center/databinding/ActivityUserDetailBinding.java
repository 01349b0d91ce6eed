/*
 * Binds the views of the activity_user_detail layout to typed, non-null fields so callers can
 * reach each row, arrow and label without repeated lookups. Callers normally use inflate, which
 * builds the layout, optionally adds it to a parent, and hands the root to bind. bind can also be
 * called directly on a view that is already inflated. bind looks up 37 child IDs in a fixed order
 * and, once all are found, passes them with the root to the private constructor. The first ID that
 * is absent stops the process with a NullPointerException naming that field, so a partly filled
 * binding never exists.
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

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, and returned by getRoot. It is private
   * because callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ImageView field below takes the child whose ID is its name in snake case, for example
   * ivUserCompanyNext comes from R.id.iv_user_company_next. Each reference is final and set once
   * by the constructor.
   */
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivUserCompanyNext;

  @NonNull
  public final ImageView ivUserDegreeNext;

  @NonNull
  public final ImageView ivUserDeptNext;

  @NonNull
  public final ImageView ivUserDetailBack;

  @NonNull
  public final ImageView ivUserEditInfo;

  @NonNull
  public final ImageView ivUserGenderNext;

  @NonNull
  public final ImageView ivUserGroupNext;

  @NonNull
  public final ImageView ivUserInfoDetailNext;

  @NonNull
  public final ImageView ivUserNameNext;

  @NonNull
  public final ImageView ivUserNumberNext;

  @NonNull
  public final ImageView ivUserPhoneNumberNext;

  @NonNull
  public final ImageView ivUserPositionNext;

  /**
   * Each LinearLayout field follows the same naming rule as the image fields, for example
   * llUserIdNumber is read from R.id.ll_user_id_number.
   */
  @NonNull
  public final LinearLayout llHeadPortrait;

  @NonNull
  public final LinearLayout llUserCompany;

  @NonNull
  public final LinearLayout llUserDegree;

  @NonNull
  public final LinearLayout llUserDept;

  @NonNull
  public final LinearLayout llUserGender;

  @NonNull
  public final LinearLayout llUserGroup;

  @NonNull
  public final LinearLayout llUserIdNumber;

  @NonNull
  public final LinearLayout llUserInfoDetail;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPhoneNumber;

  @NonNull
  public final LinearLayout llUserPosition;

  /**
   * tbBase is typed and looked up as LinearLayout. If the layout gives this ID to another view
   * type, bind fails with a ClassCastException on the assignment.
   */
  @NonNull
  public final LinearLayout tbBase;

  /**
   * Each TextView field follows the same rule, for example tvMoreInformation comes from
   * R.id.tv_more_information.
   */
  @NonNull
  public final TextView tvMoreInformation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserDegree;

  @NonNull
  public final TextView tvUserDept;

  @NonNull
  public final TextView tvUserGender;

  @NonNull
  public final TextView tvUserGroup;

  @NonNull
  public final TextView tvUserIdNumber;

  @NonNull
  public final TextView tvUserInfoDetail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhoneNumber;

  @NonNull
  public final TextView tvUserPosition;

  /**
   * Only bind calls this constructor. Many parameters share a type, so swapping two of the same
   * type still compiles but wires a field to the wrong view. The argument order in bind must match
   * this list exactly.
   */
  private ActivityUserDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivUserCompanyNext, @NonNull ImageView ivUserDegreeNext,
      @NonNull ImageView ivUserDeptNext, @NonNull ImageView ivUserDetailBack,
      @NonNull ImageView ivUserEditInfo, @NonNull ImageView ivUserGenderNext,
      @NonNull ImageView ivUserGroupNext, @NonNull ImageView ivUserInfoDetailNext,
      @NonNull ImageView ivUserNameNext, @NonNull ImageView ivUserNumberNext,
      @NonNull ImageView ivUserPhoneNumberNext, @NonNull ImageView ivUserPositionNext,
      @NonNull LinearLayout llHeadPortrait, @NonNull LinearLayout llUserCompany,
      @NonNull LinearLayout llUserDegree, @NonNull LinearLayout llUserDept,
      @NonNull LinearLayout llUserGender, @NonNull LinearLayout llUserGroup,
      @NonNull LinearLayout llUserIdNumber, @NonNull LinearLayout llUserInfoDetail,
      @NonNull LinearLayout llUserName, @NonNull LinearLayout llUserPhoneNumber,
      @NonNull LinearLayout llUserPosition, @NonNull LinearLayout tbBase,
      @NonNull TextView tvMoreInformation, @NonNull TextView tvTitle, @NonNull TextView tvUserCompany,
      @NonNull TextView tvUserDegree, @NonNull TextView tvUserDept, @NonNull TextView tvUserGender,
      @NonNull TextView tvUserGroup, @NonNull TextView tvUserIdNumber,
      @NonNull TextView tvUserInfoDetail, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhoneNumber, @NonNull TextView tvUserPosition) {
    // These assignments copy references without checking them. The non-null guarantee comes from
    // the null checks in bind, not from here.
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivUserCompanyNext = ivUserCompanyNext;
    this.ivUserDegreeNext = ivUserDegreeNext;
    this.ivUserDeptNext = ivUserDeptNext;
    this.ivUserDetailBack = ivUserDetailBack;
    this.ivUserEditInfo = ivUserEditInfo;
    this.ivUserGenderNext = ivUserGenderNext;
    this.ivUserGroupNext = ivUserGroupNext;
    this.ivUserInfoDetailNext = ivUserInfoDetailNext;
    this.ivUserNameNext = ivUserNameNext;
    this.ivUserNumberNext = ivUserNumberNext;
    this.ivUserPhoneNumberNext = ivUserPhoneNumberNext;
    this.ivUserPositionNext = ivUserPositionNext;
    this.llHeadPortrait = llHeadPortrait;
    this.llUserCompany = llUserCompany;
    this.llUserDegree = llUserDegree;
    this.llUserDept = llUserDept;
    this.llUserGender = llUserGender;
    this.llUserGroup = llUserGroup;
    this.llUserIdNumber = llUserIdNumber;
    this.llUserInfoDetail = llUserInfoDetail;
    this.llUserName = llUserName;
    this.llUserPhoneNumber = llUserPhoneNumber;
    this.llUserPosition = llUserPosition;
    this.tbBase = tbBase;
    this.tvMoreInformation = tvMoreInformation;
    this.tvTitle = tvTitle;
    this.tvUserCompany = tvUserCompany;
    this.tvUserDegree = tvUserDegree;
    this.tvUserDept = tvUserDept;
    this.tvUserGender = tvUserGender;
    this.tvUserGroup = tvUserGroup;
    this.tvUserIdNumber = tvUserIdNumber;
    this.tvUserInfoDetail = tvUserInfoDetail;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
    this.tvUserPosition = tvUserPosition;
  }

  /**
   * Returns LinearLayout instead of the View that ViewBinding declares, which Java allows as a
   * covariant return type. Callers therefore get the concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root's layout_ attributes then have no parent
   * to build LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because a true flag with a null parent reaches
   * parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching. LayoutInflater returns the parent rather than
    // the inflated root when it attaches, and bind needs the layout's own root. The parent is
    // still passed so the root's layout_ attributes are turned into LayoutParams of the right
    // type.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // Attaching is done by hand after inflation, so the result is the same as letting the inflater
    // attach, but root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is handed to bind whether or not it was attached, so both inflate paths apply the
    // same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the first missing view is reported by name.
    String missingId;
    // The labeled block works as a forward jump. Any break skips the return and lands on the
    // throw, so the only way to return is to pass every check in sequence.
    missingId: {
      missingId = "ivHeadPortrait";
      // findViewById searches rootView and its descendants. The assignment casts implicitly, so a
      // view with this ID but a different type raises a ClassCastException instead of taking the
      // null path.
      ImageView ivHeadPortrait = rootView.findViewById(R.id.iv_head_portrait);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // The lookup order decides which name is reported when several views are missing. If both
      // ivUserDeptNext and tvTitle are absent, only ivUserDeptNext appears in the message.
      missingId = "ivUserCompanyNext";
      ImageView ivUserCompanyNext = rootView.findViewById(R.id.iv_user_company_next);
      if (ivUserCompanyNext == null) {
        break missingId;
      }

      missingId = "ivUserDegreeNext";
      ImageView ivUserDegreeNext = rootView.findViewById(R.id.iv_user_degree_next);
      if (ivUserDegreeNext == null) {
        break missingId;
      }

      missingId = "ivUserDeptNext";
      ImageView ivUserDeptNext = rootView.findViewById(R.id.iv_user_dept_next);
      if (ivUserDeptNext == null) {
        break missingId;
      }

      missingId = "ivUserDetailBack";
      ImageView ivUserDetailBack = rootView.findViewById(R.id.iv_user_detail_back);
      if (ivUserDetailBack == null) {
        break missingId;
      }

      missingId = "ivUserEditInfo";
      ImageView ivUserEditInfo = rootView.findViewById(R.id.iv_user_edit_info);
      if (ivUserEditInfo == null) {
        break missingId;
      }

      missingId = "ivUserGenderNext";
      ImageView ivUserGenderNext = rootView.findViewById(R.id.iv_user_gender_next);
      if (ivUserGenderNext == null) {
        break missingId;
      }

      missingId = "ivUserGroupNext";
      ImageView ivUserGroupNext = rootView.findViewById(R.id.iv_user_group_next);
      if (ivUserGroupNext == null) {
        break missingId;
      }

      missingId = "ivUserInfoDetailNext";
      ImageView ivUserInfoDetailNext = rootView.findViewById(R.id.iv_user_info_detail_next);
      if (ivUserInfoDetailNext == null) {
        break missingId;
      }

      missingId = "ivUserNameNext";
      ImageView ivUserNameNext = rootView.findViewById(R.id.iv_user_name_next);
      if (ivUserNameNext == null) {
        break missingId;
      }

      missingId = "ivUserNumberNext";
      ImageView ivUserNumberNext = rootView.findViewById(R.id.iv_user_number_next);
      if (ivUserNumberNext == null) {
        break missingId;
      }

      missingId = "ivUserPhoneNumberNext";
      ImageView ivUserPhoneNumberNext = rootView.findViewById(R.id.iv_user_phone_number_next);
      if (ivUserPhoneNumberNext == null) {
        break missingId;
      }

      missingId = "ivUserPositionNext";
      ImageView ivUserPositionNext = rootView.findViewById(R.id.iv_user_position_next);
      if (ivUserPositionNext == null) {
        break missingId;
      }

      // Row containers are checked next, in the same field-name order as their declarations.
      missingId = "llHeadPortrait";
      LinearLayout llHeadPortrait = rootView.findViewById(R.id.ll_head_portrait);
      if (llHeadPortrait == null) {
        break missingId;
      }

      missingId = "llUserCompany";
      LinearLayout llUserCompany = rootView.findViewById(R.id.ll_user_company);
      if (llUserCompany == null) {
        break missingId;
      }

      missingId = "llUserDegree";
      LinearLayout llUserDegree = rootView.findViewById(R.id.ll_user_degree);
      if (llUserDegree == null) {
        break missingId;
      }

      missingId = "llUserDept";
      LinearLayout llUserDept = rootView.findViewById(R.id.ll_user_dept);
      if (llUserDept == null) {
        break missingId;
      }

      missingId = "llUserGender";
      LinearLayout llUserGender = rootView.findViewById(R.id.ll_user_gender);
      if (llUserGender == null) {
        break missingId;
      }

      missingId = "llUserGroup";
      LinearLayout llUserGroup = rootView.findViewById(R.id.ll_user_group);
      if (llUserGroup == null) {
        break missingId;
      }

      missingId = "llUserIdNumber";
      LinearLayout llUserIdNumber = rootView.findViewById(R.id.ll_user_id_number);
      if (llUserIdNumber == null) {
        break missingId;
      }

      missingId = "llUserInfoDetail";
      LinearLayout llUserInfoDetail = rootView.findViewById(R.id.ll_user_info_detail);
      if (llUserInfoDetail == null) {
        break missingId;
      }

      missingId = "llUserName";
      LinearLayout llUserName = rootView.findViewById(R.id.ll_user_name);
      if (llUserName == null) {
        break missingId;
      }

      missingId = "llUserPhoneNumber";
      LinearLayout llUserPhoneNumber = rootView.findViewById(R.id.ll_user_phone_number);
      if (llUserPhoneNumber == null) {
        break missingId;
      }

      missingId = "llUserPosition";
      LinearLayout llUserPosition = rootView.findViewById(R.id.ll_user_position);
      if (llUserPosition == null) {
        break missingId;
      }

      // tbBase is checked with the row containers. A missing tb_base leaves missingId as "tbBase"
      // when the break fires.
      missingId = "tbBase";
      LinearLayout tbBase = rootView.findViewById(R.id.tb_base);
      if (tbBase == null) {
        break missingId;
      }

      // Text labels are checked last. For example, if tv_title is absent, the break at this
      // group's second check leaves missingId as "tvTitle".
      missingId = "tvMoreInformation";
      TextView tvMoreInformation = rootView.findViewById(R.id.tv_more_information);
      if (tvMoreInformation == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUserCompany";
      TextView tvUserCompany = rootView.findViewById(R.id.tv_user_company);
      if (tvUserCompany == null) {
        break missingId;
      }

      missingId = "tvUserDegree";
      TextView tvUserDegree = rootView.findViewById(R.id.tv_user_degree);
      if (tvUserDegree == null) {
        break missingId;
      }

      missingId = "tvUserDept";
      TextView tvUserDept = rootView.findViewById(R.id.tv_user_dept);
      if (tvUserDept == null) {
        break missingId;
      }

      missingId = "tvUserGender";
      TextView tvUserGender = rootView.findViewById(R.id.tv_user_gender);
      if (tvUserGender == null) {
        break missingId;
      }

      missingId = "tvUserGroup";
      TextView tvUserGroup = rootView.findViewById(R.id.tv_user_group);
      if (tvUserGroup == null) {
        break missingId;
      }

      missingId = "tvUserIdNumber";
      TextView tvUserIdNumber = rootView.findViewById(R.id.tv_user_id_number);
      if (tvUserIdNumber == null) {
        break missingId;
      }

      missingId = "tvUserInfoDetail";
      TextView tvUserInfoDetail = rootView.findViewById(R.id.tv_user_info_detail);
      if (tvUserInfoDetail == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "tvUserPhoneNumber";
      TextView tvUserPhoneNumber = rootView.findViewById(R.id.tv_user_phone_number);
      if (tvUserPhoneNumber == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all 37 lookups found a view.
      missingId = "tvUserPosition";
      TextView tvUserPosition = rootView.findViewById(R.id.tv_user_position);
      if (tvUserPosition == null) {
        break missingId;
      }

      // The root cast happens only here. A root that is not a LinearLayout fails with a
      // ClassCastException after all lookups, not with the missing-view message.
      return new ActivityUserDetailBinding((LinearLayout) rootView, ivHeadPortrait,
          ivUserCompanyNext, ivUserDegreeNext, ivUserDeptNext, ivUserDetailBack, ivUserEditInfo,
          ivUserGenderNext, ivUserGroupNext, ivUserInfoDetailNext, ivUserNameNext,
          ivUserNumberNext, ivUserPhoneNumberNext, ivUserPositionNext, llHeadPortrait,
          llUserCompany, llUserDegree, llUserDept, llUserGender, llUserGroup, llUserIdNumber,
          llUserInfoDetail, llUserName, llUserPhoneNumber, llUserPosition, tbBase,
          tvMoreInformation, tvTitle, tvUserCompany, tvUserDegree, tvUserDept, tvUserGender,
          tvUserGroup, tvUserIdNumber, tvUserInfoDetail, tvUserName, tvUserPhoneNumber,
          tvUserPosition);
    }
    // Reached only through a break, so missingId holds the field name set just before the failed
    // lookup, not the resource ID. Continuing the tvTitle example, the message reads "Missing
    // required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
