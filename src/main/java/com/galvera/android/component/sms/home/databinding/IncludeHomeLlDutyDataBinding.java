/*
 * Gives typed access to the include_home_ll_duty_data layout: a LinearLayout root containing the
 * RecyclerView rvHomeUserDuty and the TextView tvHomeUserDutyDate. The inflate overloads create
 * the view tree and pass it to bind. bind resolves both children by ID and either builds the
 * binding or throws a NullPointerException naming the missing field.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.home.R;

public final class IncludeHomeLlDutyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeUserDuty;

  @NonNull
  public final TextView tvHomeUserDutyDate;

  private IncludeHomeLlDutyDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeUserDuty, @NonNull TextView tvHomeUserDutyDate) {
    this.rootView = rootView;
    this.rvHomeUserDuty = rvHomeUserDuty;
    this.tvHomeUserDutyDate = tvHomeUserDutyDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeLlDutyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeLlDutyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater derive the root's layout
    // params; attaching, when requested, is done by the next step.
    View root = inflater.inflate(R.layout.include_home_ll_duty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeLlDutyDataBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // A break from either check skips the return and lands on the throw; the block never ends
    // normally, because its last statement returns.
    missingId: {
      missingId = "rvHomeUserDuty";
      RecyclerView rvHomeUserDuty = rootView.findViewById(R.id.rv_home_user_duty);
      if (rvHomeUserDuty == null) {
        break missingId;
      }

      missingId = "tvHomeUserDutyDate";
      TextView tvHomeUserDutyDate = rootView.findViewById(R.id.tv_home_user_duty_date);
      if (tvHomeUserDutyDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when both children
      // exist.
      return new IncludeHomeLlDutyDataBinding((LinearLayout) rootView, rvHomeUserDuty,
          tvHomeUserDutyDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
