/*
 * Maps the bottom dictionary dialog layout, rooted in a NestedScrollView, to a RecyclerView, three
 * text views and a divider. inflate creates the tree and hands the root to bind, or bind is
 * applied to a tree the caller already has. bind resolves the five children in a fixed order and
 * throws on the first one that is absent. Every field of a returned instance is therefore set.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BgBottomDictBaseDataDialogBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, the type bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind casts the found view to RecyclerView, so ID base_dialog_rv_dict must belong to that class
   * or one of its subclasses.
   */
  @NonNull
  public final RecyclerView baseDialogRvDict;

  @NonNull
  public final TextView baseDialogTvConfirm;

  @NonNull
  public final TextView baseDialogTvDismiss;

  @NonNull
  public final TextView baseDialogTvTitle;

  @NonNull
  public final View viewDivide;

  /**
   * Instances come only from bind, after it has confirmed each child exists.
   */
  private BgBottomDictBaseDataDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView baseDialogRvDict, @NonNull TextView baseDialogTvConfirm,
      @NonNull TextView baseDialogTvDismiss, @NonNull TextView baseDialogTvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.baseDialogRvDict = baseDialogRvDict;
    this.baseDialogTvConfirm = baseDialogTvConfirm;
    this.baseDialogTvDismiss = baseDialogTvDismiss;
    this.baseDialogTvTitle = baseDialogTvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgBottomDictBaseDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root's layout_ attributes then have no
    // container type to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgBottomDictBaseDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The inflater sees parent only to give root proper layout params,
    // and bind then receives the NestedScrollView rather than the parent.
    View root = inflater.inflate(R.layout.bg_bottom_dict_base_data_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgBottomDictBaseDataDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Breaking out skips construction. With base_dialog_rv_dict absent, for example, the very
    // first check fails and the message names "baseDialogRvDict".
    missingId: {
      id = R.id.base_dialog_rv_dict;
      missingId = "baseDialogRvDict";
      RecyclerView baseDialogRvDict = (RecyclerView) rootView.findViewById(id);
      if (baseDialogRvDict == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_confirm;
      missingId = "baseDialogTvConfirm";
      TextView baseDialogTvConfirm = (TextView) rootView.findViewById(id);
      if (baseDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_dismiss;
      missingId = "baseDialogTvDismiss";
      TextView baseDialogTvDismiss = (TextView) rootView.findViewById(id);
      if (baseDialogTvDismiss == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_title;
      missingId = "baseDialogTvTitle";
      TextView baseDialogTvTitle = (TextView) rootView.findViewById(id);
      if (baseDialogTvTitle == null) {
        break missingId;
      }

      id = R.id.view_divide;
      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView passes all child checks and then throws
      // ClassCastException at this cast.
      return new BgBottomDictBaseDataDialogBinding((NestedScrollView) rootView, baseDialogRvDict,
          baseDialogTvConfirm, baseDialogTvDismiss, baseDialogTvTitle, viewDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
