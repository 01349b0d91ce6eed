/*
 * Holds direct references to the views of the include_home_apply_data_info_light layout: a
 * LinearLayout root plus eight numbered groups, each an ImageView, a LinearLayout and a TextView
 * sharing the suffixes 1 through 8. Both inflate overloads end in bind, and callers that already
 * hold the view tree can call bind directly. bind looks up all 24 child views by resource ID in a
 * fixed order. It builds the binding only when every one is found; otherwise it throws, naming the
 * first field it could not find. Every field is final, so a binding never changes which views it
 * points to once constructed.
 */
package com.galvera.android.component.sms.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.home.R;

/**
 * Implements ViewBinding so getRoot exposes the layout's outermost view; instances come only from
 * bind, because the constructor is private.
 */
public final class IncludeHomeApplyDataInfoLightBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the view it is
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in the same digit belong together: for each n from 1 to 8 there is an
   * ivHomeDataInfoLightn ImageView, an llHomeDataInfoLightn LinearLayout and a
   * tvHomeDataInfoLightn TextView, each resolved from the resource ID ending in _n.
   */
  @NonNull
  public final ImageView ivHomeDataInfoLight1;

  @NonNull
  public final ImageView ivHomeDataInfoLight2;

  @NonNull
  public final ImageView ivHomeDataInfoLight3;

  @NonNull
  public final ImageView ivHomeDataInfoLight4;

  @NonNull
  public final ImageView ivHomeDataInfoLight5;

  @NonNull
  public final ImageView ivHomeDataInfoLight6;

  @NonNull
  public final ImageView ivHomeDataInfoLight7;

  @NonNull
  public final ImageView ivHomeDataInfoLight8;

  /**
   * The eight LinearLayout children, looked up after all eight ImageViews and before any TextView.
   */
  @NonNull
  public final LinearLayout llHomeDataInfoLight1;

  @NonNull
  public final LinearLayout llHomeDataInfoLight2;

  @NonNull
  public final LinearLayout llHomeDataInfoLight3;

  @NonNull
  public final LinearLayout llHomeDataInfoLight4;

  @NonNull
  public final LinearLayout llHomeDataInfoLight5;

  @NonNull
  public final LinearLayout llHomeDataInfoLight6;

  @NonNull
  public final LinearLayout llHomeDataInfoLight7;

  @NonNull
  public final LinearLayout llHomeDataInfoLight8;

  /**
   * The eight TextViews are looked up last, so a missing one is reported only if every ImageView
   * and LinearLayout was found.
   */
  @NonNull
  public final TextView tvHomeDataInfoLight1;

  @NonNull
  public final TextView tvHomeDataInfoLight2;

  @NonNull
  public final TextView tvHomeDataInfoLight3;

  @NonNull
  public final TextView tvHomeDataInfoLight4;

  @NonNull
  public final TextView tvHomeDataInfoLight5;

  @NonNull
  public final TextView tvHomeDataInfoLight6;

  @NonNull
  public final TextView tvHomeDataInfoLight7;

  @NonNull
  public final TextView tvHomeDataInfoLight8;

  /**
   * Stores the 25 views as given; it is reached only through bind, which has already checked that
   * each child argument is non-null.
   */
  private IncludeHomeApplyDataInfoLightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeDataInfoLight1, @NonNull ImageView ivHomeDataInfoLight2,
      @NonNull ImageView ivHomeDataInfoLight3, @NonNull ImageView ivHomeDataInfoLight4,
      @NonNull ImageView ivHomeDataInfoLight5, @NonNull ImageView ivHomeDataInfoLight6,
      @NonNull ImageView ivHomeDataInfoLight7, @NonNull ImageView ivHomeDataInfoLight8,
      @NonNull LinearLayout llHomeDataInfoLight1, @NonNull LinearLayout llHomeDataInfoLight2,
      @NonNull LinearLayout llHomeDataInfoLight3, @NonNull LinearLayout llHomeDataInfoLight4,
      @NonNull LinearLayout llHomeDataInfoLight5, @NonNull LinearLayout llHomeDataInfoLight6,
      @NonNull LinearLayout llHomeDataInfoLight7, @NonNull LinearLayout llHomeDataInfoLight8,
      @NonNull TextView tvHomeDataInfoLight1, @NonNull TextView tvHomeDataInfoLight2,
      @NonNull TextView tvHomeDataInfoLight3, @NonNull TextView tvHomeDataInfoLight4,
      @NonNull TextView tvHomeDataInfoLight5, @NonNull TextView tvHomeDataInfoLight6,
      @NonNull TextView tvHomeDataInfoLight7, @NonNull TextView tvHomeDataInfoLight8) {
    this.rootView = rootView;
    this.ivHomeDataInfoLight1 = ivHomeDataInfoLight1;
    this.ivHomeDataInfoLight2 = ivHomeDataInfoLight2;
    this.ivHomeDataInfoLight3 = ivHomeDataInfoLight3;
    this.ivHomeDataInfoLight4 = ivHomeDataInfoLight4;
    this.ivHomeDataInfoLight5 = ivHomeDataInfoLight5;
    this.ivHomeDataInfoLight6 = ivHomeDataInfoLight6;
    this.ivHomeDataInfoLight7 = ivHomeDataInfoLight7;
    this.ivHomeDataInfoLight8 = ivHomeDataInfoLight8;
    this.llHomeDataInfoLight1 = llHomeDataInfoLight1;
    this.llHomeDataInfoLight2 = llHomeDataInfoLight2;
    this.llHomeDataInfoLight3 = llHomeDataInfoLight3;
    this.llHomeDataInfoLight4 = llHomeDataInfoLight4;
    this.llHomeDataInfoLight5 = llHomeDataInfoLight5;
    this.llHomeDataInfoLight6 = llHomeDataInfoLight6;
    this.llHomeDataInfoLight7 = llHomeDataInfoLight7;
    this.llHomeDataInfoLight8 = llHomeDataInfoLight8;
    this.tvHomeDataInfoLight1 = tvHomeDataInfoLight1;
    this.tvHomeDataInfoLight2 = tvHomeDataInfoLight2;
    this.tvHomeDataInfoLight3 = tvHomeDataInfoLight3;
    this.tvHomeDataInfoLight4 = tvHomeDataInfoLight4;
    this.tvHomeDataInfoLight5 = tvHomeDataInfoLight5;
    this.tvHomeDataInfoLight6 = tvHomeDataInfoLight6;
    this.tvHomeDataInfoLight7 = tvHomeDataInfoLight7;
    this.tvHomeDataInfoLight8 = tvHomeDataInfoLight8;
  }

  /**
   * Returns the very view bind received, which is the ancestor under which all 24 children were
   * searched.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * params and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static IncludeHomeApplyDataInfoLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeApplyDataInfoLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from parent without attaching it, and it returns the layout root rather than parent;
    // parent may be null here.
    View root = inflater.inflate(R.layout.include_home_apply_data_info_light, parent, false);
    // Attaching is a separate step so bind always receives the layout's own root; parent is
    // dereferenced only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after any attach means the returned object refers to the same views that now sit in
    // parent's tree.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so the 24 IDs may sit at any depth
   * below it.
   */
  @NonNull
  public static IncludeHomeApplyDataInfoLightBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when the block is left early.
    String missingId;
    // Labelled block: each failed lookup breaks out to the throw below with missingId still naming
    // that view, while success returns from inside, so the throw is reached only on a miss.
    missingId: {
      // Lookups run in field order, so the first absent ID decides the error; for example, if all
      // eight ImageViews are found but ll_home_data_info_light_3 is absent, the message ends in
      // llHomeDataInfoLight3 and no TextView is searched.
      missingId = "ivHomeDataInfoLight1";
      // findViewById returns null rather than throwing when no descendant has the ID; a view with
      // this ID but of another class would fail with ClassCastException at this assignment.
      ImageView ivHomeDataInfoLight1 = rootView.findViewById(R.id.iv_home_data_info_light_1);
      if (ivHomeDataInfoLight1 == null) {
        break missingId;
      }

      missingId = "ivHomeDataInfoLight2";
      ImageView ivHomeDataInfoLight2 = rootView.findViewById(R.id.iv_home_data_info_light_2);
      if (ivHomeDataInfoLight2 == null) {
        break missingId;
      }

      missingId = "ivHomeDataInfoLight3";
      ImageView ivHomeDataInfoLight3 = rootView.findViewById(R.id.iv_home_data_info_light_3);
      if (ivHomeDataInfoLight3 == null) {
        break missingId;
      }

      missingId = "ivHomeDataInfoLight4";
      ImageView ivHomeDataInfoLight4 = rootView.findViewById(R.id.iv_home_data_info_light_4);
      if (ivHomeDataInfoLight4 == null) {
        break missingId;
      }

      missingId = "ivHomeDataInfoLight5";
      ImageView ivHomeDataInfoLight5 = rootView.findViewById(R.id.iv_home_data_info_light_5);
      if (ivHomeDataInfoLight5 == null) {
        break missingId;
      }

      missingId = "ivHomeDataInfoLight6";
      ImageView ivHomeDataInfoLight6 = rootView.findViewById(R.id.iv_home_data_info_light_6);
      if (ivHomeDataInfoLight6 == null) {
        break missingId;
      }

      missingId = "ivHomeDataInfoLight7";
      ImageView ivHomeDataInfoLight7 = rootView.findViewById(R.id.iv_home_data_info_light_7);
      if (ivHomeDataInfoLight7 == null) {
        break missingId;
      }

      missingId = "ivHomeDataInfoLight8";
      ImageView ivHomeDataInfoLight8 = rootView.findViewById(R.id.iv_home_data_info_light_8);
      if (ivHomeDataInfoLight8 == null) {
        break missingId;
      }

      // The LinearLayout group begins here, starting again from suffix 1.
      missingId = "llHomeDataInfoLight1";
      LinearLayout llHomeDataInfoLight1 = rootView.findViewById(R.id.ll_home_data_info_light_1);
      if (llHomeDataInfoLight1 == null) {
        break missingId;
      }

      missingId = "llHomeDataInfoLight2";
      LinearLayout llHomeDataInfoLight2 = rootView.findViewById(R.id.ll_home_data_info_light_2);
      if (llHomeDataInfoLight2 == null) {
        break missingId;
      }

      missingId = "llHomeDataInfoLight3";
      LinearLayout llHomeDataInfoLight3 = rootView.findViewById(R.id.ll_home_data_info_light_3);
      if (llHomeDataInfoLight3 == null) {
        break missingId;
      }

      missingId = "llHomeDataInfoLight4";
      LinearLayout llHomeDataInfoLight4 = rootView.findViewById(R.id.ll_home_data_info_light_4);
      if (llHomeDataInfoLight4 == null) {
        break missingId;
      }

      missingId = "llHomeDataInfoLight5";
      LinearLayout llHomeDataInfoLight5 = rootView.findViewById(R.id.ll_home_data_info_light_5);
      if (llHomeDataInfoLight5 == null) {
        break missingId;
      }

      missingId = "llHomeDataInfoLight6";
      LinearLayout llHomeDataInfoLight6 = rootView.findViewById(R.id.ll_home_data_info_light_6);
      if (llHomeDataInfoLight6 == null) {
        break missingId;
      }

      missingId = "llHomeDataInfoLight7";
      LinearLayout llHomeDataInfoLight7 = rootView.findViewById(R.id.ll_home_data_info_light_7);
      if (llHomeDataInfoLight7 == null) {
        break missingId;
      }

      missingId = "llHomeDataInfoLight8";
      LinearLayout llHomeDataInfoLight8 = rootView.findViewById(R.id.ll_home_data_info_light_8);
      if (llHomeDataInfoLight8 == null) {
        break missingId;
      }

      // The TextView group makes the last eight checks.
      missingId = "tvHomeDataInfoLight1";
      TextView tvHomeDataInfoLight1 = rootView.findViewById(R.id.tv_home_data_info_light_1);
      if (tvHomeDataInfoLight1 == null) {
        break missingId;
      }

      missingId = "tvHomeDataInfoLight2";
      TextView tvHomeDataInfoLight2 = rootView.findViewById(R.id.tv_home_data_info_light_2);
      if (tvHomeDataInfoLight2 == null) {
        break missingId;
      }

      missingId = "tvHomeDataInfoLight3";
      TextView tvHomeDataInfoLight3 = rootView.findViewById(R.id.tv_home_data_info_light_3);
      if (tvHomeDataInfoLight3 == null) {
        break missingId;
      }

      missingId = "tvHomeDataInfoLight4";
      TextView tvHomeDataInfoLight4 = rootView.findViewById(R.id.tv_home_data_info_light_4);
      if (tvHomeDataInfoLight4 == null) {
        break missingId;
      }

      missingId = "tvHomeDataInfoLight5";
      TextView tvHomeDataInfoLight5 = rootView.findViewById(R.id.tv_home_data_info_light_5);
      if (tvHomeDataInfoLight5 == null) {
        break missingId;
      }

      missingId = "tvHomeDataInfoLight6";
      TextView tvHomeDataInfoLight6 = rootView.findViewById(R.id.tv_home_data_info_light_6);
      if (tvHomeDataInfoLight6 == null) {
        break missingId;
      }

      missingId = "tvHomeDataInfoLight7";
      TextView tvHomeDataInfoLight7 = rootView.findViewById(R.id.tv_home_data_info_light_7);
      if (tvHomeDataInfoLight7 == null) {
        break missingId;
      }

      missingId = "tvHomeDataInfoLight8";
      TextView tvHomeDataInfoLight8 = rootView.findViewById(R.id.tv_home_data_info_light_8);
      if (tvHomeDataInfoLight8 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still throws ClassCastException if
      // rootView itself is not a LinearLayout.
      return new IncludeHomeApplyDataInfoLightBinding((LinearLayout) rootView, ivHomeDataInfoLight1,
          ivHomeDataInfoLight2, ivHomeDataInfoLight3, ivHomeDataInfoLight4, ivHomeDataInfoLight5,
          ivHomeDataInfoLight6, ivHomeDataInfoLight7, ivHomeDataInfoLight8, llHomeDataInfoLight1,
          llHomeDataInfoLight2, llHomeDataInfoLight3, llHomeDataInfoLight4, llHomeDataInfoLight5,
          llHomeDataInfoLight6, llHomeDataInfoLight7, llHomeDataInfoLight8, tvHomeDataInfoLight1,
          tvHomeDataInfoLight2, tvHomeDataInfoLight3, tvHomeDataInfoLight4, tvHomeDataInfoLight5,
          tvHomeDataInfoLight6, tvHomeDataInfoLight7, tvHomeDataInfoLight8);
    }
    // missingId holds the Java field name, not the resource name, so the message reads
    // ivHomeDataInfoLight1 rather than iv_home_data_info_light_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
