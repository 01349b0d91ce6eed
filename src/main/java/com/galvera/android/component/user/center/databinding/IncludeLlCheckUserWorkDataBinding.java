/*
 * Binds an included layout made of four LinearLayout rows and four TextViews, one row and one text
 * per item: duty, place, start time and end time. inflate builds the view tree and defers to bind,
 * which resolves each child below the root in turn. It constructs the binding only if none is
 * missing, and afterwards the final fields never change.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class IncludeLlCheckUserWorkDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order here is alphabetical by name, which is also the order the constructor takes them
   * and bind looks them up.
   */
  @NonNull
  public final LinearLayout llCheckUserWorkDuty;

  @NonNull
  public final LinearLayout llCheckUserWorkEndTime;

  @NonNull
  public final LinearLayout llCheckUserWorkPlace;

  @NonNull
  public final LinearLayout llCheckUserWorkStartTime;

  @NonNull
  public final TextView tvCheckUserWorkDuty;

  @NonNull
  public final TextView tvCheckUserWorkEndTime;

  @NonNull
  public final TextView tvCheckUserWorkPlace;

  @NonNull
  public final TextView tvCheckUserWorkStartTime;

  private IncludeLlCheckUserWorkDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckUserWorkDuty,
      @NonNull LinearLayout llCheckUserWorkEndTime,
      @NonNull LinearLayout llCheckUserWorkPlace,
      @NonNull LinearLayout llCheckUserWorkStartTime,
      @NonNull TextView tvCheckUserWorkDuty,
      @NonNull TextView tvCheckUserWorkEndTime,
      @NonNull TextView tvCheckUserWorkPlace,
      @NonNull TextView tvCheckUserWorkStartTime) {
    this.rootView = rootView;
    this.llCheckUserWorkDuty = llCheckUserWorkDuty;
    this.llCheckUserWorkEndTime = llCheckUserWorkEndTime;
    this.llCheckUserWorkPlace = llCheckUserWorkPlace;
    this.llCheckUserWorkStartTime = llCheckUserWorkStartTime;
    this.tvCheckUserWorkDuty = tvCheckUserWorkDuty;
    this.tvCheckUserWorkEndTime = tvCheckUserWorkEndTime;
    this.tvCheckUserWorkPlace = tvCheckUserWorkPlace;
    this.tvCheckUserWorkStartTime = tvCheckUserWorkStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlCheckUserWorkDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlCheckUserWorkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflated root the return value. When attachToParent is
    // true, the root is added afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.include_ll_check_user_work_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlCheckUserWorkDataBinding bind(@NonNull View rootView) {
    String id;
    // Each lookup that misses records its field name and breaks to the single throw below, so only
    // the first missing id is reported. Example: a layout lacking ll_check_user_work_place and
    // tv_check_user_work_duty reports llCheckUserWorkPlace, since rows are checked before texts.
    missingId: {
      LinearLayout llCheckUserWorkDuty = rootView.findViewById(R.id.ll_check_user_work_duty);
      if (llCheckUserWorkDuty == null) {
        id = "llCheckUserWorkDuty";
        break missingId;
      }

      LinearLayout llCheckUserWorkEndTime = rootView.findViewById(R.id.ll_check_user_work_end_time);
      if (llCheckUserWorkEndTime == null) {
        id = "llCheckUserWorkEndTime";
        break missingId;
      }

      LinearLayout llCheckUserWorkPlace = rootView.findViewById(R.id.ll_check_user_work_place);
      if (llCheckUserWorkPlace == null) {
        id = "llCheckUserWorkPlace";
        break missingId;
      }

      LinearLayout llCheckUserWorkStartTime = rootView.findViewById(R.id.ll_check_user_work_start_time);
      if (llCheckUserWorkStartTime == null) {
        id = "llCheckUserWorkStartTime";
        break missingId;
      }

      // findViewById returns the first match in a depth-first search under the root. A duplicate
      // id elsewhere under the root may therefore bind a different TextView than intended without
      // any error.
      TextView tvCheckUserWorkDuty = rootView.findViewById(R.id.tv_check_user_work_duty);
      if (tvCheckUserWorkDuty == null) {
        id = "tvCheckUserWorkDuty";
        break missingId;
      }

      TextView tvCheckUserWorkEndTime = rootView.findViewById(R.id.tv_check_user_work_end_time);
      if (tvCheckUserWorkEndTime == null) {
        id = "tvCheckUserWorkEndTime";
        break missingId;
      }

      TextView tvCheckUserWorkPlace = rootView.findViewById(R.id.tv_check_user_work_place);
      if (tvCheckUserWorkPlace == null) {
        id = "tvCheckUserWorkPlace";
        break missingId;
      }

      TextView tvCheckUserWorkStartTime = rootView.findViewById(R.id.tv_check_user_work_start_time);
      if (tvCheckUserWorkStartTime == null) {
        id = "tvCheckUserWorkStartTime";
        break missingId;
      }

      // All eight children are non-null here. The cast of the root fails with ClassCastException
      // if bind was handed a view that is not a LinearLayout.
      return new IncludeLlCheckUserWorkDataBinding((LinearLayout) rootView, llCheckUserWorkDuty,
          llCheckUserWorkEndTime, llCheckUserWorkPlace, llCheckUserWorkStartTime,
          tvCheckUserWorkDuty, tvCheckUserWorkEndTime, tvCheckUserWorkPlace,
          tvCheckUserWorkStartTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
