/*
 * Turns the item_home_data_info layout into an object with one final field per child view. The
 * inflate overloads create the view tree and pass it to bind. bind finds an image, a nested
 * LinearLayout and two text views by ID, throws if any is absent, and otherwise builds the binding
 * around the root. After that, callers use the fields directly instead of repeating findViewById.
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

public final class ItemHomeDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeDataInfo;

  @NonNull
  public final LinearLayout llHomeDataInfo;

  @NonNull
  public final TextView tvHomeDataInfo;

  @NonNull
  public final TextView tvHomeDataInfoNum;

  private ItemHomeDataInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeDataInfo, @NonNull LinearLayout llHomeDataInfo,
      @NonNull TextView tvHomeDataInfo, @NonNull TextView tvHomeDataInfoNum) {
    this.rootView = rootView;
    this.ivHomeDataInfo = ivHomeDataInfo;
    this.llHomeDataInfo = llHomeDataInfo;
    this.tvHomeDataInfo = tvHomeDataInfo;
    this.tvHomeDataInfoNum = tvHomeDataInfoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here even when attachToParent is true, so inflate returns the new
    // item view rather than the parent. addView then attaches that same view by hand.
    View root = inflater.inflate(R.layout.item_home_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDataInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records the ID and field name before searching, so whichever lookup fails first
    // decides the name in the exception. The return inside the block is reached only when all four
    // views are found.
    missingId: {
      id = R.id.iv_home_data_info;
      missingName = "ivHomeDataInfo";
      ImageView ivHomeDataInfo = rootView.findViewById(id);
      if (ivHomeDataInfo == null) {
        break missingId;
      }

      id = R.id.ll_home_data_info;
      missingName = "llHomeDataInfo";
      LinearLayout llHomeDataInfo = rootView.findViewById(id);
      if (llHomeDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_data_info;
      missingName = "tvHomeDataInfo";
      TextView tvHomeDataInfo = rootView.findViewById(id);
      if (tvHomeDataInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_data_info_num;
      missingName = "tvHomeDataInfoNum";
      TextView tvHomeDataInfoNum = rootView.findViewById(id);
      if (tvHomeDataInfoNum == null) {
        break missingId;
      }

      return new ItemHomeDataInfoBinding((LinearLayout) rootView, ivHomeDataInfo, llHomeDataInfo,
          tvHomeDataInfo, tvHomeDataInfoNum);
    }
    // missingName always holds a value here, because every path into this line passes an
    // assignment before its break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
