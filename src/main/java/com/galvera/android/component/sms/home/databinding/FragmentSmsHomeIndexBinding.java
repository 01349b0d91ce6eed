/*
 * Binds the SMS home index layout: a LinearLayout root holding a single ViewPager. Both inflate
 * overloads end in bind. bind throws a NullPointerException naming "vpIndex" when no view with
 * R.id.vp_index is in the tree, and otherwise returns the holder.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvera.android.component.sms.home.R;

public final class FragmentSmsHomeIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpIndex;

  /**
   * Private, so only bind creates instances, after its null check on the pager.
   */
  private FragmentSmsHomeIndexBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpIndex) {
    this.rootView = rootView;
    this.vpIndex = vpIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_sms_home_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsHomeIndexBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.vp_index;
      ViewPager vpIndex = rootView.findViewById(id);
      if (vpIndex == null) {
        missingId = "vpIndex";
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when the
      // ViewPager was found.
      return new FragmentSmsHomeIndexBinding((LinearLayout) rootView, vpIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
