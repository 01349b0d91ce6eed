/*
 * Binds the activity_user_hand layout. inflate builds the view tree and passes its root to bind,
 * which looks up six LinearLayout children by id and either returns a binding holding them or
 * throws at the first one absent.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class ActivityUserHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnalyse;

  @NonNull
  public final LinearLayout llAvms;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llWork;

  /**
   * Private, so bind is the only source of instances. The arguments are positional and all share a
   * type, so their order must match the call in bind exactly.
   */
  private ActivityUserHandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnalyse,
      @NonNull LinearLayout llAvms, @NonNull LinearLayout llMessage, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llWork) {
    this.rootView = rootView;
    this.llAnalyse = llAnalyse;
    this.llAvms = llAvms;
    this.llMessage = llMessage;
    this.llTask = llTask;
    this.llUser = llUser;
    this.llWork = llWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and attaching happens below. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHandBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    // A break leaves name set to the view just looked up, and the throw after the block reports
    // it. For example, a layout without ll_task fails with "Missing required view with ID:
    // llTask".
    missingId: {
      id = R.id.ll_analyse;
      name = "llAnalyse";
      LinearLayout llAnalyse = rootView.findViewById(id);
      if (llAnalyse == null) {
        break missingId;
      }

      id = R.id.ll_avms;
      name = "llAvms";
      LinearLayout llAvms = rootView.findViewById(id);
      if (llAvms == null) {
        break missingId;
      }

      id = R.id.ll_message;
      name = "llMessage";
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_task;
      name = "llTask";
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_user;
      name = "llUser";
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_work;
      name = "llWork";
      LinearLayout llWork = rootView.findViewById(id);
      if (llWork == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityUserHandBinding((LinearLayout) rootView, llAnalyse, llAvms, llMessage,
          llTask, llUser, llWork);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
