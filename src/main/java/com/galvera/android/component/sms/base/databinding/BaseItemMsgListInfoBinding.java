/*
 * Gives typed access to the views of the base_item_msg_list_info layout. It has a LinearLayout
 * root and ten child views: two image views, two inner LinearLayouts, five text views and one
 * plain View. The inflate overloads build the tree and call bind, which finds each child by id in
 * the order the fields are declared. The binding is built only after all ten are found, so a
 * binding is never partly filled, and its final fields stay tied to one tree.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BaseItemMsgListInfoBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseIvMsgDivide;

  @NonNull
  public final ImageView baseIvMsgInfoDept;

  @NonNull
  public final LinearLayout baseLlMsgInfoStatus;

  @NonNull
  public final LinearLayout baseLlShortName;

  @NonNull
  public final TextView baseTvMsgInfoContent;

  @NonNull
  public final TextView baseTvMsgInfoDate;

  @NonNull
  public final TextView baseTvMsgInfoStatus;

  @NonNull
  public final TextView baseTvMsgInfoTitle;

  @NonNull
  public final TextView baseTvShortName;

  /**
   * Declared as View, so any view type carrying id base_view_msg_divide is accepted. The fields
   * above need an ImageView, LinearLayout or TextView for their lookups to succeed.
   */
  @NonNull
  public final View baseViewMsgDivide;

  private BaseItemMsgListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseIvMsgDivide, @NonNull ImageView baseIvMsgInfoDept,
      @NonNull LinearLayout baseLlMsgInfoStatus, @NonNull LinearLayout baseLlShortName,
      @NonNull TextView baseTvMsgInfoContent, @NonNull TextView baseTvMsgInfoDate,
      @NonNull TextView baseTvMsgInfoStatus, @NonNull TextView baseTvMsgInfoTitle,
      @NonNull TextView baseTvShortName, @NonNull View baseViewMsgDivide) {
    this.rootView = rootView;
    this.baseIvMsgDivide = baseIvMsgDivide;
    this.baseIvMsgInfoDept = baseIvMsgInfoDept;
    this.baseLlMsgInfoStatus = baseLlMsgInfoStatus;
    this.baseLlShortName = baseLlShortName;
    this.baseTvMsgInfoContent = baseTvMsgInfoContent;
    this.baseTvMsgInfoDate = baseTvMsgInfoDate;
    this.baseTvMsgInfoStatus = baseTvMsgInfoStatus;
    this.baseTvMsgInfoTitle = baseTvMsgInfoTitle;
    this.baseTvShortName = baseTvShortName;
    this.baseViewMsgDivide = baseViewMsgDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemMsgListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemMsgListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for the
    // root from parent without adding it. When attachToParent is true, the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.base_item_msg_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemMsgListInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order. For a layout missing both base_tv_msg_info_date and
      // base_view_msg_divide, the first five lookups succeed, the sixth fails, and the exception
      // names baseTvMsgInfoDate.
      id = R.id.base_iv_msg_divide;
      missingId = "baseIvMsgDivide";
      ImageView baseIvMsgDivide = rootView.findViewById(id);
      if (baseIvMsgDivide == null) {
        break missingId;
      }

      id = R.id.base_iv_msg_info_dept;
      missingId = "baseIvMsgInfoDept";
      ImageView baseIvMsgInfoDept = rootView.findViewById(id);
      if (baseIvMsgInfoDept == null) {
        break missingId;
      }

      id = R.id.base_ll_msg_info_status;
      missingId = "baseLlMsgInfoStatus";
      LinearLayout baseLlMsgInfoStatus = rootView.findViewById(id);
      if (baseLlMsgInfoStatus == null) {
        break missingId;
      }

      id = R.id.base_ll_short_name;
      missingId = "baseLlShortName";
      LinearLayout baseLlShortName = rootView.findViewById(id);
      if (baseLlShortName == null) {
        break missingId;
      }

      id = R.id.base_tv_msg_info_content;
      missingId = "baseTvMsgInfoContent";
      TextView baseTvMsgInfoContent = rootView.findViewById(id);
      if (baseTvMsgInfoContent == null) {
        break missingId;
      }

      id = R.id.base_tv_msg_info_date;
      missingId = "baseTvMsgInfoDate";
      TextView baseTvMsgInfoDate = rootView.findViewById(id);
      if (baseTvMsgInfoDate == null) {
        break missingId;
      }

      id = R.id.base_tv_msg_info_status;
      missingId = "baseTvMsgInfoStatus";
      TextView baseTvMsgInfoStatus = rootView.findViewById(id);
      if (baseTvMsgInfoStatus == null) {
        break missingId;
      }

      id = R.id.base_tv_msg_info_title;
      missingId = "baseTvMsgInfoTitle";
      TextView baseTvMsgInfoTitle = rootView.findViewById(id);
      if (baseTvMsgInfoTitle == null) {
        break missingId;
      }

      id = R.id.base_tv_short_name;
      missingId = "baseTvShortName";
      TextView baseTvShortName = rootView.findViewById(id);
      if (baseTvShortName == null) {
        break missingId;
      }

      id = R.id.base_view_msg_divide;
      missingId = "baseViewMsgDivide";
      View baseViewMsgDivide = rootView.findViewById(id);
      if (baseViewMsgDivide == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, which is what makes the @NonNull on
      // every field hold.
      return new BaseItemMsgListInfoBinding((LinearLayout) rootView, baseIvMsgDivide,
          baseIvMsgInfoDept, baseLlMsgInfoStatus, baseLlShortName, baseTvMsgInfoContent,
          baseTvMsgInfoDate, baseTvMsgInfoStatus, baseTvMsgInfoTitle, baseTvShortName,
          baseViewMsgDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
