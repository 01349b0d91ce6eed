/*
 * Wraps one inflated experience-editing row and exposes its nineteen child views, plus the
 * LinearLayout root, as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up every child by ID in a fixed order and only then calls the
 * private constructor. As a result, an instance exists only when every view was found. A failed
 * lookup ends in a NullPointerException naming the first missing field, never in a partly filled
 * binding.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ItemEditUserExperienceDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditUserDuty;

  @NonNull
  public final EditText etEditUserPlace;

  @NonNull
  public final ImageView ivEditUserAdd;

  @NonNull
  public final ImageView ivEditUserDegree;

  @NonNull
  public final ImageView ivEditUserEndTime;

  @NonNull
  public final ImageView ivEditUserStartTime;

  @NonNull
  public final ImageView ivEditUserSub;

  @NonNull
  public final LinearLayout llEditUserDegree;

  @NonNull
  public final LinearLayout llEditUserDuty;

  @NonNull
  public final LinearLayout llEditUserEndTime;

  @NonNull
  public final LinearLayout llEditUserPlace;

  @NonNull
  public final LinearLayout llEditUserStartTime;

  @NonNull
  public final TextView tvEditUserDegree;

  @NonNull
  public final TextView tvEditUserDegreeTitle;

  @NonNull
  public final TextView tvEditUserDutyTitle;

  @NonNull
  public final TextView tvEditUserEndTime;

  @NonNull
  public final TextView tvEditUserPlaceTitle;

  @NonNull
  public final TextView tvEditUserStartTime;

  @NonNull
  public final TextView userTvExperienceType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references and validates nothing itself.
   */
  private ItemEditUserExperienceDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditUserDuty, @NonNull EditText etEditUserPlace,
      @NonNull ImageView ivEditUserAdd, @NonNull ImageView ivEditUserDegree,
      @NonNull ImageView ivEditUserEndTime, @NonNull ImageView ivEditUserStartTime,
      @NonNull ImageView ivEditUserSub, @NonNull LinearLayout llEditUserDegree,
      @NonNull LinearLayout llEditUserDuty, @NonNull LinearLayout llEditUserEndTime,
      @NonNull LinearLayout llEditUserPlace, @NonNull LinearLayout llEditUserStartTime,
      @NonNull TextView tvEditUserDegree, @NonNull TextView tvEditUserDegreeTitle,
      @NonNull TextView tvEditUserDutyTitle, @NonNull TextView tvEditUserEndTime,
      @NonNull TextView tvEditUserPlaceTitle, @NonNull TextView tvEditUserStartTime,
      @NonNull TextView userTvExperienceType) {
    this.rootView = rootView;
    this.etEditUserDuty = etEditUserDuty;
    this.etEditUserPlace = etEditUserPlace;
    this.ivEditUserAdd = ivEditUserAdd;
    this.ivEditUserDegree = ivEditUserDegree;
    this.ivEditUserEndTime = ivEditUserEndTime;
    this.ivEditUserStartTime = ivEditUserStartTime;
    this.ivEditUserSub = ivEditUserSub;
    this.llEditUserDegree = llEditUserDegree;
    this.llEditUserDuty = llEditUserDuty;
    this.llEditUserEndTime = llEditUserEndTime;
    this.llEditUserPlace = llEditUserPlace;
    this.llEditUserStartTime = llEditUserStartTime;
    this.tvEditUserDegree = tvEditUserDegree;
    this.tvEditUserDegreeTitle = tvEditUserDegreeTitle;
    this.tvEditUserDutyTitle = tvEditUserDutyTitle;
    this.tvEditUserEndTime = tvEditUserEndTime;
    this.tvEditUserPlaceTitle = tvEditUserPlaceTitle;
    this.tvEditUserStartTime = tvEditUserStartTime;
    this.userTvExperienceType = userTvExperienceType;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout, so callers can add it to
   * a container without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditUserExperienceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditUserExperienceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root rather than the parent, so bind
    // always receives that root; the parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_edit_user_experience_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditUserExperienceDataBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw, with missingId already
    // holding the name of the view just tried.
    missing: {
      // missingId is set before each lookup, so at a break it names the view that failed. For
      // example, if both EditTexts are found but iv_edit_user_add is absent, the message reads
      // "Missing required view with ID: ivEditUserAdd".
      missingId = "etEditUserDuty";
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the ID belongs to a view of another type.
      EditText etEditUserDuty = (EditText) rootView.findViewById(R.id.et_edit_user_duty);
      if (etEditUserDuty == null) {
        break missing;
      }

      missingId = "etEditUserPlace";
      EditText etEditUserPlace = (EditText) rootView.findViewById(R.id.et_edit_user_place);
      if (etEditUserPlace == null) {
        break missing;
      }

      missingId = "ivEditUserAdd";
      ImageView ivEditUserAdd = (ImageView) rootView.findViewById(R.id.iv_edit_user_add);
      if (ivEditUserAdd == null) {
        break missing;
      }

      missingId = "ivEditUserDegree";
      ImageView ivEditUserDegree = (ImageView) rootView.findViewById(R.id.iv_edit_user_degree);
      if (ivEditUserDegree == null) {
        break missing;
      }

      missingId = "ivEditUserEndTime";
      ImageView ivEditUserEndTime = (ImageView) rootView.findViewById(R.id.iv_edit_user_end_time);
      if (ivEditUserEndTime == null) {
        break missing;
      }

      missingId = "ivEditUserStartTime";
      ImageView ivEditUserStartTime = (ImageView) rootView.findViewById(R.id.iv_edit_user_start_time);
      if (ivEditUserStartTime == null) {
        break missing;
      }

      missingId = "ivEditUserSub";
      ImageView ivEditUserSub = (ImageView) rootView.findViewById(R.id.iv_edit_user_sub);
      if (ivEditUserSub == null) {
        break missing;
      }

      // Lookups run in field declaration order, which only decides which name is reported when
      // several views are missing at once.
      missingId = "llEditUserDegree";
      LinearLayout llEditUserDegree = (LinearLayout) rootView.findViewById(R.id.ll_edit_user_degree);
      if (llEditUserDegree == null) {
        break missing;
      }

      missingId = "llEditUserDuty";
      LinearLayout llEditUserDuty = (LinearLayout) rootView.findViewById(R.id.ll_edit_user_duty);
      if (llEditUserDuty == null) {
        break missing;
      }

      missingId = "llEditUserEndTime";
      LinearLayout llEditUserEndTime = (LinearLayout) rootView.findViewById(R.id.ll_edit_user_end_time);
      if (llEditUserEndTime == null) {
        break missing;
      }

      missingId = "llEditUserPlace";
      LinearLayout llEditUserPlace = (LinearLayout) rootView.findViewById(R.id.ll_edit_user_place);
      if (llEditUserPlace == null) {
        break missing;
      }

      missingId = "llEditUserStartTime";
      LinearLayout llEditUserStartTime = (LinearLayout) rootView.findViewById(R.id.ll_edit_user_start_time);
      if (llEditUserStartTime == null) {
        break missing;
      }

      missingId = "tvEditUserDegree";
      TextView tvEditUserDegree = (TextView) rootView.findViewById(R.id.tv_edit_user_degree);
      if (tvEditUserDegree == null) {
        break missing;
      }

      missingId = "tvEditUserDegreeTitle";
      TextView tvEditUserDegreeTitle = (TextView) rootView.findViewById(R.id.tv_edit_user_degree_title);
      if (tvEditUserDegreeTitle == null) {
        break missing;
      }

      missingId = "tvEditUserDutyTitle";
      TextView tvEditUserDutyTitle = (TextView) rootView.findViewById(R.id.tv_edit_user_duty_title);
      if (tvEditUserDutyTitle == null) {
        break missing;
      }

      missingId = "tvEditUserEndTime";
      TextView tvEditUserEndTime = (TextView) rootView.findViewById(R.id.tv_edit_user_end_time);
      if (tvEditUserEndTime == null) {
        break missing;
      }

      missingId = "tvEditUserPlaceTitle";
      TextView tvEditUserPlaceTitle = (TextView) rootView.findViewById(R.id.tv_edit_user_place_title);
      if (tvEditUserPlaceTitle == null) {
        break missing;
      }

      missingId = "tvEditUserStartTime";
      TextView tvEditUserStartTime = (TextView) rootView.findViewById(R.id.tv_edit_user_start_time);
      if (tvEditUserStartTime == null) {
        break missing;
      }

      missingId = "userTvExperienceType";
      TextView userTvExperienceType = (TextView) rootView.findViewById(R.id.user_tv_experience_type);
      if (userTvExperienceType == null) {
        break missing;
      }

      // Reached only after all nineteen lookups returned non-null; the cast throws
      // ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemEditUserExperienceDataBinding((LinearLayout) rootView, etEditUserDuty,
          etEditUserPlace, ivEditUserAdd, ivEditUserDegree, ivEditUserEndTime, ivEditUserStartTime,
          ivEditUserSub, llEditUserDegree, llEditUserDuty, llEditUserEndTime, llEditUserPlace,
          llEditUserStartTime, tvEditUserDegree, tvEditUserDegreeTitle, tvEditUserDutyTitle,
          tvEditUserEndTime, tvEditUserPlaceTitle, tvEditUserStartTime, userTvExperienceType);
    }
    // Reached only through a break, so missingId always holds a field name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
