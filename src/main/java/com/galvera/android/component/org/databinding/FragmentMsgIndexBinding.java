/*
 * Binds the fragment_msg_index layout: a LinearLayout root with a MagicIndicator and a ViewPager
 * as typed fields. Both inflate overloads end in bind, which requires both views under the root.
 */
package com.galvera.android.component.org.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvera.android.component.org.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMsgIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator miOrgIndex;

  @NonNull
  public final ViewPager vpOrgIndex;

  private FragmentMsgIndexBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miOrgIndex, @NonNull ViewPager vpOrgIndex) {
    this.rootView = rootView;
    this.miOrgIndex = miOrgIndex;
    this.vpOrgIndex = vpOrgIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params; with attachToParent true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_msg_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgIndexBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      // The indicator is checked first, so if both ids are missing the message names only
      // miOrgIndex.
      MagicIndicator miOrgIndex = rootView.findViewById(R.id.mi_org_index);
      if (miOrgIndex == null) {
        missingId = "miOrgIndex";
        break missingId;
      }
      ViewPager vpOrgIndex = rootView.findViewById(R.id.vp_org_index);
      if (vpOrgIndex == null) {
        missingId = "vpOrgIndex";
        break missingId;
      }
      // Reached only with both views found; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new FragmentMsgIndexBinding((LinearLayout) rootView, miOrgIndex, vpOrgIndex);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
