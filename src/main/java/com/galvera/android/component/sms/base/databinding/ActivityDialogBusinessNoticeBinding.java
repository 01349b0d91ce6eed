/*
 * Binds the activity_dialog_business_notice layout to typed references for its ten required views,
 * plus the root it was built from. Either inflate overload creates the tree and delegates to bind.
 * bind searches the whole subtree by ID and passes every result to the private constructor, or
 * throws if any view is absent. The binding keeps two layout references: the searched root,
 * exposed through getRoot, and a descendant found under the rootView ID, exposed as a public
 * field.
 */
package com.galvera.android.component.sms.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ActivityDialogBusinessNoticeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned by getRoot; kept separate from the
   * public rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReportTitleMore;

  /**
   * Found by searching for the rootView ID; View.findViewById also checks the view it is called
   * on, so this can be the same object as rootView_ if the root itself carries that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDep;

  /**
   * Typed as RecyclerView, so bind fails with a ClassCastException if the view under tv_files is
   * not one.
   */
  @NonNull
  public final RecyclerView tvFiles;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityDialogBusinessNoticeBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnConfirm, @NonNull ImageView ivBack, @NonNull ImageView ivReportTitleMore,
      @NonNull LinearLayout rootView, @NonNull TextView tvCompany, @NonNull TextView tvContent,
      @NonNull TextView tvDep, @NonNull RecyclerView tvFiles, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivReportTitleMore = ivReportTitleMore;
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvDep = tvDep;
    this.tvFiles = tvFiles;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDialogBusinessNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBusinessNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the returned view is the layout root rather than the parent;
    // attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.activity_dialog_business_notice, parent, false);
    // Requesting attachment with a null parent fails at addView, so a parent is required whenever
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBusinessNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by name.
    String missingId;
    // Lookups run in field order, so when several views are absent, the message names the earliest
    // one in this sequence.
    missingId: {
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivReportTitleMore";
      ImageView ivReportTitleMore = rootView.findViewById(R.id.iv_report_title_more);
      if (ivReportTitleMore == null) {
        break missingId;
      }

      missingId = "rootView";
      // A distinct local name is needed because the parameter rootView already refers to the tree
      // being searched.
      LinearLayout rootViewLayout = rootView.findViewById(R.id.rootView);
      if (rootViewLayout == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDep";
      TextView tvDep = rootView.findViewById(R.id.tv_dep);
      if (tvDep == null) {
        break missingId;
      }

      missingId = "tvFiles";
      RecyclerView tvFiles = rootView.findViewById(R.id.tv_files);
      if (tvFiles == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The searched root fills rootView_ through the cast, while rootViewLayout fills the public
      // rootView field.
      return new ActivityDialogBusinessNoticeBinding((LinearLayout) rootView, btnConfirm, ivBack,
          ivReportTitleMore, rootViewLayout, tvCompany, tvContent, tvDep, tvFiles, tvTime, tvTitle);
    }
    // For example, with tv_content absent, the four earlier lookups succeed, and the thrown
    // message ends in "tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
