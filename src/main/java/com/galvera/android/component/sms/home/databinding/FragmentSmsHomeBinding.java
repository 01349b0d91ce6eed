/*
 * Binds the SMS home fragment layout, whose root is a LinearLayout, to sixteen typed fields: five
 * image views, two recycler views, one LinearLayout and eight sub-bindings for included layouts.
 * bind walks the IDs in a fixed order. For an included layout it finds the include's root by ID
 * and hands that view to the include's own bind, so one call also runs each include's checks. A
 * missing top-level view aborts with a NullPointerException before any holder is built, and a
 * successful result has every field set.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.databinding.IncludeLlHomeTitleBinding;
import com.galvera.android.component.sms.home.R;

public final class FragmentSmsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeEmergencyPhone;

  @NonNull
  public final ImageView ivHomeHazardDisclosure;

  @NonNull
  public final ImageView ivHomeSafetyAnnouncement;

  @NonNull
  public final ImageView ivHomeSafetyCommunication;

  @NonNull
  public final ImageView ivHomeSafetyPolicy;

  /**
   * Typed as a sub-binding rather than a view: its own fields reach the views inside the included
   * layout, and its getRoot returns the view found here under R.id.ll_home_apply_data_info_dark.
   */
  @NonNull
  public final IncludeHomeApplyDataInfoDarkBinding llHomeApplyDataInfoDark;

  @NonNull
  public final IncludeHomeApplyDataInfoLightBinding llHomeApplyDataInfoLight;

  @NonNull
  public final LinearLayout llHomeFuncEntry;

  @NonNull
  public final IncludeHomeImgListBinding llHomeImgList;

  /**
   * Bound by a class from the sms base package, not this home package; the views inside this
   * include are reached through that object.
   */
  @NonNull
  public final IncludeLlHomeTitleBinding llHomeTitle;

  @NonNull
  public final IncludeLlSecurityDataBinding llSecurityData;

  @NonNull
  public final IncludeLlToDoDataBinding llToDoData;

  @NonNull
  public final IncludeHomeLlDutyDataBinding llUserDutyData;

  @NonNull
  public final IncludeLlWeatherDataBinding llWeatherData;

  @NonNull
  public final RecyclerView rvHomeFuncEntry;

  @NonNull
  public final RecyclerView rvHomeUserSpace;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments are
   * positional and several share a type, so their order must match the field order exactly.
   */
  private FragmentSmsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeEmergencyPhone, @NonNull ImageView ivHomeHazardDisclosure,
      @NonNull ImageView ivHomeSafetyAnnouncement, @NonNull ImageView ivHomeSafetyCommunication,
      @NonNull ImageView ivHomeSafetyPolicy,
      @NonNull IncludeHomeApplyDataInfoDarkBinding llHomeApplyDataInfoDark,
      @NonNull IncludeHomeApplyDataInfoLightBinding llHomeApplyDataInfoLight,
      @NonNull LinearLayout llHomeFuncEntry, @NonNull IncludeHomeImgListBinding llHomeImgList,
      @NonNull IncludeLlHomeTitleBinding llHomeTitle,
      @NonNull IncludeLlSecurityDataBinding llSecurityData,
      @NonNull IncludeLlToDoDataBinding llToDoData,
      @NonNull IncludeHomeLlDutyDataBinding llUserDutyData,
      @NonNull IncludeLlWeatherDataBinding llWeatherData, @NonNull RecyclerView rvHomeFuncEntry,
      @NonNull RecyclerView rvHomeUserSpace) {
    this.rootView = rootView;
    this.ivHomeEmergencyPhone = ivHomeEmergencyPhone;
    this.ivHomeHazardDisclosure = ivHomeHazardDisclosure;
    this.ivHomeSafetyAnnouncement = ivHomeSafetyAnnouncement;
    this.ivHomeSafetyCommunication = ivHomeSafetyCommunication;
    this.ivHomeSafetyPolicy = ivHomeSafetyPolicy;
    this.llHomeApplyDataInfoDark = llHomeApplyDataInfoDark;
    this.llHomeApplyDataInfoLight = llHomeApplyDataInfoLight;
    this.llHomeFuncEntry = llHomeFuncEntry;
    this.llHomeImgList = llHomeImgList;
    this.llHomeTitle = llHomeTitle;
    this.llSecurityData = llSecurityData;
    this.llToDoData = llToDoData;
    this.llUserDutyData = llUserDutyData;
    this.llWeatherData = llWeatherData;
    this.rvHomeFuncEntry = rvHomeFuncEntry;
    this.rvHomeUserSpace = rvHomeUserSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the returned root is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself, so the result is this layout's
    // root rather than the parent. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sms_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each failed lookup stores the field name and breaks to the throw below, so
    // the constructor call is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.iv_home_emergency_phone;
      ImageView ivHomeEmergencyPhone = rootView.findViewById(id);
      if (ivHomeEmergencyPhone == null) {
        missingId = "ivHomeEmergencyPhone";
        break missingId;
      }

      id = R.id.iv_home_hazard_disclosure;
      ImageView ivHomeHazardDisclosure = rootView.findViewById(id);
      if (ivHomeHazardDisclosure == null) {
        missingId = "ivHomeHazardDisclosure";
        break missingId;
      }

      id = R.id.iv_home_safety_announcement;
      ImageView ivHomeSafetyAnnouncement = rootView.findViewById(id);
      if (ivHomeSafetyAnnouncement == null) {
        missingId = "ivHomeSafetyAnnouncement";
        break missingId;
      }

      id = R.id.iv_home_safety_communication;
      ImageView ivHomeSafetyCommunication = rootView.findViewById(id);
      if (ivHomeSafetyCommunication == null) {
        missingId = "ivHomeSafetyCommunication";
        break missingId;
      }

      id = R.id.iv_home_safety_policy;
      ImageView ivHomeSafetyPolicy = rootView.findViewById(id);
      if (ivHomeSafetyPolicy == null) {
        missingId = "ivHomeSafetyPolicy";
        break missingId;
      }

      id = R.id.ll_home_apply_data_info_dark;
      // Looked up as a plain View because only its presence is checked here; the typed lookup of
      // the views inside it happens in the nested bind on the next step.
      View llHomeApplyDataInfoDark = rootView.findViewById(id);
      if (llHomeApplyDataInfoDark == null) {
        missingId = "llHomeApplyDataInfoDark";
        break missingId;
      }
      // Runs the include's own checks right away. That bind casts this view to LinearLayout and
      // throws its own NullPointerException for a missing inner view, for example "Missing
      // required view with ID: ivHomeDataInfoDark1". So the error can name a field of the include
      // rather than one of this class's fields, and the later lookups here never run.
      IncludeHomeApplyDataInfoDarkBinding binding_llHomeApplyDataInfoDark = IncludeHomeApplyDataInfoDarkBinding.bind(llHomeApplyDataInfoDark);

      id = R.id.ll_home_apply_data_info_light;
      View llHomeApplyDataInfoLight = rootView.findViewById(id);
      if (llHomeApplyDataInfoLight == null) {
        missingId = "llHomeApplyDataInfoLight";
        break missingId;
      }
      // Bound right after the dark variant. Both sub-bindings are always created, whichever one
      // the screen shows.
      IncludeHomeApplyDataInfoLightBinding binding_llHomeApplyDataInfoLight = IncludeHomeApplyDataInfoLightBinding.bind(llHomeApplyDataInfoLight);

      id = R.id.ll_home_func_entry;
      LinearLayout llHomeFuncEntry = rootView.findViewById(id);
      if (llHomeFuncEntry == null) {
        missingId = "llHomeFuncEntry";
        break missingId;
      }

      id = R.id.ll_home_img_list;
      View llHomeImgList = rootView.findViewById(id);
      if (llHomeImgList == null) {
        missingId = "llHomeImgList";
        break missingId;
      }
      IncludeHomeImgListBinding binding_llHomeImgList = IncludeHomeImgListBinding.bind(llHomeImgList);

      id = R.id.ll_home_title;
      View llHomeTitle = rootView.findViewById(id);
      if (llHomeTitle == null) {
        missingId = "llHomeTitle";
        break missingId;
      }
      // Depends on a binding from another package, so renaming or removing an ID inside that
      // included layout can make this call fail even though this layout is unchanged.
      IncludeLlHomeTitleBinding binding_llHomeTitle = IncludeLlHomeTitleBinding.bind(llHomeTitle);

      id = R.id.ll_security_data;
      View llSecurityData = rootView.findViewById(id);
      if (llSecurityData == null) {
        missingId = "llSecurityData";
        break missingId;
      }
      IncludeLlSecurityDataBinding binding_llSecurityData = IncludeLlSecurityDataBinding.bind(llSecurityData);

      id = R.id.ll_to_do_data;
      View llToDoData = rootView.findViewById(id);
      if (llToDoData == null) {
        missingId = "llToDoData";
        break missingId;
      }
      IncludeLlToDoDataBinding binding_llToDoData = IncludeLlToDoDataBinding.bind(llToDoData);

      id = R.id.ll_user_duty_data;
      View llUserDutyData = rootView.findViewById(id);
      if (llUserDutyData == null) {
        missingId = "llUserDutyData";
        break missingId;
      }
      IncludeHomeLlDutyDataBinding binding_llUserDutyData = IncludeHomeLlDutyDataBinding.bind(llUserDutyData);

      // The ID name ll_weather_data is also bound, as a LinearLayout, in the weather-info activity
      // binding. Here it marks an include root. Each binding searches only the subtree under its
      // own root, so the two uses do not collide.
      id = R.id.ll_weather_data;
      View llWeatherData = rootView.findViewById(id);
      if (llWeatherData == null) {
        missingId = "llWeatherData";
        break missingId;
      }
      // Weather views reached through this sub-binding belong to this fragment's tree, separate
      // from those held by the weather-info activity binding.
      IncludeLlWeatherDataBinding binding_llWeatherData = IncludeLlWeatherDataBinding.bind(llWeatherData);

      id = R.id.rv_home_func_entry;
      // Checked after all eight includes, so a missing include is reported before a missing
      // recycler view.
      RecyclerView rvHomeFuncEntry = rootView.findViewById(id);
      if (rvHomeFuncEntry == null) {
        missingId = "rvHomeFuncEntry";
        break missingId;
      }

      id = R.id.rv_home_user_space;
      RecyclerView rvHomeUserSpace = rootView.findViewById(id);
      if (rvHomeUserSpace == null) {
        missingId = "rvHomeUserSpace";
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even after
      // every lookup has passed.
      return new FragmentSmsHomeBinding((LinearLayout) rootView, ivHomeEmergencyPhone,
          ivHomeHazardDisclosure, ivHomeSafetyAnnouncement, ivHomeSafetyCommunication,
          ivHomeSafetyPolicy, binding_llHomeApplyDataInfoDark, binding_llHomeApplyDataInfoLight,
          llHomeFuncEntry, binding_llHomeImgList, binding_llHomeTitle, binding_llSecurityData,
          binding_llToDoData, binding_llUserDutyData, binding_llWeatherData, rvHomeFuncEntry,
          rvHomeUserSpace);
    }
    // Names only the first failure in lookup order. For example, if R.id.ll_home_title is missing,
    // the message is "Missing required view with ID: llHomeTitle", and lookups after it, such as
    // the security data, are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
