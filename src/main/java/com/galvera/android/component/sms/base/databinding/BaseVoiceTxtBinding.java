/*
 * Maps the voice-to-text layout, rooted in a FrameLayout, to three image views and two linear
 * containers. Callers obtain an instance from inflate, which inflates the layout and forwards the
 * root to bind, or from bind directly. bind checks the five children one by one and throws on the
 * first that is absent. No other state is held.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class BaseVoiceTxtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Cast to LinearLayout during bind; a different widget class under ll_voice2txt causes
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout llVoice2txt;

  @NonNull
  public final LinearLayout llVtBtn;

  /**
   * Reached only from bind once all five child references are known to be non-null.
   */
  private BaseVoiceTxtBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSure, @NonNull ImageView ivVoice, @NonNull LinearLayout llVoice2txt,
      @NonNull LinearLayout llVtBtn) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSure = ivSure;
    this.ivVoice = ivVoice;
    this.llVoice2txt = llVoice2txt;
    this.llVtBtn = llVtBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVoiceTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's own layout_ attributes are left without a
    // container to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVoiceTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, which would return the parent; parent is still passed
    // so root gets layout params suited to it.
    View root = inflater.inflate(R.layout.base_voice_txt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVoiceTxtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A failed lookup breaks straight to the throw below; for instance, if iv_voice is absent
    // after ivCancel and ivSure are found, the exception names "ivVoice".
    missingId: {
      id = R.id.iv_cancel;
      missingId = "ivCancel";
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      missingId = "ivSure";
      ImageView ivSure = (ImageView) rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      missingId = "ivVoice";
      ImageView ivVoice = (ImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice2txt;
      missingId = "llVoice2txt";
      LinearLayout llVoice2txt = (LinearLayout) rootView.findViewById(id);
      if (llVoice2txt == null) {
        break missingId;
      }

      id = R.id.ll_vt_btn;
      missingId = "llVtBtn";
      LinearLayout llVtBtn = (LinearLayout) rootView.findViewById(id);
      if (llVtBtn == null) {
        break missingId;
      }

      // Casting the root to FrameLayout comes after all child checks, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new BaseVoiceTxtBinding((FrameLayout) rootView, ivCancel, ivSure, ivVoice,
          llVoice2txt, llVtBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
