/*
 * Maps the global notice layout, rooted in a LinearLayout, to an action button, an inner container
 * and a message text. inflate builds the tree and forwards its root to bind. bind finds the three
 * children in order and builds the object only when all are present, throwing on the first absent
 * one.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class GlobalNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Looked up by ID under rootView, so it is a separate reference from the root even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout noticeContainer;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; only bind constructs this, passing references it has already checked for null.
   */
  private GlobalNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull LinearLayout noticeContainer, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.noticeContainer = noticeContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing interprets the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only shapes root's layout params, and
    // root itself goes to bind.
    View root = inflater.inflate(R.layout.global_notice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each lookup sets missingId first, so a null tv_message after the other two are found reports
    // "tvMessage".
    missingId: {
      id = R.id.btn_action;
      missingId = "btnAction";
      Button btnAction = (Button) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.notice_container;
      missingId = "noticeContainer";
      LinearLayout noticeContainer = (LinearLayout) rootView.findViewById(id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // child lookups succeed.
      return new GlobalNoticeBinding((LinearLayout) rootView, btnAction, noticeContainer,
          tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
