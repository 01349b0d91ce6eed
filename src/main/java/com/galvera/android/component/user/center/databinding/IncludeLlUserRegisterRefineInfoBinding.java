/*
 * Binds the twenty-eight child views of the include_ll_user_register_refine_info layout to typed
 * public fields under a LinearLayout root. The inflate overloads turn the layout resource into a
 * view tree and pass its root to bind; bind can also be called directly with a tree inflated
 * elsewhere. bind searches by id in the same order as the field declarations, stops at the first
 * id it cannot find and throws. A returned object therefore has every field set, and it holds only
 * these view references.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class IncludeLlUserRegisterRefineInfoBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is the camel-case form of its layout id, as bind's lookups show:
   * user_et_control_area_num becomes userEtControlAreaNum. The ids used in bind must exist in the
   * tree passed to it, or bind throws.
   */
  @NonNull
  public final EditText userEtControlAreaNum;

  @NonNull
  public final EditText userEtLocalAddress;

  @NonNull
  public final EditText userEtRegisteredAddress;

  /**
   * Eight ImageView fields follow. bind checks them in this order, so when several are absent the
   * first one declared is the one named in the exception.
   */
  @NonNull
  public final ImageView userIvControlAreaNumClean;

  @NonNull
  public final ImageView userIvControlAreaNumHead;

  @NonNull
  public final ImageView userIvLocalAddressClean;

  @NonNull
  public final ImageView userIvLocalAddressHead;

  @NonNull
  public final ImageView userIvRegisteredAddressClean;

  @NonNull
  public final ImageView userIvRegisteredAddressHead;

  @NonNull
  public final ImageView userIvSelectAreaStatusHead;

  @NonNull
  public final ImageView userIvSelectControlAreaHead;

  @NonNull
  public final LinearLayout userLlControlAreaNum;

  @NonNull
  public final LinearLayout userLlLocalAddress;

  @NonNull
  public final LinearLayout userLlRegisteredAddress;

  @NonNull
  public final LinearLayout userLlSelectAreaStatus;

  @NonNull
  public final LinearLayout userLlSelectControlArea;

  @NonNull
  public final TextView userTvControlAreaError;

  @NonNull
  public final TextView userTvLocalAddressError;

  @NonNull
  public final TextView userTvRegisteredAddressError;

  @NonNull
  public final TextView userTvSelectAreaStatus;

  @NonNull
  public final TextView userTvSelectAreaStatusError;

  @NonNull
  public final TextView userTvSelectControlArea;

  @NonNull
  public final TextView userTvSelectControlAreaError;

  /**
   * These five fields are typed as plain View, so bind accepts any view class at their ids. The
   * fields above require their declared widget class.
   */
  @NonNull
  public final View userViewControlAreaError;

  @NonNull
  public final View userViewLocalAddressError;

  @NonNull
  public final View userViewRegisteredAddressError;

  @NonNull
  public final View userViewSelectAreaStatusError;

  @NonNull
  public final View userViewSelectControlAreaError;

  /**
   * Stores the references bind collected; it performs no lookup or null check itself.
   */
  private IncludeLlUserRegisterRefineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userEtControlAreaNum, @NonNull EditText userEtLocalAddress,
      @NonNull EditText userEtRegisteredAddress, @NonNull ImageView userIvControlAreaNumClean,
      @NonNull ImageView userIvControlAreaNumHead, @NonNull ImageView userIvLocalAddressClean,
      @NonNull ImageView userIvLocalAddressHead, @NonNull ImageView userIvRegisteredAddressClean,
      @NonNull ImageView userIvRegisteredAddressHead,
      @NonNull ImageView userIvSelectAreaStatusHead,
      @NonNull ImageView userIvSelectControlAreaHead,
      @NonNull LinearLayout userLlControlAreaNum, @NonNull LinearLayout userLlLocalAddress,
      @NonNull LinearLayout userLlRegisteredAddress,
      @NonNull LinearLayout userLlSelectAreaStatus,
      @NonNull LinearLayout userLlSelectControlArea, @NonNull TextView userTvControlAreaError,
      @NonNull TextView userTvLocalAddressError, @NonNull TextView userTvRegisteredAddressError,
      @NonNull TextView userTvSelectAreaStatus, @NonNull TextView userTvSelectAreaStatusError,
      @NonNull TextView userTvSelectControlArea, @NonNull TextView userTvSelectControlAreaError,
      @NonNull View userViewControlAreaError, @NonNull View userViewLocalAddressError,
      @NonNull View userViewRegisteredAddressError, @NonNull View userViewSelectAreaStatusError,
      @NonNull View userViewSelectControlAreaError) {
    this.rootView = rootView;
    this.userEtControlAreaNum = userEtControlAreaNum;
    this.userEtLocalAddress = userEtLocalAddress;
    this.userEtRegisteredAddress = userEtRegisteredAddress;
    this.userIvControlAreaNumClean = userIvControlAreaNumClean;
    this.userIvControlAreaNumHead = userIvControlAreaNumHead;
    this.userIvLocalAddressClean = userIvLocalAddressClean;
    this.userIvLocalAddressHead = userIvLocalAddressHead;
    this.userIvRegisteredAddressClean = userIvRegisteredAddressClean;
    this.userIvRegisteredAddressHead = userIvRegisteredAddressHead;
    this.userIvSelectAreaStatusHead = userIvSelectAreaStatusHead;
    this.userIvSelectControlAreaHead = userIvSelectControlAreaHead;
    this.userLlControlAreaNum = userLlControlAreaNum;
    this.userLlLocalAddress = userLlLocalAddress;
    this.userLlRegisteredAddress = userLlRegisteredAddress;
    this.userLlSelectAreaStatus = userLlSelectAreaStatus;
    this.userLlSelectControlArea = userLlSelectControlArea;
    this.userTvControlAreaError = userTvControlAreaError;
    this.userTvLocalAddressError = userTvLocalAddressError;
    this.userTvRegisteredAddressError = userTvRegisteredAddressError;
    this.userTvSelectAreaStatus = userTvSelectAreaStatus;
    this.userTvSelectAreaStatusError = userTvSelectAreaStatusError;
    this.userTvSelectControlArea = userTvSelectControlArea;
    this.userTvSelectControlAreaError = userTvSelectControlAreaError;
    this.userViewControlAreaError = userViewControlAreaError;
    this.userViewLocalAddressError = userViewLocalAddressError;
    this.userViewRegisteredAddressError = userViewRegisteredAddressError;
    this.userViewSelectAreaStatusError = userViewSelectAreaStatusError;
    this.userViewSelectControlAreaError = userViewSelectControlAreaError;
  }

  /**
   * Returns the LinearLayout that was passed to bind, already narrowed from View, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree attached to nothing by sending a null parent and false to the three-argument
   * overload. The inflater then has no parent from which to build the root's layout params.
   */
  @NonNull
  public static IncludeLlUserRegisterRefineInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLlUserRegisterRefineInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. It still returns the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.include_ll_user_register_refine_info, parent, false);
    // Attaching happens after inflation and before bind. A true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing id the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the 28 ids. rootView must itself be a LinearLayout, or
   * the cast at construction throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static IncludeLlUserRegisterRefineInfoBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last, for the error message
    String missingId;
    // A null result breaks out of this labeled block past the return and reaches the throw below.
    // For instance, if every id through user_ll_select_control_area resolves but
    // user_tv_control_area_error does not, sixteen views are found, missingId is
    // "userTvControlAreaError", and the eleven later lookups are skipped.
    missingId: {
      missingId = "userEtControlAreaNum";
      // findViewById searches rootView and all its descendants and returns the first match. The
      // result is assigned to EditText, so a view of another class at this id throws
      // ClassCastException rather than reaching the null check.
      EditText userEtControlAreaNum = rootView.findViewById(R.id.user_et_control_area_num);
      if (userEtControlAreaNum == null) {
        break missingId;
      }

      missingId = "userEtLocalAddress";
      EditText userEtLocalAddress = rootView.findViewById(R.id.user_et_local_address);
      if (userEtLocalAddress == null) {
        break missingId;
      }

      missingId = "userEtRegisteredAddress";
      EditText userEtRegisteredAddress = rootView.findViewById(R.id.user_et_registered_address);
      if (userEtRegisteredAddress == null) {
        break missingId;
      }

      missingId = "userIvControlAreaNumClean";
      ImageView userIvControlAreaNumClean = rootView.findViewById(R.id.user_iv_control_area_num_clean);
      if (userIvControlAreaNumClean == null) {
        break missingId;
      }

      missingId = "userIvControlAreaNumHead";
      ImageView userIvControlAreaNumHead = rootView.findViewById(R.id.user_iv_control_area_num_head);
      if (userIvControlAreaNumHead == null) {
        break missingId;
      }

      missingId = "userIvLocalAddressClean";
      ImageView userIvLocalAddressClean = rootView.findViewById(R.id.user_iv_local_address_clean);
      if (userIvLocalAddressClean == null) {
        break missingId;
      }

      missingId = "userIvLocalAddressHead";
      ImageView userIvLocalAddressHead = rootView.findViewById(R.id.user_iv_local_address_head);
      if (userIvLocalAddressHead == null) {
        break missingId;
      }

      missingId = "userIvRegisteredAddressClean";
      ImageView userIvRegisteredAddressClean = rootView.findViewById(R.id.user_iv_registered_address_clean);
      if (userIvRegisteredAddressClean == null) {
        break missingId;
      }

      missingId = "userIvRegisteredAddressHead";
      ImageView userIvRegisteredAddressHead = rootView.findViewById(R.id.user_iv_registered_address_head);
      if (userIvRegisteredAddressHead == null) {
        break missingId;
      }

      missingId = "userIvSelectAreaStatusHead";
      ImageView userIvSelectAreaStatusHead = rootView.findViewById(R.id.user_iv_select_area_status_head);
      if (userIvSelectAreaStatusHead == null) {
        break missingId;
      }

      missingId = "userIvSelectControlAreaHead";
      ImageView userIvSelectControlAreaHead = rootView.findViewById(R.id.user_iv_select_control_area_head);
      if (userIvSelectControlAreaHead == null) {
        break missingId;
      }

      missingId = "userLlControlAreaNum";
      LinearLayout userLlControlAreaNum = rootView.findViewById(R.id.user_ll_control_area_num);
      if (userLlControlAreaNum == null) {
        break missingId;
      }

      missingId = "userLlLocalAddress";
      LinearLayout userLlLocalAddress = rootView.findViewById(R.id.user_ll_local_address);
      if (userLlLocalAddress == null) {
        break missingId;
      }

      missingId = "userLlRegisteredAddress";
      LinearLayout userLlRegisteredAddress = rootView.findViewById(R.id.user_ll_registered_address);
      if (userLlRegisteredAddress == null) {
        break missingId;
      }

      missingId = "userLlSelectAreaStatus";
      LinearLayout userLlSelectAreaStatus = rootView.findViewById(R.id.user_ll_select_area_status);
      if (userLlSelectAreaStatus == null) {
        break missingId;
      }

      missingId = "userLlSelectControlArea";
      LinearLayout userLlSelectControlArea = rootView.findViewById(R.id.user_ll_select_control_area);
      if (userLlSelectControlArea == null) {
        break missingId;
      }

      missingId = "userTvControlAreaError";
      TextView userTvControlAreaError = rootView.findViewById(R.id.user_tv_control_area_error);
      if (userTvControlAreaError == null) {
        break missingId;
      }

      missingId = "userTvLocalAddressError";
      TextView userTvLocalAddressError = rootView.findViewById(R.id.user_tv_local_address_error);
      if (userTvLocalAddressError == null) {
        break missingId;
      }

      missingId = "userTvRegisteredAddressError";
      TextView userTvRegisteredAddressError = rootView.findViewById(R.id.user_tv_registered_address_error);
      if (userTvRegisteredAddressError == null) {
        break missingId;
      }

      missingId = "userTvSelectAreaStatus";
      TextView userTvSelectAreaStatus = rootView.findViewById(R.id.user_tv_select_area_status);
      if (userTvSelectAreaStatus == null) {
        break missingId;
      }

      missingId = "userTvSelectAreaStatusError";
      TextView userTvSelectAreaStatusError = rootView.findViewById(R.id.user_tv_select_area_status_error);
      if (userTvSelectAreaStatusError == null) {
        break missingId;
      }

      missingId = "userTvSelectControlArea";
      TextView userTvSelectControlArea = rootView.findViewById(R.id.user_tv_select_control_area);
      if (userTvSelectControlArea == null) {
        break missingId;
      }

      missingId = "userTvSelectControlAreaError";
      TextView userTvSelectControlAreaError = rootView.findViewById(R.id.user_tv_select_control_area_error);
      if (userTvSelectControlAreaError == null) {
        break missingId;
      }

      // From here on, the lookups assign to View, so only an absent id can fail them, never the
      // class of the view found.
      missingId = "userViewControlAreaError";
      View userViewControlAreaError = rootView.findViewById(R.id.user_view_control_area_error);
      if (userViewControlAreaError == null) {
        break missingId;
      }

      missingId = "userViewLocalAddressError";
      View userViewLocalAddressError = rootView.findViewById(R.id.user_view_local_address_error);
      if (userViewLocalAddressError == null) {
        break missingId;
      }

      missingId = "userViewRegisteredAddressError";
      View userViewRegisteredAddressError = rootView.findViewById(R.id.user_view_registered_address_error);
      if (userViewRegisteredAddressError == null) {
        break missingId;
      }

      missingId = "userViewSelectAreaStatusError";
      View userViewSelectAreaStatusError = rootView.findViewById(R.id.user_view_select_area_status_error);
      if (userViewSelectAreaStatusError == null) {
        break missingId;
      }

      missingId = "userViewSelectControlAreaError";
      View userViewSelectControlAreaError = rootView.findViewById(R.id.user_view_select_control_area_error);
      if (userViewSelectControlAreaError == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast of rootView happens here,
      // after the whole child search.
      return new IncludeLlUserRegisterRefineInfoBinding((LinearLayout) rootView,
          userEtControlAreaNum, userEtLocalAddress, userEtRegisteredAddress,
          userIvControlAreaNumClean, userIvControlAreaNumHead, userIvLocalAddressClean,
          userIvLocalAddressHead, userIvRegisteredAddressClean, userIvRegisteredAddressHead,
          userIvSelectAreaStatusHead, userIvSelectControlAreaHead, userLlControlAreaNum,
          userLlLocalAddress, userLlRegisteredAddress, userLlSelectAreaStatus,
          userLlSelectControlArea, userTvControlAreaError, userTvLocalAddressError,
          userTvRegisteredAddressError, userTvSelectAreaStatus, userTvSelectAreaStatusError,
          userTvSelectControlArea, userTvSelectControlAreaError, userViewControlAreaError,
          userViewLocalAddressError, userViewRegisteredAddressError, userViewSelectAreaStatusError,
          userViewSelectControlAreaError);
    }
    // The message names the field, not the resource id: a missing user_view_local_address_error
    // yields "Missing required view with ID: userViewLocalAddressError".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
