/*
 * Binds the activity_app_update_history layout to a holder that exposes its LinearLayout root and
 * one QDCRecyclerView. Inflating produces the tree, and bind fetches the list by id, throwing
 * NullPointerException naming the field if it is missing. getRoot returns the LinearLayout to
 * install as content.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;
import com.galvera.mobile.base.widget.qdcrecyclerview.QDCRecyclerView;

public final class ActivityAppUpdateHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QDCRecyclerView rvAppUpdateHistory;

  private ActivityAppUpdateHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull QDCRecyclerView rvAppUpdateHistory) {
    this.rootView = rootView;
    this.rvAppUpdateHistory = rvAppUpdateHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_update_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateHistoryBinding bind(@NonNull View rootView) {
    // The lookup is typed to QDCRecyclerView, so a view with this id but of another class fails
    // with ClassCastException at the assignment, not with the missing-view exception.
    QDCRecyclerView rvAppUpdateHistory = rootView.findViewById(R.id.rv_app_update_history);
    if (rvAppUpdateHistory == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvAppUpdateHistory"));
    }
    return new ActivityAppUpdateHistoryBinding((LinearLayout) rootView, rvAppUpdateHistory);
  }
}
