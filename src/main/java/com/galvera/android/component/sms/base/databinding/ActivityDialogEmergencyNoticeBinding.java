/*
 * Gives typed access to the nine required views of the activity_dialog_emergency_notice layout and
 * to the root that contains them. inflate builds the tree without attaching it, attaches it only
 * on request, and passes it to bind. bind resolves each ID under the root in a fixed sequence, and
 * one absent view aborts construction with a NullPointerException naming it. All fields are final
 * and set once, so the binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.base.R;

public final class ActivityDialogEmergencyNoticeBinding implements ViewBinding {
  /**
   * The exact view given to bind and the value getRoot returns; it must be a LinearLayout, or the
   * cast in bind throws.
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
   * Descendant resolved from the rootView ID, which is distinct from rootView_; the two refer to
   * the same object only when the root itself has that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDep;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityDialogEmergencyNoticeBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnConfirm, @NonNull ImageView ivBack, @NonNull ImageView ivReportTitleMore,
      @NonNull LinearLayout rootView, @NonNull TextView tvCompany, @NonNull TextView tvContent,
      @NonNull TextView tvDep, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivReportTitleMore = ivReportTitleMore;
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvDep = tvDep;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDialogEmergencyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the root comes back detached and without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogEmergencyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment is decided by
    // the flag below so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_dialog_emergency_notice, parent, false);
    // The flag assumes a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogEmergencyNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by name.
    String missingId;
    // A failed lookup breaks out of this block past the return, and missingId is updated just
    // before each search so the throw reports the right name.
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
      // Named rootViewLayout because the parameter rootView is already in scope as the tree being
      // searched.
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

      return new ActivityDialogEmergencyNoticeBinding((LinearLayout) rootView, btnConfirm, ivBack,
          ivReportTitleMore, rootViewLayout, tvCompany, tvContent, tvDep, tvTime, tvTitle);
    }
    // For instance, if tv_dep is missing, missingId was last set to "tvDep", and the message ends
    // with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
