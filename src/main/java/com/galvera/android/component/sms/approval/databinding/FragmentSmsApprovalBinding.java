/*
 * Binds the three views of the fragment_sms_approval layout (a create button, a list and an icon
 * under a LinearLayout root) to typed fields. Both inflate overloads end in bind, which returns a
 * binding only when every view is found and otherwise throws.
 */
package com.galvera.android.component.sms.approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.approval.R;

public final class FragmentSmsApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button approvalBtnCreateData;

  @NonNull
  public final RecyclerView approvalRvData;

  @NonNull
  public final ImageView ivApprovalMore;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private FragmentSmsApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull Button approvalBtnCreateData, @NonNull RecyclerView approvalRvData,
      @NonNull ImageView ivApprovalMore) {
    this.rootView = rootView;
    this.approvalBtnCreateData = approvalBtnCreateData;
    this.approvalRvData = approvalRvData;
    this.ivApprovalMore = ivApprovalMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind gets the layout root
    // itself; passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsApprovalBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingName;
    // Each failed lookup breaks out to one shared throw, and missingName is set before each lookup
    // so the message names that view; for example, a missing list gives "Missing required view
    // with ID: approvalRvData".
    missingId: {
      missingName = "approvalBtnCreateData";
      Button approvalBtnCreateData = rootView.findViewById(R.id.approval_btn_create_data);
      if (approvalBtnCreateData == null) {
        break missingId;
      }

      missingName = "approvalRvData";
      RecyclerView approvalRvData = rootView.findViewById(R.id.approval_rv_data);
      if (approvalRvData == null) {
        break missingId;
      }

      missingName = "ivApprovalMore";
      ImageView ivApprovalMore = rootView.findViewById(R.id.iv_approval_more);
      if (ivApprovalMore == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSmsApprovalBinding((LinearLayout) rootView, approvalBtnCreateData,
          approvalRvData, ivApprovalMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
