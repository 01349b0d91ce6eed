/*
 * Wraps the item_security_data_info layout, which holds two text views under a LinearLayout root.
 * inflate creates the views and bind looks up both text views by ID. A binding is built only if
 * both are found; otherwise bind throws, naming the first one missing.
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

public final class ItemSecurityDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSecurityMsg;

  @NonNull
  public final TextView tvSecurityTime;

  /**
   * Only bind calls this constructor, and only after both lookups succeed, so the fields are
   * always non-null.
   */
  private ItemSecurityDataInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSecurityMsg, @NonNull TextView tvSecurityTime) {
    this.rootView = rootView;
    this.tvSecurityMsg = tvSecurityMsg;
    this.tvSecurityTime = tvSecurityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the item's own root. That view is
    // added to the parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_security_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityDataInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Breaking out of this block skips the return and falls through to the throw. tvSecurityMsg is
    // checked before tvSecurityTime, so if both are absent the message names tvSecurityMsg.
    missingId: {
      id = R.id.tv_security_msg;
      missingName = "tvSecurityMsg";
      TextView tvSecurityMsg = rootView.findViewById(id);
      if (tvSecurityMsg == null) {
        break missingId;
      }

      id = R.id.tv_security_time;
      missingName = "tvSecurityTime";
      TextView tvSecurityTime = rootView.findViewById(id);
      if (tvSecurityTime == null) {
        break missingId;
      }

      return new ItemSecurityDataInfoBinding((LinearLayout) rootView, tvSecurityMsg,
          tvSecurityTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
