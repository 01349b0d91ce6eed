/*
 * Holds typed references to the views of the activity_user_detail_edit layout, so callers reach
 * them without looking each one up by id. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required view by id, throws at the first one
 * that is absent, and otherwise hands them all to the private constructor. The resulting object
 * keeps the root, which must be a LinearLayout, and one final field per view. Fields are assigned
 * once, at bind time, and keep pointing at the same view objects afterwards; nothing here sets
 * text, listeners or adapters.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galvera.android.component.user.center.R;

/**
 * Implements ViewBinding, whose contract is getRoot. Because the constructor is private, every
 * instance comes from bind, so every field is non-null once an object exists.
 */
public final class ActivityUserDetailEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain EditText, so the view with id et_edit_user_name may be any EditText
   * subclass. A view of an unrelated class under that id makes the typed lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText etEditUserName;

  /**
   * Typed as the Material TextInputEditText, so for this id and the next the layout must use that
   * class or a subclass, not a plain EditText, or the assignment in bind fails.
   */
  @NonNull
  public final TextInputEditText etUserLocalAddress;

  @NonNull
  public final TextInputEditText etUserRegisteredAddress;

  /**
   * The ImageView fields from here through ivUserEditBack are only stored by this class. Any click
   * handling must be attached by the code that holds the binding.
   */
  @NonNull
  public final ImageView ivEditHeadPortrait;

  @NonNull
  public final ImageView ivEditUserBirthdayNext;

  @NonNull
  public final ImageView ivEditUserDegreeNext;

  @NonNull
  public final ImageView ivEditUserDeptNext;

  @NonNull
  public final ImageView ivEditUserGenderNext;

  @NonNull
  public final ImageView ivEditUserMarriedNext;

  @NonNull
  public final ImageView ivEditUserNameNext;

  @NonNull
  public final ImageView ivEditUserNationNext;

  @NonNull
  public final ImageView ivEditUserNumberNext;

  @NonNull
  public final ImageView ivEditUserPassCardNumNext;

  @NonNull
  public final ImageView ivEditUserPhoneNumberNext;

  @NonNull
  public final ImageView ivEditUserPoliticalStatusNext;

  @NonNull
  public final ImageView ivEditUserPositionNext;

  @NonNull
  public final ImageView ivEditUserWorkingTimeNext;

  @NonNull
  public final ImageView ivUserEditBack;

  /**
   * The LinearLayout fields in this group are required like every other field. Removing one from
   * the layout makes bind throw rather than leave the field null.
   */
  @NonNull
  public final LinearLayout llEditHeadPortrait;

  @NonNull
  public final LinearLayout llEditUserBirthday;

  @NonNull
  public final LinearLayout llEditUserDegree;

  @NonNull
  public final LinearLayout llEditUserDept;

  @NonNull
  public final LinearLayout llEditUserGender;

  @NonNull
  public final LinearLayout llEditUserIdNumber;

  @NonNull
  public final LinearLayout llEditUserMarried;

  @NonNull
  public final LinearLayout llEditUserName;

  @NonNull
  public final LinearLayout llEditUserNation;

  @NonNull
  public final LinearLayout llEditUserPassCardNum;

  @NonNull
  public final LinearLayout llEditUserPhoneNumber;

  @NonNull
  public final LinearLayout llEditUserPoliticalStatus;

  @NonNull
  public final LinearLayout llEditUserPosition;

  @NonNull
  public final LinearLayout llEditUserWorkingTime;

  /**
   * Both RecyclerViews are returned exactly as inflated. No adapter or layout manager is set on
   * them in this class.
   */
  @NonNull
  public final RecyclerView rvEditUserStudy;

  @NonNull
  public final RecyclerView rvEditUserWork;

  /**
   * Typed as LinearLayout, so the view with id tb_base must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout tbBase;

  @NonNull
  public final TextView tvEditUserBirthday;

  @NonNull
  public final TextView tvEditUserDegree;

  @NonNull
  public final TextView tvEditUserDept;

  @NonNull
  public final TextView tvEditUserGender;

  @NonNull
  public final TextView tvEditUserIdNumber;

  @NonNull
  public final TextView tvEditUserMarried;

  @NonNull
  public final TextView tvEditUserNation;

  /**
   * Typed as EditText, unlike the TextView fields around it. The view with id
   * tv_edit_user_pass_card_num must be an EditText for bind to succeed.
   */
  @NonNull
  public final EditText tvEditUserPassCardNum;

  @NonNull
  public final TextView tvEditUserPhoneNumber;

  @NonNull
  public final TextView tvEditUserPoliticalStatus;

  @NonNull
  public final TextView tvEditUserPosition;

  @NonNull
  public final TextView tvEditUserWorkingTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserEditInfo;

  /**
   * Button for id user_btn_save_info. Like the other views, it is only referenced here and has no
   * listener attached.
   */
  @NonNull
  public final Button userBtnSaveInfo;

  /**
   * Takes every view positionally and stores it. The only caller is bind, whose argument order
   * must match this parameter list exactly. Many parameters share a type, so swapping two of them
   * still compiles but binds fields to the wrong views.
   */
  private ActivityUserDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditUserName, @NonNull TextInputEditText etUserLocalAddress,
      @NonNull TextInputEditText etUserRegisteredAddress, @NonNull ImageView ivEditHeadPortrait,
      @NonNull ImageView ivEditUserBirthdayNext, @NonNull ImageView ivEditUserDegreeNext,
      @NonNull ImageView ivEditUserDeptNext, @NonNull ImageView ivEditUserGenderNext,
      @NonNull ImageView ivEditUserMarriedNext, @NonNull ImageView ivEditUserNameNext,
      @NonNull ImageView ivEditUserNationNext, @NonNull ImageView ivEditUserNumberNext,
      @NonNull ImageView ivEditUserPassCardNumNext, @NonNull ImageView ivEditUserPhoneNumberNext,
      @NonNull ImageView ivEditUserPoliticalStatusNext, @NonNull ImageView ivEditUserPositionNext,
      @NonNull ImageView ivEditUserWorkingTimeNext, @NonNull ImageView ivUserEditBack,
      @NonNull LinearLayout llEditHeadPortrait, @NonNull LinearLayout llEditUserBirthday,
      @NonNull LinearLayout llEditUserDegree, @NonNull LinearLayout llEditUserDept,
      @NonNull LinearLayout llEditUserGender, @NonNull LinearLayout llEditUserIdNumber,
      @NonNull LinearLayout llEditUserMarried, @NonNull LinearLayout llEditUserName,
      @NonNull LinearLayout llEditUserNation, @NonNull LinearLayout llEditUserPassCardNum,
      @NonNull LinearLayout llEditUserPhoneNumber, @NonNull LinearLayout llEditUserPoliticalStatus,
      @NonNull LinearLayout llEditUserPosition, @NonNull LinearLayout llEditUserWorkingTime,
      @NonNull RecyclerView rvEditUserStudy, @NonNull RecyclerView rvEditUserWork,
      @NonNull LinearLayout tbBase, @NonNull TextView tvEditUserBirthday,
      @NonNull TextView tvEditUserDegree, @NonNull TextView tvEditUserDept,
      @NonNull TextView tvEditUserGender, @NonNull TextView tvEditUserIdNumber,
      @NonNull TextView tvEditUserMarried, @NonNull TextView tvEditUserNation,
      @NonNull EditText tvEditUserPassCardNum, @NonNull TextView tvEditUserPhoneNumber,
      @NonNull TextView tvEditUserPoliticalStatus, @NonNull TextView tvEditUserPosition,
      @NonNull TextView tvEditUserWorkingTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserEditInfo, @NonNull Button userBtnSaveInfo) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling.
    this.rootView = rootView;
    this.etEditUserName = etEditUserName;
    this.etUserLocalAddress = etUserLocalAddress;
    this.etUserRegisteredAddress = etUserRegisteredAddress;
    this.ivEditHeadPortrait = ivEditHeadPortrait;
    this.ivEditUserBirthdayNext = ivEditUserBirthdayNext;
    this.ivEditUserDegreeNext = ivEditUserDegreeNext;
    this.ivEditUserDeptNext = ivEditUserDeptNext;
    this.ivEditUserGenderNext = ivEditUserGenderNext;
    this.ivEditUserMarriedNext = ivEditUserMarriedNext;
    this.ivEditUserNameNext = ivEditUserNameNext;
    this.ivEditUserNationNext = ivEditUserNationNext;
    this.ivEditUserNumberNext = ivEditUserNumberNext;
    this.ivEditUserPassCardNumNext = ivEditUserPassCardNumNext;
    this.ivEditUserPhoneNumberNext = ivEditUserPhoneNumberNext;
    this.ivEditUserPoliticalStatusNext = ivEditUserPoliticalStatusNext;
    this.ivEditUserPositionNext = ivEditUserPositionNext;
    this.ivEditUserWorkingTimeNext = ivEditUserWorkingTimeNext;
    this.ivUserEditBack = ivUserEditBack;
    this.llEditHeadPortrait = llEditHeadPortrait;
    this.llEditUserBirthday = llEditUserBirthday;
    this.llEditUserDegree = llEditUserDegree;
    this.llEditUserDept = llEditUserDept;
    this.llEditUserGender = llEditUserGender;
    this.llEditUserIdNumber = llEditUserIdNumber;
    this.llEditUserMarried = llEditUserMarried;
    this.llEditUserName = llEditUserName;
    this.llEditUserNation = llEditUserNation;
    this.llEditUserPassCardNum = llEditUserPassCardNum;
    this.llEditUserPhoneNumber = llEditUserPhoneNumber;
    this.llEditUserPoliticalStatus = llEditUserPoliticalStatus;
    this.llEditUserPosition = llEditUserPosition;
    this.llEditUserWorkingTime = llEditUserWorkingTime;
    this.rvEditUserStudy = rvEditUserStudy;
    this.rvEditUserWork = rvEditUserWork;
    this.tbBase = tbBase;
    this.tvEditUserBirthday = tvEditUserBirthday;
    this.tvEditUserDegree = tvEditUserDegree;
    this.tvEditUserDept = tvEditUserDept;
    this.tvEditUserGender = tvEditUserGender;
    this.tvEditUserIdNumber = tvEditUserIdNumber;
    this.tvEditUserMarried = tvEditUserMarried;
    this.tvEditUserNation = tvEditUserNation;
    this.tvEditUserPassCardNum = tvEditUserPassCardNum;
    this.tvEditUserPhoneNumber = tvEditUserPhoneNumber;
    this.tvEditUserPoliticalStatus = tvEditUserPoliticalStatus;
    this.tvEditUserPosition = tvEditUserPosition;
    this.tvEditUserWorkingTime = tvEditUserWorkingTime;
    this.tvTitle = tvTitle;
    this.tvUserEditInfo = tvUserEditInfo;
    this.userBtnSaveInfo = userBtnSaveInfo;
  }

  /**
   * Covariant override of ViewBinding.getRoot, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object on every call.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from a
   * parent, and the caller must place it.
   */
  @NonNull
  public static ActivityUserDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the other
    // overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root even though the inflater
   * itself never attaches it.
   */
  @NonNull
  public static ActivityUserDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_user_detail_edit, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a missing view surfaces here
    // as the same exception as from a direct bind call.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by id and returns a new binding on each call. It can
   * also be used on a view tree that was inflated elsewhere from this layout.
   */
  @NonNull
  public static ActivityUserDetailEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    // Labelled block. Each failed lookup breaks out of it, so control falls through to the throw
    // below. Reaching the return statement means every view was found.
    missingId: {
      // id and name are set before each lookup, not after, so at a break they already describe the
      // view that failed.
      id = R.id.et_edit_user_name;
      name = "etEditUserName";
      // findViewById is generic, so the result is cast to the declared type. A view of the wrong
      // class under this id throws ClassCastException instead of taking the break.
      EditText etEditUserName = rootView.findViewById(id);
      if (etEditUserName == null) {
        break missingId;
      }

      id = R.id.et_user_local_address;
      name = "etUserLocalAddress";
      TextInputEditText etUserLocalAddress = rootView.findViewById(id);
      if (etUserLocalAddress == null) {
        break missingId;
      }

      id = R.id.et_user_registered_address;
      name = "etUserRegisteredAddress";
      TextInputEditText etUserRegisteredAddress = rootView.findViewById(id);
      if (etUserRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit_head_portrait;
      name = "ivEditHeadPortrait";
      ImageView ivEditHeadPortrait = rootView.findViewById(id);
      if (ivEditHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_birthday_next;
      name = "ivEditUserBirthdayNext";
      ImageView ivEditUserBirthdayNext = rootView.findViewById(id);
      if (ivEditUserBirthdayNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_degree_next;
      name = "ivEditUserDegreeNext";
      ImageView ivEditUserDegreeNext = rootView.findViewById(id);
      if (ivEditUserDegreeNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_dept_next;
      name = "ivEditUserDeptNext";
      ImageView ivEditUserDeptNext = rootView.findViewById(id);
      if (ivEditUserDeptNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_gender_next;
      name = "ivEditUserGenderNext";
      ImageView ivEditUserGenderNext = rootView.findViewById(id);
      if (ivEditUserGenderNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_married_next;
      name = "ivEditUserMarriedNext";
      ImageView ivEditUserMarriedNext = rootView.findViewById(id);
      if (ivEditUserMarriedNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_name_next;
      name = "ivEditUserNameNext";
      ImageView ivEditUserNameNext = rootView.findViewById(id);
      if (ivEditUserNameNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_nation_next;
      name = "ivEditUserNationNext";
      ImageView ivEditUserNationNext = rootView.findViewById(id);
      if (ivEditUserNationNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_number_next;
      name = "ivEditUserNumberNext";
      ImageView ivEditUserNumberNext = rootView.findViewById(id);
      if (ivEditUserNumberNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_pass_card_num_next;
      name = "ivEditUserPassCardNumNext";
      ImageView ivEditUserPassCardNumNext = rootView.findViewById(id);
      if (ivEditUserPassCardNumNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_phone_number_next;
      name = "ivEditUserPhoneNumberNext";
      ImageView ivEditUserPhoneNumberNext = rootView.findViewById(id);
      if (ivEditUserPhoneNumberNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_political_status_next;
      name = "ivEditUserPoliticalStatusNext";
      ImageView ivEditUserPoliticalStatusNext = rootView.findViewById(id);
      if (ivEditUserPoliticalStatusNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_position_next;
      name = "ivEditUserPositionNext";
      ImageView ivEditUserPositionNext = rootView.findViewById(id);
      if (ivEditUserPositionNext == null) {
        break missingId;
      }

      id = R.id.iv_edit_user_working_time_next;
      name = "ivEditUserWorkingTimeNext";
      ImageView ivEditUserWorkingTimeNext = rootView.findViewById(id);
      if (ivEditUserWorkingTimeNext == null) {
        break missingId;
      }

      id = R.id.iv_user_edit_back;
      name = "ivUserEditBack";
      ImageView ivUserEditBack = rootView.findViewById(id);
      if (ivUserEditBack == null) {
        break missingId;
      }

      id = R.id.ll_edit_head_portrait;
      name = "llEditHeadPortrait";
      LinearLayout llEditHeadPortrait = rootView.findViewById(id);
      if (llEditHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_birthday;
      name = "llEditUserBirthday";
      LinearLayout llEditUserBirthday = rootView.findViewById(id);
      if (llEditUserBirthday == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_degree;
      name = "llEditUserDegree";
      LinearLayout llEditUserDegree = rootView.findViewById(id);
      if (llEditUserDegree == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_dept;
      name = "llEditUserDept";
      LinearLayout llEditUserDept = rootView.findViewById(id);
      if (llEditUserDept == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_gender;
      name = "llEditUserGender";
      LinearLayout llEditUserGender = rootView.findViewById(id);
      if (llEditUserGender == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_id_number;
      name = "llEditUserIdNumber";
      LinearLayout llEditUserIdNumber = rootView.findViewById(id);
      if (llEditUserIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_married;
      name = "llEditUserMarried";
      LinearLayout llEditUserMarried = rootView.findViewById(id);
      if (llEditUserMarried == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_name;
      name = "llEditUserName";
      LinearLayout llEditUserName = rootView.findViewById(id);
      if (llEditUserName == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_nation;
      name = "llEditUserNation";
      LinearLayout llEditUserNation = rootView.findViewById(id);
      if (llEditUserNation == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_pass_card_num;
      name = "llEditUserPassCardNum";
      LinearLayout llEditUserPassCardNum = rootView.findViewById(id);
      if (llEditUserPassCardNum == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_phone_number;
      name = "llEditUserPhoneNumber";
      LinearLayout llEditUserPhoneNumber = rootView.findViewById(id);
      if (llEditUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_political_status;
      name = "llEditUserPoliticalStatus";
      LinearLayout llEditUserPoliticalStatus = rootView.findViewById(id);
      if (llEditUserPoliticalStatus == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_position;
      name = "llEditUserPosition";
      LinearLayout llEditUserPosition = rootView.findViewById(id);
      if (llEditUserPosition == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_working_time;
      name = "llEditUserWorkingTime";
      LinearLayout llEditUserWorkingTime = rootView.findViewById(id);
      if (llEditUserWorkingTime == null) {
        break missingId;
      }

      // RecyclerView lookups work the same way. The layout must hold a RecyclerView, or a
      // subclass, under this id.
      id = R.id.rv_edit_user_study;
      name = "rvEditUserStudy";
      RecyclerView rvEditUserStudy = rootView.findViewById(id);
      if (rvEditUserStudy == null) {
        break missingId;
      }

      id = R.id.rv_edit_user_work;
      name = "rvEditUserWork";
      RecyclerView rvEditUserWork = rootView.findViewById(id);
      if (rvEditUserWork == null) {
        break missingId;
      }

      id = R.id.tb_base;
      name = "tbBase";
      LinearLayout tbBase = rootView.findViewById(id);
      if (tbBase == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_birthday;
      name = "tvEditUserBirthday";
      TextView tvEditUserBirthday = rootView.findViewById(id);
      if (tvEditUserBirthday == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_degree;
      name = "tvEditUserDegree";
      TextView tvEditUserDegree = rootView.findViewById(id);
      if (tvEditUserDegree == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_dept;
      name = "tvEditUserDept";
      TextView tvEditUserDept = rootView.findViewById(id);
      if (tvEditUserDept == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_gender;
      name = "tvEditUserGender";
      TextView tvEditUserGender = rootView.findViewById(id);
      if (tvEditUserGender == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_id_number;
      name = "tvEditUserIdNumber";
      TextView tvEditUserIdNumber = rootView.findViewById(id);
      if (tvEditUserIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_married;
      name = "tvEditUserMarried";
      TextView tvEditUserMarried = rootView.findViewById(id);
      if (tvEditUserMarried == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_nation;
      name = "tvEditUserNation";
      TextView tvEditUserNation = rootView.findViewById(id);
      if (tvEditUserNation == null) {
        break missingId;
      }

      // The declared type here is EditText. A TextView under this id would pass the lookup but
      // fail the cast.
      id = R.id.tv_edit_user_pass_card_num;
      name = "tvEditUserPassCardNum";
      EditText tvEditUserPassCardNum = rootView.findViewById(id);
      if (tvEditUserPassCardNum == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_phone_number;
      name = "tvEditUserPhoneNumber";
      TextView tvEditUserPhoneNumber = rootView.findViewById(id);
      if (tvEditUserPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_political_status;
      name = "tvEditUserPoliticalStatus";
      TextView tvEditUserPoliticalStatus = rootView.findViewById(id);
      if (tvEditUserPoliticalStatus == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_position;
      name = "tvEditUserPosition";
      TextView tvEditUserPosition = rootView.findViewById(id);
      if (tvEditUserPosition == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_working_time;
      name = "tvEditUserWorkingTime";
      TextView tvEditUserWorkingTime = rootView.findViewById(id);
      if (tvEditUserWorkingTime == null) {
        break missingId;
      }

      // Example: if the layout has no view with id tv_title, every earlier lookup succeeds, then
      // id and name become R.id.tv_title and "tvTitle". findViewById returns null, the break skips
      // the constructor call, and bind throws NullPointerException with the message "Missing
      // required view with ID: tvTitle".
      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_edit_info;
      name = "tvUserEditInfo";
      TextView tvUserEditInfo = rootView.findViewById(id);
      if (tvUserEditInfo == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds is the binding constructed, so no partially filled
      // binding is ever returned.
      id = R.id.user_btn_save_info;
      name = "userBtnSaveInfo";
      Button userBtnSaveInfo = rootView.findViewById(id);
      if (userBtnSaveInfo == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a layout with the wrong root type
      // clears every check and fails here with ClassCastException. The arguments must stay in the
      // constructor's order.
      return new ActivityUserDetailEditBinding((LinearLayout) rootView, etEditUserName,
          etUserLocalAddress, etUserRegisteredAddress, ivEditHeadPortrait,
          ivEditUserBirthdayNext, ivEditUserDegreeNext, ivEditUserDeptNext, ivEditUserGenderNext,
          ivEditUserMarriedNext, ivEditUserNameNext, ivEditUserNationNext, ivEditUserNumberNext,
          ivEditUserPassCardNumNext, ivEditUserPhoneNumberNext, ivEditUserPoliticalStatusNext,
          ivEditUserPositionNext, ivEditUserWorkingTimeNext, ivUserEditBack, llEditHeadPortrait,
          llEditUserBirthday, llEditUserDegree, llEditUserDept, llEditUserGender,
          llEditUserIdNumber, llEditUserMarried, llEditUserName, llEditUserNation,
          llEditUserPassCardNum, llEditUserPhoneNumber, llEditUserPoliticalStatus,
          llEditUserPosition, llEditUserWorkingTime, rvEditUserStudy, rvEditUserWork, tbBase,
          tvEditUserBirthday, tvEditUserDegree, tvEditUserDept, tvEditUserGender,
          tvEditUserIdNumber, tvEditUserMarried, tvEditUserNation, tvEditUserPassCardNum,
          tvEditUserPhoneNumber, tvEditUserPoliticalStatus, tvEditUserPosition,
          tvEditUserWorkingTime, tvTitle, tvUserEditInfo, userBtnSaveInfo);
    }
    // Only reached through a break, so name always holds the failed lookup's value here. The
    // message carries the field name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
