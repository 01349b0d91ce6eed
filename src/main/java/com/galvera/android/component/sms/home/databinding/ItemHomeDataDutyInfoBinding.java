/*
 * Binds the item_home_data_duty_info layout to typed fields. Callers either inflate the layout
 * through a LayoutInflater or pass an already inflated view, and both paths end in bind, which
 * looks up four child views by ID and gives them, with the root, to the private constructor.
 * Callers then read the public final fields and getRoot; each field is set once and is never null
 * after a successful bind.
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

public final class ItemHomeDataDutyInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it is given to LinearLayout, so
   * the layout's top element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeDataDutyInfo;

  @NonNull
  public final LinearLayout llHomeDataDutyInfo;

  @NonNull
  public final TextView tvHomeDataDutyInfo;

  @NonNull
  public final TextView tvHomeDataDutyInfoNum;

  private ItemHomeDataDutyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeDataDutyInfo, @NonNull LinearLayout llHomeDataDutyInfo,
      @NonNull TextView tvHomeDataDutyInfo, @NonNull TextView tvHomeDataDutyInfoNum) {
    this.rootView = rootView;
    this.ivHomeDataDutyInfo = ivHomeDataDutyInfo;
    this.llHomeDataDutyInfo = llHomeDataDutyInfo;
    this.tvHomeDataDutyInfo = tvHomeDataDutyInfo;
    this.tvHomeDataDutyInfoNum = tvHomeDataDutyInfoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDataDutyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the layout's root element are not applied to
    // the new view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDataDutyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent still supplies layout params, but
    // inflate then returns the item view itself rather than the parent, which bind needs; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_home_data_duty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDataDutyInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Before each lookup, id and missingName are set to the view being sought. A break therefore
    // leaves them naming the first view that findViewById could not find in rootView or its
    // descendants. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_home_data_duty_info;
      missingName = "ivHomeDataDutyInfo";
      ImageView ivHomeDataDutyInfo = rootView.findViewById(id);
      if (ivHomeDataDutyInfo == null) {
        break missingId;
      }

      id = R.id.ll_home_data_duty_info;
      missingName = "llHomeDataDutyInfo";
      LinearLayout llHomeDataDutyInfo = rootView.findViewById(id);
      if (llHomeDataDutyInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_data_duty_info;
      missingName = "tvHomeDataDutyInfo";
      TextView tvHomeDataDutyInfo = rootView.findViewById(id);
      if (tvHomeDataDutyInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_data_duty_info_num;
      missingName = "tvHomeDataDutyInfoNum";
      TextView tvHomeDataDutyInfoNum = rootView.findViewById(id);
      if (tvHomeDataDutyInfoNum == null) {
        break missingId;
      }

      return new ItemHomeDataDutyInfoBinding((LinearLayout) rootView, ivHomeDataDutyInfo,
          llHomeDataDutyInfo, tvHomeDataDutyInfo, tvHomeDataDutyInfoNum);
    }
    // Reached only through a break. For example, if ll_home_data_duty_info is absent, the message
    // ends in llHomeDataDutyInfo and the two text views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
