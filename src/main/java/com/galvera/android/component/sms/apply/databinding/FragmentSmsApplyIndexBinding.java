/*
 * Wraps the fragment_sms_apply_index layout, whose LinearLayout root must contain a ViewPager with
 * ID vp_index. inflate feeds the inflated view to bind, which returns the binding or throws a
 * NullPointerException naming vpIndex.
 */
package com.galvera.android.component.sms.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvera.android.component.sms.apply.R;

public final class FragmentSmsApplyIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpIndex;

  private FragmentSmsApplyIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpIndex) {
    this.rootView = rootView;
    this.vpIndex = vpIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsApplyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsApplyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sms_apply_index, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsApplyIndexBinding bind(@NonNull View rootView) {
    String missingId;
    // With one required view the block has a single break, so the only name the error can report
    // is vpIndex.
    missingId: {
      missingId = "vpIndex";
      ViewPager vpIndex = rootView.findViewById(R.id.vp_index);
      if (vpIndex == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentSmsApplyIndexBinding((LinearLayout) rootView, vpIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
