/*
 * Binds the item_msg layout: a LinearLayout root with two ImageViews, a nested LinearLayout and
 * three TextViews exposed as typed fields. A caller inflates once and then reads the fields
 * directly instead of searching by id each time. bind checks all six ids in field order and throws
 * naming the first absent one.
 */
package com.galvera.android.component.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.org.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgReadState;

  @NonNull
  public final TextView tvMsgTime;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgType,
      @NonNull ImageView ivRight, @NonNull LinearLayout llMsg, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgReadState, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.ivMsgType = ivMsgType;
    this.ivRight = ivRight;
    this.llMsg = llMsg;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgReadState = tvMsgReadState;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a given parent only supplies layout params; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      // Order is ivMsgType, ivRight, llMsg, tvMsgContent, tvMsgReadState, tvMsgTime; e.g. if only
      // tv_msg_read_state is absent, the first four lookups succeed, missingId becomes
      // "tvMsgReadState", and tv_msg_time is never looked up.
      ImageView ivMsgType = rootView.findViewById(R.id.iv_msg_type);
      if (ivMsgType == null) {
        missingId = "ivMsgType";
        break missingId;
      }
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        missingId = "ivRight";
        break missingId;
      }
      // This id is the same one ActivityMsgDetailBinding looks up; each binding resolves it only
      // within its own root.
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
      TextView tvMsgReadState = rootView.findViewById(R.id.tv_msg_read_state);
      if (tvMsgReadState == null) {
        missingId = "tvMsgReadState";
        break missingId;
      }
      TextView tvMsgTime = rootView.findViewById(R.id.tv_msg_time);
      if (tvMsgTime == null) {
        missingId = "tvMsgTime";
        break missingId;
      }
      // Reached only after all six lookups succeed; the root cast throws ClassCastException if it
      // is not a LinearLayout.
      return new ItemMsgBinding((LinearLayout) rootView, ivMsgType, ivRight, llMsg, tvMsgContent,
          tvMsgReadState, tvMsgTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
