/*
 * Binds the activity_msg_detail layout to typed fields: a LinearLayout root holding llMsg,
 * tvMsgContent and tvMsgTime. Both inflate overloads end in bind, which looks up each view by id
 * and fails fast if any is absent.
 */
package com.galvera.android.component.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.org.R;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  private ActivityMsgDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMsg,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.llMsg = llMsg;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps one path into bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first null, e.g. if tv_msg_content is absent,
      // missingId becomes "tvMsgContent", tv_msg_time is never looked up, and the exception reads
      // "Missing required view with ID: tvMsgContent".
      LinearLayout llMsg = rootView.findViewById(R.id.ll_msg);
      if (llMsg == null) {
        missingId = "llMsg";
        break missingId;
      }
      TextView tvMsgContent = rootView.findViewById(R.id.tv_msg_content);
      if (tvMsgContent == null) {
        missingId = "tvMsgContent";
        break missingId;
      }
      TextView tvMsgTime = rootView.findViewById(R.id.tv_msg_time);
      if (tvMsgTime == null) {
        missingId = "tvMsgTime";
        break missingId;
      }
      // Reached only when all three views were found; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, llMsg, tvMsgContent, tvMsgTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
