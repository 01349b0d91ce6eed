/*
 * Binds the fragment_sms_approval_index layout, whose LinearLayout root holds a single ViewPager.
 * Both inflate overloads hand the inflated root to bind, which checks the pager exists before
 * building the binding.
 */
package com.galvera.android.component.sms.approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvera.android.component.sms.approval.R;

public final class FragmentSmsApprovalIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpIndex;

  private FragmentSmsApprovalIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpIndex) {
    this.rootView = rootView;
    this.vpIndex = vpIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsApprovalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsApprovalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when asked, so bind always receives the layout root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_sms_approval_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsApprovalIndexBinding bind(@NonNull View rootView) {
    // There is only one required view, so a direct null check takes the place of a labeled block.
    ViewPager vpIndex = rootView.findViewById(R.id.vp_index);
    if (vpIndex == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("vpIndex"));
    }
    return new FragmentSmsApprovalIndexBinding((LinearLayout) rootView, vpIndex);
  }
}
