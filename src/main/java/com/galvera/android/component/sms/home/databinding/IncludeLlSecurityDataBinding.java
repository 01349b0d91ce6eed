/*
 * Wraps the include_ll_security_data layout, whose LinearLayout root holds the LinearLayout
 * llSecurityTitle and the RecyclerView rvSecurityData, as final view references. Each inflate call
 * ends in bind. bind checks both IDs in order and throws for the first one not found under the
 * root.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.home.R;

public final class IncludeLlSecurityDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSecurityTitle;

  @NonNull
  public final RecyclerView rvSecurityData;

  private IncludeLlSecurityDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSecurityTitle, @NonNull RecyclerView rvSecurityData) {
    this.rootView = rootView;
    this.llSecurityTitle = llSecurityTitle;
    this.rvSecurityData = rvSecurityData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root keeps no parent-derived layout params, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeLlSecurityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlSecurityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ll_security_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLlSecurityDataBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // Example: a tree that has rv_security_data but no ll_security_title fails at the first check,
    // the message ends in llSecurityTitle, and rv_security_data is never searched.
    missingId: {
      missingId = "llSecurityTitle";
      LinearLayout llSecurityTitle = rootView.findViewById(R.id.ll_security_title);
      if (llSecurityTitle == null) {
        break missingId;
      }

      missingId = "rvSecurityData";
      RecyclerView rvSecurityData = rootView.findViewById(R.id.rv_security_data);
      if (rvSecurityData == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new IncludeLlSecurityDataBinding((LinearLayout) rootView, llSecurityTitle,
          rvSecurityData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
