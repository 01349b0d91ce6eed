/*
 * Binds the views of the qd_audio_popup_wi_vo layout: a FrameLayout root holding a state image, a
 * state text and a timer text. inflate loads the layout, attaches it to the parent only on
 * request, and hands the root to bind. bind resolves the three children by ID and either returns
 * the holder or throws naming the first missing one.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class QdAudioPopupWiVoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rcAudioStateImage;

  @NonNull
  public final TextView rcAudioStateText;

  @NonNull
  public final TextView rcAudioTimer;

  private QdAudioPopupWiVoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rcAudioStateImage, @NonNull TextView rcAudioStateText,
      @NonNull TextView rcAudioTimer) {
    this.rootView = rootView;
    this.rcAudioStateImage = rcAudioStateImage;
    this.rcAudioStateText = rcAudioStateText;
    this.rcAudioTimer = rcAudioTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, typed as FrameLayout because the constructor only
    // accepts that type.
    return rootView;
  }

  @NonNull
  public static QdAudioPopupWiVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QdAudioPopupWiVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the optional addView call is the only attach,
    // so a view is never added to the parent twice.
    View root = inflater.inflate(R.layout.qd_audio_popup_wi_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QdAudioPopupWiVoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // If all three IDs resolve, control returns from inside the block. Only a break reaches the
    // throw below, and missingId then holds the last name assigned.
    missingId: {
      missingId = "rcAudioStateImage";
      ImageView rcAudioStateImage = (ImageView) rootView.findViewById(R.id.rc_audio_state_image);
      if (rcAudioStateImage == null) {
        break missingId;
      }

      missingId = "rcAudioStateText";
      TextView rcAudioStateText = (TextView) rootView.findViewById(R.id.rc_audio_state_text);
      if (rcAudioStateText == null) {
        break missingId;
      }

      missingId = "rcAudioTimer";
      TextView rcAudioTimer = (TextView) rootView.findViewById(R.id.rc_audio_timer);
      if (rcAudioTimer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or the call throws ClassCastException.
      return new QdAudioPopupWiVoBinding((FrameLayout) rootView, rcAudioStateImage, rcAudioStateText,
          rcAudioTimer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
