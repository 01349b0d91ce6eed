/*
 * Binds an included layout built from four LinearLayout rows and four TextViews, one of each per
 * item: college, degree, start time and end time. bind finds all eight views under the given root
 * and fails on the first one absent. It then passes them with the root to the private constructor,
 * and afterwards the public final fields are the caller's handles to those views.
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

public final class IncludeLlCheckUserStudyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckUserStudyCollege;

  @NonNull
  public final LinearLayout llCheckUserStudyDegree;

  @NonNull
  public final LinearLayout llCheckUserStudyEndTime;

  @NonNull
  public final LinearLayout llCheckUserStudyStartTime;

  @NonNull
  public final TextView tvCheckUserStudyCollege;

  @NonNull
  public final TextView tvCheckUserStudyDegree;

  @NonNull
  public final TextView tvCheckUserStudyEndTime;

  @NonNull
  public final TextView tvCheckUserStudyStartTime;

  /**
   * Stores all eight children without checks, relying on bind to have rejected any null before
   * calling.
   */
  private IncludeLlCheckUserStudyDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckUserStudyCollege,
      @NonNull LinearLayout llCheckUserStudyDegree,
      @NonNull LinearLayout llCheckUserStudyEndTime,
      @NonNull LinearLayout llCheckUserStudyStartTime,
      @NonNull TextView tvCheckUserStudyCollege,
      @NonNull TextView tvCheckUserStudyDegree,
      @NonNull TextView tvCheckUserStudyEndTime,
      @NonNull TextView tvCheckUserStudyStartTime) {
    this.rootView = rootView;
    this.llCheckUserStudyCollege = llCheckUserStudyCollege;
    this.llCheckUserStudyDegree = llCheckUserStudyDegree;
    this.llCheckUserStudyEndTime = llCheckUserStudyEndTime;
    this.llCheckUserStudyStartTime = llCheckUserStudyStartTime;
    this.tvCheckUserStudyCollege = tvCheckUserStudyCollege;
    this.tvCheckUserStudyDegree = tvCheckUserStudyDegree;
    this.tvCheckUserStudyEndTime = tvCheckUserStudyEndTime;
    this.tvCheckUserStudyStartTime = tvCheckUserStudyStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlCheckUserStudyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlCheckUserStudyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. A null parent with attachToParent false is
    // the path the one-argument inflate takes.
    View root = inflater.inflate(R.layout.include_ll_check_user_study_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlCheckUserStudyDataBinding bind(@NonNull View rootView) {
    String id;
    // Checks run through the four rows first, then the four text views, each group in the order
    // college, degree, end time, start time. If the degree row and the college text are both
    // missing, the degree row is hit first, so the NPE reads Missing required view with ID:
    // llCheckUserStudyDegree.
    missingId: {
      LinearLayout llCheckUserStudyCollege = rootView.findViewById(R.id.ll_check_user_study_college);
      if (llCheckUserStudyCollege == null) {
        id = "llCheckUserStudyCollege";
        break missingId;
      }

      LinearLayout llCheckUserStudyDegree = rootView.findViewById(R.id.ll_check_user_study_degree);
      if (llCheckUserStudyDegree == null) {
        id = "llCheckUserStudyDegree";
        break missingId;
      }

      LinearLayout llCheckUserStudyEndTime = rootView.findViewById(R.id.ll_check_user_study_end_time);
      if (llCheckUserStudyEndTime == null) {
        id = "llCheckUserStudyEndTime";
        break missingId;
      }

      LinearLayout llCheckUserStudyStartTime = rootView.findViewById(R.id.ll_check_user_study_start_time);
      if (llCheckUserStudyStartTime == null) {
        id = "llCheckUserStudyStartTime";
        break missingId;
      }

      TextView tvCheckUserStudyCollege = rootView.findViewById(R.id.tv_check_user_study_college);
      if (tvCheckUserStudyCollege == null) {
        // The reported id is the Java field name, not the resource name: a missing
        // tv_check_user_study_college surfaces as tvCheckUserStudyCollege.
        id = "tvCheckUserStudyCollege";
        break missingId;
      }

      TextView tvCheckUserStudyDegree = rootView.findViewById(R.id.tv_check_user_study_degree);
      if (tvCheckUserStudyDegree == null) {
        id = "tvCheckUserStudyDegree";
        break missingId;
      }

      TextView tvCheckUserStudyEndTime = rootView.findViewById(R.id.tv_check_user_study_end_time);
      if (tvCheckUserStudyEndTime == null) {
        id = "tvCheckUserStudyEndTime";
        break missingId;
      }

      TextView tvCheckUserStudyStartTime = rootView.findViewById(R.id.tv_check_user_study_start_time);
      if (tvCheckUserStudyStartTime == null) {
        id = "tvCheckUserStudyStartTime";
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast to LinearLayout
      // here, so a root of another type throws ClassCastException even after every child was
      // found.
      return new IncludeLlCheckUserStudyDataBinding((LinearLayout) rootView,
          llCheckUserStudyCollege, llCheckUserStudyDegree, llCheckUserStudyEndTime,
          llCheckUserStudyStartTime, tvCheckUserStudyCollege, tvCheckUserStudyDegree,
          tvCheckUserStudyEndTime, tvCheckUserStudyStartTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
