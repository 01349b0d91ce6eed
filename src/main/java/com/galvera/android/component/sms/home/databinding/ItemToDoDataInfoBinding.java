/*
 * Maps the item_to_do_data_info layout to a binding that holds two text views and two plain views.
 * The inflate overloads inflate the layout and attach it when asked. bind then finds each child by
 * ID in a fixed order and constructs the binding with the LinearLayout root. If any child is
 * absent, bind throws NullPointerException with that field's name instead of returning a partial
 * binding.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.home.R;

public final class ItemToDoDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToDoMsg;

  @NonNull
  public final TextView tvToDoTime;

  /**
   * Typed as plain View, so bind assigns it without narrowing and any view class with this ID will
   * match.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewRead;

  private ItemToDoDataInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToDoMsg,
      @NonNull TextView tvToDoTime, @NonNull View viewDivide, @NonNull View viewRead) {
    this.rootView = rootView;
    this.tvToDoMsg = tvToDoMsg;
    this.tvToDoTime = tvToDoTime;
    this.viewDivide = viewDivide;
    this.viewRead = viewRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToDoDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToDoDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the inflated item view rather than the parent. The parent
    // still shapes the layout params, and addView below attaches the view only on request.
    View root = inflater.inflate(R.layout.item_to_do_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToDoDataInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in this order: tvToDoMsg, tvToDoTime, viewDivide, viewRead. id and missingName
    // are overwritten before each search, so after a break they describe the view that was not
    // found.
    missingId: {
      id = R.id.tv_to_do_msg;
      missingName = "tvToDoMsg";
      TextView tvToDoMsg = rootView.findViewById(id);
      if (tvToDoMsg == null) {
        break missingId;
      }

      id = R.id.tv_to_do_time;
      missingName = "tvToDoTime";
      TextView tvToDoTime = rootView.findViewById(id);
      if (tvToDoTime == null) {
        break missingId;
      }

      id = R.id.view_divide;
      missingName = "viewDivide";
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.view_read;
      missingName = "viewRead";
      View viewRead = rootView.findViewById(id);
      if (viewRead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different top-level view type would fail with
      // ClassCastException even if all four children were found.
      return new ItemToDoDataInfoBinding((LinearLayout) rootView, tvToDoMsg, tvToDoTime, viewDivide,
          viewRead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
