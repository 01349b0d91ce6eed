/*
 * Binds the dark variant of the home apply-data include: a LinearLayout root with four numbered
 * groups, each an ImageView, a LinearLayout and a TextView sharing a suffix 1 to 4. It can be
 * inflated on its own. FragmentSmsHomeBinding instead finds the include's root under
 * R.id.ll_home_apply_data_info_dark and calls bind on it. bind checks all twelve IDs, grouped by
 * view type rather than by number, and builds the holder only when every one is present.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.home.R;

public final class IncludeHomeApplyDataInfoDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields sharing a digit, such as ivHomeDataInfoDark1, llHomeDataInfoDark1 and
   * tvHomeDataInfoDark1, are looked up under IDs ending in the matching _1 to _4 suffix.
   */
  @NonNull
  public final ImageView ivHomeDataInfoDark1;

  @NonNull
  public final ImageView ivHomeDataInfoDark2;

  @NonNull
  public final ImageView ivHomeDataInfoDark3;

  @NonNull
  public final ImageView ivHomeDataInfoDark4;

  @NonNull
  public final LinearLayout llHomeDataInfoDark1;

  @NonNull
  public final LinearLayout llHomeDataInfoDark2;

  @NonNull
  public final LinearLayout llHomeDataInfoDark3;

  @NonNull
  public final LinearLayout llHomeDataInfoDark4;

  @NonNull
  public final TextView tvHomeDataInfoDark1;

  @NonNull
  public final TextView tvHomeDataInfoDark2;

  @NonNull
  public final TextView tvHomeDataInfoDark3;

  @NonNull
  public final TextView tvHomeDataInfoDark4;

  /**
   * Parameter order is four images, four layouts, then four texts. Each group shares one type, so
   * swapping two arguments of a group still compiles but binds a field to the wrong view.
   */
  private IncludeHomeApplyDataInfoDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeDataInfoDark1, @NonNull ImageView ivHomeDataInfoDark2,
      @NonNull ImageView ivHomeDataInfoDark3, @NonNull ImageView ivHomeDataInfoDark4,
      @NonNull LinearLayout llHomeDataInfoDark1, @NonNull LinearLayout llHomeDataInfoDark2,
      @NonNull LinearLayout llHomeDataInfoDark3, @NonNull LinearLayout llHomeDataInfoDark4,
      @NonNull TextView tvHomeDataInfoDark1, @NonNull TextView tvHomeDataInfoDark2,
      @NonNull TextView tvHomeDataInfoDark3, @NonNull TextView tvHomeDataInfoDark4) {
    this.rootView = rootView;
    this.ivHomeDataInfoDark1 = ivHomeDataInfoDark1;
    this.ivHomeDataInfoDark2 = ivHomeDataInfoDark2;
    this.ivHomeDataInfoDark3 = ivHomeDataInfoDark3;
    this.ivHomeDataInfoDark4 = ivHomeDataInfoDark4;
    this.llHomeDataInfoDark1 = llHomeDataInfoDark1;
    this.llHomeDataInfoDark2 = llHomeDataInfoDark2;
    this.llHomeDataInfoDark3 = llHomeDataInfoDark3;
    this.llHomeDataInfoDark4 = llHomeDataInfoDark4;
    this.tvHomeDataInfoDark1 = tvHomeDataInfoDark1;
    this.tvHomeDataInfoDark2 = tvHomeDataInfoDark2;
    this.tvHomeDataInfoDark3 = tvHomeDataInfoDark3;
    this.tvHomeDataInfoDark4 = tvHomeDataInfoDark4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeApplyDataInfoDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the view is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeApplyDataInfoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view itself, so the result is the include's root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_apply_data_info_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeApplyDataInfoDarkBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: a failed lookup stores the field name and breaks to the throw, so the
    // constructor runs only when all twelve views were found.
    missingId: {
      // Lookups run images 1 to 4, then layouts, then texts, and this order decides which field
      // name a failure reports.
      id = R.id.iv_home_data_info_dark_1;
      ImageView ivHomeDataInfoDark1 = rootView.findViewById(id);
      if (ivHomeDataInfoDark1 == null) {
        missingId = "ivHomeDataInfoDark1";
        break missingId;
      }

      id = R.id.iv_home_data_info_dark_2;
      ImageView ivHomeDataInfoDark2 = rootView.findViewById(id);
      if (ivHomeDataInfoDark2 == null) {
        missingId = "ivHomeDataInfoDark2";
        break missingId;
      }

      id = R.id.iv_home_data_info_dark_3;
      ImageView ivHomeDataInfoDark3 = rootView.findViewById(id);
      if (ivHomeDataInfoDark3 == null) {
        missingId = "ivHomeDataInfoDark3";
        break missingId;
      }

      id = R.id.iv_home_data_info_dark_4;
      ImageView ivHomeDataInfoDark4 = rootView.findViewById(id);
      if (ivHomeDataInfoDark4 == null) {
        missingId = "ivHomeDataInfoDark4";
        break missingId;
      }

      // Layout lookups start only after all four images were found.
      id = R.id.ll_home_data_info_dark_1;
      LinearLayout llHomeDataInfoDark1 = rootView.findViewById(id);
      if (llHomeDataInfoDark1 == null) {
        missingId = "llHomeDataInfoDark1";
        break missingId;
      }

      id = R.id.ll_home_data_info_dark_2;
      LinearLayout llHomeDataInfoDark2 = rootView.findViewById(id);
      if (llHomeDataInfoDark2 == null) {
        missingId = "llHomeDataInfoDark2";
        break missingId;
      }

      id = R.id.ll_home_data_info_dark_3;
      LinearLayout llHomeDataInfoDark3 = rootView.findViewById(id);
      if (llHomeDataInfoDark3 == null) {
        missingId = "llHomeDataInfoDark3";
        break missingId;
      }

      id = R.id.ll_home_data_info_dark_4;
      LinearLayout llHomeDataInfoDark4 = rootView.findViewById(id);
      if (llHomeDataInfoDark4 == null) {
        missingId = "llHomeDataInfoDark4";
        break missingId;
      }

      // Text lookups come last, so a missing text is reported only when every image and layout
      // exists.
      id = R.id.tv_home_data_info_dark_1;
      TextView tvHomeDataInfoDark1 = rootView.findViewById(id);
      if (tvHomeDataInfoDark1 == null) {
        missingId = "tvHomeDataInfoDark1";
        break missingId;
      }

      id = R.id.tv_home_data_info_dark_2;
      TextView tvHomeDataInfoDark2 = rootView.findViewById(id);
      if (tvHomeDataInfoDark2 == null) {
        missingId = "tvHomeDataInfoDark2";
        break missingId;
      }

      id = R.id.tv_home_data_info_dark_3;
      TextView tvHomeDataInfoDark3 = rootView.findViewById(id);
      if (tvHomeDataInfoDark3 == null) {
        missingId = "tvHomeDataInfoDark3";
        break missingId;
      }

      id = R.id.tv_home_data_info_dark_4;
      TextView tvHomeDataInfoDark4 = rootView.findViewById(id);
      if (tvHomeDataInfoDark4 == null) {
        missingId = "tvHomeDataInfoDark4";
        break missingId;
      }

      // Arguments follow the constructor's order. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new IncludeHomeApplyDataInfoDarkBinding((LinearLayout) rootView, ivHomeDataInfoDark1,
          ivHomeDataInfoDark2, ivHomeDataInfoDark3, ivHomeDataInfoDark4, llHomeDataInfoDark1,
          llHomeDataInfoDark2, llHomeDataInfoDark3, llHomeDataInfoDark4, tvHomeDataInfoDark1,
          tvHomeDataInfoDark2, tvHomeDataInfoDark3, tvHomeDataInfoDark4);
    }
    // Example: if only tv_home_data_info_dark_2 and ll_home_data_info_dark_3 are missing, the
    // layout lookups come first, so the message ends with "llHomeDataInfoDark3". When this is
    // called from FragmentSmsHomeBinding.bind, the exception passes out of that method unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
