/*
 * Exposes typed references to fifteen required views of the activity_dialog_must_read_notice
 * layout, including an HtmlTextView from the htmltextview library, two RecyclerView-free layout
 * sections and a RecyclerView. The inflate overloads create the hierarchy detached, attach it to a
 * parent only on request, and hand the root to bind. bind searches the root's subtree for each ID
 * in turn and either passes every view to the private constructor or throws for the first absent
 * one. The root given to bind and the descendant found under the rootView ID are kept as two
 * separate fields.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityDialogMustReadNoticeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot; not to be confused with
   * the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as HtmlTextView, so bind fails with a ClassCastException if the view under html_text
   * is a plain TextView.
   */
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReportTitleMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Looked up by the rootView ID under the bound root; findViewById also checks the root itself,
   * so this equals rootView_ only when the root carries that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the view under rv_files must be one for the lookup to succeed.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDep;

  @NonNull
  public final TextView tvEmTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityDialogMustReadNoticeBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnConfirm, @NonNull HtmlTextView htmlText, @NonNull ImageView ivBack,
      @NonNull ImageView ivReportTitleMore, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llToolbar, @NonNull LinearLayout rootView, @NonNull RecyclerView rvFiles,
      @NonNull TextView tvCompany, @NonNull TextView tvContent, @NonNull TextView tvDep,
      @NonNull TextView tvEmTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.htmlText = htmlText;
    this.ivBack = ivBack;
    this.ivReportTitleMore = ivReportTitleMore;
    this.llBottom = llBottom;
    this.llToolbar = llToolbar;
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvDep = tvDep;
    this.tvEmTitle = tvEmTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDialogMustReadNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-supplied layout params; the caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogMustReadNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root that bind needs; a
    // given parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_dialog_must_read_notice, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogMustReadNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by name.
    String missingId;
    // Each step names its field before searching, so a break carries that name to the throw; the
    // sequence is alphabetical by field, which decides which name appears when several views are
    // absent.
    missingId: {
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "htmlText";
      HtmlTextView htmlText = rootView.findViewById(R.id.html_text);
      if (htmlText == null) {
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

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llToolbar";
      LinearLayout llToolbar = rootView.findViewById(R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      missingId = "rootView";
      // A separate local name avoids clashing with the parameter rootView, which is the tree being
      // searched.
      LinearLayout rootViewLayout = rootView.findViewById(R.id.rootView);
      if (rootViewLayout == null) {
        break missingId;
      }

      missingId = "rvFiles";
      RecyclerView rvFiles = rootView.findViewById(R.id.rv_files);
      if (rvFiles == null) {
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

      missingId = "tvEmTitle";
      TextView tvEmTitle = rootView.findViewById(R.id.tv_em_title);
      if (tvEmTitle == null) {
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

      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the cast root becomes rootView_, and
      // rootViewLayout becomes the public rootView.
      return new ActivityDialogMustReadNoticeBinding((LinearLayout) rootView, btnConfirm, htmlText,
          ivBack, ivReportTitleMore, llBottom, llToolbar, rootViewLayout, rvFiles, tvCompany,
          tvContent, tvDep, tvEmTitle, tvTime, tvTitle, tvTopTitle);
    }
    // Example: if ll_toolbar is absent, the five earlier lookups pass, missingId is "llToolbar",
    // and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
