/*
 * Gives typed, direct access to the views of the include_ll_user_register_basic_info layout, so
 * code using it needs no findViewById calls of its own. Both inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up every required child by resource ID
 * and hands them all to the private constructor, and it can also be called on its own for a tree
 * inflated elsewhere. The views fall into six groups named degree, married, nation, political
 * status, work status and work time. Each group has a head ImageView, a LinearLayout, a value
 * TextView, an error TextView and an error View. After construction the object only holds and
 * exposes these references.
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
 * Each instance refers to one inflated view tree, and its fields are final. Binding a new tree
 * means calling inflate or bind again and using the new object.
 */
public final class IncludeLlUserRegisterBasicInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot. bind casts the view it
   * is given to LinearLayout, so a root of any other class fails with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of six head images, one per group. bind looks these up before anything else, so if a
   * head image and a later view are both missing, the head image is the one named in the
   * exception.
   */
  @NonNull
  public final ImageView userIvSelectDegreeHead;

  @NonNull
  public final ImageView userIvSelectMarriedHead;

  @NonNull
  public final ImageView userIvSelectNationHead;

  @NonNull
  public final ImageView userIvSelectPoliticalStatusHead;

  @NonNull
  public final ImageView userIvSelectWorkStatusHead;

  @NonNull
  public final ImageView userIvSelectWorkTimeHead;

  /**
   * Container for the degree group. Like the other five LinearLayout fields, bind looks it up
   * right after the six head images.
   */
  @NonNull
  public final LinearLayout userLlSelectDegree;

  @NonNull
  public final LinearLayout userLlSelectMarried;

  @NonNull
  public final LinearLayout userLlSelectNation;

  @NonNull
  public final LinearLayout userLlSelectPoliticalStatus;

  @NonNull
  public final LinearLayout userLlSelectWorkStatus;

  @NonNull
  public final LinearLayout userLlSelectWorkTime;

  /**
   * Value text for the degree group. Each group has such a TextView followed by a matching Error
   * TextView, and bind requires both, so a layout that drops only the error text still fails to
   * bind.
   */
  @NonNull
  public final TextView userTvSelectDegree;

  @NonNull
  public final TextView userTvSelectDegreeError;

  @NonNull
  public final TextView userTvSelectMarried;

  @NonNull
  public final TextView userTvSelectMarriedError;

  @NonNull
  public final TextView userTvSelectNation;

  @NonNull
  public final TextView userTvSelectNationError;

  @NonNull
  public final TextView userTvSelectPoliticalStatus;

  @NonNull
  public final TextView userTvSelectPoliticalStatusError;

  @NonNull
  public final TextView userTvSelectWorkStatus;

  @NonNull
  public final TextView userTvSelectWorkStatusError;

  @NonNull
  public final TextView userTvSelectWorkTime;

  @NonNull
  public final TextView userTvSelectWorkTimeError;

  /**
   * Declared as plain View, so the layout may use any widget class for the six error views without
   * bind's assignment failing. The other fields need the exact view class or a subclass of it.
   */
  @NonNull
  public final View userViewSelectDegreeError;

  @NonNull
  public final View userViewSelectMarriedError;

  @NonNull
  public final View userViewSelectNationError;

  @NonNull
  public final View userViewSelectPoliticalStatusError;

  @NonNull
  public final View userViewSelectWorkStatusError;

  @NonNull
  public final View userViewSelectWorkTimeError;

  private IncludeLlUserRegisterBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userIvSelectDegreeHead, @NonNull ImageView userIvSelectMarriedHead,
      @NonNull ImageView userIvSelectNationHead, @NonNull ImageView userIvSelectPoliticalStatusHead,
      @NonNull ImageView userIvSelectWorkStatusHead, @NonNull ImageView userIvSelectWorkTimeHead,
      @NonNull LinearLayout userLlSelectDegree, @NonNull LinearLayout userLlSelectMarried,
      @NonNull LinearLayout userLlSelectNation, @NonNull LinearLayout userLlSelectPoliticalStatus,
      @NonNull LinearLayout userLlSelectWorkStatus, @NonNull LinearLayout userLlSelectWorkTime,
      @NonNull TextView userTvSelectDegree, @NonNull TextView userTvSelectDegreeError,
      @NonNull TextView userTvSelectMarried, @NonNull TextView userTvSelectMarriedError,
      @NonNull TextView userTvSelectNation, @NonNull TextView userTvSelectNationError,
      @NonNull TextView userTvSelectPoliticalStatus,
      @NonNull TextView userTvSelectPoliticalStatusError,
      @NonNull TextView userTvSelectWorkStatus, @NonNull TextView userTvSelectWorkStatusError,
      @NonNull TextView userTvSelectWorkTime, @NonNull TextView userTvSelectWorkTimeError,
      @NonNull View userViewSelectDegreeError, @NonNull View userViewSelectMarriedError,
      @NonNull View userViewSelectNationError, @NonNull View userViewSelectPoliticalStatusError,
      @NonNull View userViewSelectWorkStatusError, @NonNull View userViewSelectWorkTimeError) {
    this.rootView = rootView;
    this.userIvSelectDegreeHead = userIvSelectDegreeHead;
    this.userIvSelectMarriedHead = userIvSelectMarriedHead;
    this.userIvSelectNationHead = userIvSelectNationHead;
    this.userIvSelectPoliticalStatusHead = userIvSelectPoliticalStatusHead;
    this.userIvSelectWorkStatusHead = userIvSelectWorkStatusHead;
    this.userIvSelectWorkTimeHead = userIvSelectWorkTimeHead;
    this.userLlSelectDegree = userLlSelectDegree;
    this.userLlSelectMarried = userLlSelectMarried;
    this.userLlSelectNation = userLlSelectNation;
    this.userLlSelectPoliticalStatus = userLlSelectPoliticalStatus;
    this.userLlSelectWorkStatus = userLlSelectWorkStatus;
    this.userLlSelectWorkTime = userLlSelectWorkTime;
    this.userTvSelectDegree = userTvSelectDegree;
    this.userTvSelectDegreeError = userTvSelectDegreeError;
    this.userTvSelectMarried = userTvSelectMarried;
    this.userTvSelectMarriedError = userTvSelectMarriedError;
    this.userTvSelectNation = userTvSelectNation;
    this.userTvSelectNationError = userTvSelectNationError;
    this.userTvSelectPoliticalStatus = userTvSelectPoliticalStatus;
    this.userTvSelectPoliticalStatusError = userTvSelectPoliticalStatusError;
    this.userTvSelectWorkStatus = userTvSelectWorkStatus;
    this.userTvSelectWorkStatusError = userTvSelectWorkStatusError;
    this.userTvSelectWorkTime = userTvSelectWorkTime;
    this.userTvSelectWorkTimeError = userTvSelectWorkTimeError;
    this.userViewSelectDegreeError = userViewSelectDegreeError;
    this.userViewSelectMarriedError = userViewSelectMarriedError;
    this.userViewSelectNationError = userViewSelectNationError;
    this.userViewSelectPoliticalStatusError = userViewSelectPoliticalStatusError;
    this.userViewSelectWorkStatusError = userViewSelectWorkStatusError;
    this.userViewSelectWorkTimeError = userViewSelectWorkTimeError;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * layout-specific methods without a cast. It returns the same object that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static IncludeLlUserRegisterBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlUserRegisterBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than the parent,
    // and bind needs that root as its starting view. The parent, when given, still lets the
    // inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.include_ll_user_register_basic_info, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it directly
    // and a null parent throws NullPointerException. With false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing, the exception is
    // thrown while the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding from them.
   * rootView must be the layout's outermost LinearLayout, and the search stops at the first absent
   * view.
   */
  @NonNull
  public static IncludeLlUserRegisterBasicInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being sought. It is set before each lookup, so
    // when a lookup fails it still names that view.
    String missingId;
    // Each failed check breaks out of this labeled block to the throw after it. The block can only
    // finish normally by returning the new binding, so reaching the throw always means a view was
    // missing.
    missingId: {
      missingId = "userIvSelectDegreeHead";
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view has the ID. If a view has the ID but is not an ImageView, the assignment throws
      // ClassCastException instead of reaching the null check.
      ImageView userIvSelectDegreeHead = rootView.findViewById(R.id.user_iv_select_degree_head);
      if (userIvSelectDegreeHead == null) {
        break missingId;
      }

      missingId = "userIvSelectMarriedHead";
      ImageView userIvSelectMarriedHead = rootView.findViewById(R.id.user_iv_select_married_head);
      if (userIvSelectMarriedHead == null) {
        break missingId;
      }

      missingId = "userIvSelectNationHead";
      ImageView userIvSelectNationHead = rootView.findViewById(R.id.user_iv_select_nation_head);
      if (userIvSelectNationHead == null) {
        break missingId;
      }

      missingId = "userIvSelectPoliticalStatusHead";
      ImageView userIvSelectPoliticalStatusHead = rootView.findViewById(R.id.user_iv_select_political_status_head);
      if (userIvSelectPoliticalStatusHead == null) {
        break missingId;
      }

      missingId = "userIvSelectWorkStatusHead";
      ImageView userIvSelectWorkStatusHead = rootView.findViewById(R.id.user_iv_select_work_status_head);
      if (userIvSelectWorkStatusHead == null) {
        break missingId;
      }

      missingId = "userIvSelectWorkTimeHead";
      ImageView userIvSelectWorkTimeHead = rootView.findViewById(R.id.user_iv_select_work_time_head);
      if (userIvSelectWorkTimeHead == null) {
        break missingId;
      }

      // The six LinearLayout lookups come next, in the same group order as the head images:
      // degree, married, nation, political status, work status, work time.
      missingId = "userLlSelectDegree";
      LinearLayout userLlSelectDegree = rootView.findViewById(R.id.user_ll_select_degree);
      if (userLlSelectDegree == null) {
        break missingId;
      }

      missingId = "userLlSelectMarried";
      LinearLayout userLlSelectMarried = rootView.findViewById(R.id.user_ll_select_married);
      if (userLlSelectMarried == null) {
        break missingId;
      }

      missingId = "userLlSelectNation";
      LinearLayout userLlSelectNation = rootView.findViewById(R.id.user_ll_select_nation);
      if (userLlSelectNation == null) {
        break missingId;
      }

      missingId = "userLlSelectPoliticalStatus";
      LinearLayout userLlSelectPoliticalStatus = rootView.findViewById(R.id.user_ll_select_political_status);
      if (userLlSelectPoliticalStatus == null) {
        break missingId;
      }

      missingId = "userLlSelectWorkStatus";
      LinearLayout userLlSelectWorkStatus = rootView.findViewById(R.id.user_ll_select_work_status);
      if (userLlSelectWorkStatus == null) {
        break missingId;
      }

      missingId = "userLlSelectWorkTime";
      LinearLayout userLlSelectWorkTime = rootView.findViewById(R.id.user_ll_select_work_time);
      if (userLlSelectWorkTime == null) {
        break missingId;
      }

      // TextView lookups alternate value and error for each group, so the error text of one group
      // is checked before the value text of the next.
      missingId = "userTvSelectDegree";
      TextView userTvSelectDegree = rootView.findViewById(R.id.user_tv_select_degree);
      if (userTvSelectDegree == null) {
        break missingId;
      }

      missingId = "userTvSelectDegreeError";
      TextView userTvSelectDegreeError = rootView.findViewById(R.id.user_tv_select_degree_error);
      if (userTvSelectDegreeError == null) {
        break missingId;
      }

      missingId = "userTvSelectMarried";
      TextView userTvSelectMarried = rootView.findViewById(R.id.user_tv_select_married);
      if (userTvSelectMarried == null) {
        break missingId;
      }

      missingId = "userTvSelectMarriedError";
      TextView userTvSelectMarriedError = rootView.findViewById(R.id.user_tv_select_married_error);
      if (userTvSelectMarriedError == null) {
        break missingId;
      }

      missingId = "userTvSelectNation";
      TextView userTvSelectNation = rootView.findViewById(R.id.user_tv_select_nation);
      if (userTvSelectNation == null) {
        break missingId;
      }

      missingId = "userTvSelectNationError";
      TextView userTvSelectNationError = rootView.findViewById(R.id.user_tv_select_nation_error);
      if (userTvSelectNationError == null) {
        break missingId;
      }

      missingId = "userTvSelectPoliticalStatus";
      TextView userTvSelectPoliticalStatus = rootView.findViewById(R.id.user_tv_select_political_status);
      if (userTvSelectPoliticalStatus == null) {
        break missingId;
      }

      missingId = "userTvSelectPoliticalStatusError";
      TextView userTvSelectPoliticalStatusError = rootView.findViewById(R.id.user_tv_select_political_status_error);
      if (userTvSelectPoliticalStatusError == null) {
        break missingId;
      }

      missingId = "userTvSelectWorkStatus";
      TextView userTvSelectWorkStatus = rootView.findViewById(R.id.user_tv_select_work_status);
      if (userTvSelectWorkStatus == null) {
        break missingId;
      }

      missingId = "userTvSelectWorkStatusError";
      TextView userTvSelectWorkStatusError = rootView.findViewById(R.id.user_tv_select_work_status_error);
      if (userTvSelectWorkStatusError == null) {
        break missingId;
      }

      missingId = "userTvSelectWorkTime";
      TextView userTvSelectWorkTime = rootView.findViewById(R.id.user_tv_select_work_time);
      if (userTvSelectWorkTime == null) {
        break missingId;
      }

      missingId = "userTvSelectWorkTimeError";
      TextView userTvSelectWorkTimeError = rootView.findViewById(R.id.user_tv_select_work_time_error);
      if (userTvSelectWorkTimeError == null) {
        break missingId;
      }

      // The six error Views are checked last, and any view class with the matching ID passes here.
      missingId = "userViewSelectDegreeError";
      View userViewSelectDegreeError = rootView.findViewById(R.id.user_view_select_degree_error);
      if (userViewSelectDegreeError == null) {
        break missingId;
      }

      missingId = "userViewSelectMarriedError";
      View userViewSelectMarriedError = rootView.findViewById(R.id.user_view_select_married_error);
      if (userViewSelectMarriedError == null) {
        break missingId;
      }

      missingId = "userViewSelectNationError";
      View userViewSelectNationError = rootView.findViewById(R.id.user_view_select_nation_error);
      if (userViewSelectNationError == null) {
        break missingId;
      }

      missingId = "userViewSelectPoliticalStatusError";
      View userViewSelectPoliticalStatusError = rootView.findViewById(R.id.user_view_select_political_status_error);
      if (userViewSelectPoliticalStatusError == null) {
        break missingId;
      }

      missingId = "userViewSelectWorkStatusError";
      View userViewSelectWorkStatusError = rootView.findViewById(R.id.user_view_select_work_status_error);
      if (userViewSelectWorkStatusError == null) {
        break missingId;
      }

      missingId = "userViewSelectWorkTimeError";
      View userViewSelectWorkTimeError = rootView.findViewById(R.id.user_view_select_work_time_error);
      if (userViewSelectWorkTimeError == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast of rootView is checked only at
      // runtime, so a root that is not a LinearLayout throws ClassCastException here rather than
      // the NullPointerException below.
      return new IncludeLlUserRegisterBasicInfoBinding((LinearLayout) rootView,
          userIvSelectDegreeHead, userIvSelectMarriedHead, userIvSelectNationHead,
          userIvSelectPoliticalStatusHead, userIvSelectWorkStatusHead, userIvSelectWorkTimeHead,
          userLlSelectDegree, userLlSelectMarried, userLlSelectNation, userLlSelectPoliticalStatus,
          userLlSelectWorkStatus, userLlSelectWorkTime, userTvSelectDegree, userTvSelectDegreeError,
          userTvSelectMarried, userTvSelectMarriedError, userTvSelectNation, userTvSelectNationError,
          userTvSelectPoliticalStatus, userTvSelectPoliticalStatusError, userTvSelectWorkStatus,
          userTvSelectWorkStatusError, userTvSelectWorkTime, userTvSelectWorkTimeError,
          userViewSelectDegreeError, userViewSelectMarriedError, userViewSelectNationError,
          userViewSelectPoliticalStatusError, userViewSelectWorkStatusError,
          userViewSelectWorkTimeError);
    }
    // The message carries the field name, not the resource name. For example, if every view is
    // present except user_tv_select_nation_error, the lookups stop at that ID and the message ends
    // in userTvSelectNationError. Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
