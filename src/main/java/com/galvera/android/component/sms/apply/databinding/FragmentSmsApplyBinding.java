/*
 * Holds typed references to the views of the fragment_sms_apply layout: an EditText, an ImageView,
 * two RecyclerViews and a TextView under a LinearLayout root. inflate creates the layout and hands
 * it to bind. bind resolves every view by ID in a fixed order and builds the binding only when all
 * five are found.
 */
package com.galvera.android.component.sms.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.apply.R;

public final class FragmentSmsApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editApplySearch;

  @NonNull
  public final ImageView ivApplyScan;

  @NonNull
  public final RecyclerView rvApplyCategory;

  @NonNull
  public final RecyclerView rvApplyData;

  @NonNull
  public final TextView tvApplySetting;

  private FragmentSmsApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editApplySearch, @NonNull ImageView ivApplyScan,
      @NonNull RecyclerView rvApplyCategory, @NonNull RecyclerView rvApplyData,
      @NonNull TextView tvApplySetting) {
    this.rootView = rootView;
    this.editApplySearch = editApplySearch;
    this.ivApplyScan = ivApplyScan;
    this.rvApplyCategory = rvApplyCategory;
    this.rvApplyData = rvApplyData;
    this.tvApplySetting = tvApplySetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root are dropped and nothing is
    // attached; use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is what bind must search; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sms_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsApplyBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookup order decides which ID is reported when several are missing: editApplySearch,
    // then ivApplyScan, rvApplyCategory, rvApplyData and tvApplySetting.
    missingId: {
      missingId = "editApplySearch";
      EditText editApplySearch = rootView.findViewById(R.id.edit_apply_search);
      if (editApplySearch == null) {
        break missingId;
      }

      missingId = "ivApplyScan";
      ImageView ivApplyScan = rootView.findViewById(R.id.iv_apply_scan);
      if (ivApplyScan == null) {
        break missingId;
      }

      missingId = "rvApplyCategory";
      RecyclerView rvApplyCategory = rootView.findViewById(R.id.rv_apply_category);
      if (rvApplyCategory == null) {
        break missingId;
      }

      missingId = "rvApplyData";
      RecyclerView rvApplyData = rootView.findViewById(R.id.rv_apply_data);
      if (rvApplyData == null) {
        break missingId;
      }

      missingId = "tvApplySetting";
      TextView tvApplySetting = rootView.findViewById(R.id.tv_apply_setting);
      if (tvApplySetting == null) {
        break missingId;
      }

      return new FragmentSmsApplyBinding((LinearLayout) rootView, editApplySearch, ivApplyScan,
          rvApplyCategory, rvApplyData, tvApplySetting);
    }
    // Runs only after a break, with missingId holding the name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
