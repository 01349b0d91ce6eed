/*
 * Holds direct references to the report screen's views, built from the activity_sms_report layout.
 * inflate creates the view tree and passes it to bind, which looks up twenty-two child views by id
 * in a fixed order and hands them to the private constructor. The first missing view stops the
 * lookup with a NullPointerException naming that field. The binding's root is the layout's
 * FrameLayout root, which differs in type from the inner LinearLayout exposed as rootView.
 */
package com.galvera.android.component.sms.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.sms.report.R;
import com.galvera.mobile.base.widget.qdcbutton.QDCButton;

public final class ActivitySmsReportBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which is the LinearLayout found by R.id.rootView. It is typed FrameLayout
   * because bind casts the root view to that type.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button btnReportList;

  @NonNull
  public final QDCButton btnReportPressSpeak;

  @NonNull
  public final Button btnReportSubmit;

  @NonNull
  public final EditText etReportAnonymous;

  @NonNull
  public final EditText etReportMsgInfo;

  @NonNull
  public final FrameLayout fmRootview;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivReportLocate;

  @NonNull
  public final ImageView ivReportLocateArrowDown;

  @NonNull
  public final ImageView ivReportSelectAnonymous;

  @NonNull
  public final ImageView ivReportTitleBack;

  @NonNull
  public final ImageView ivReportTitleMore;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llReportLocate;

  @NonNull
  public final LinearLayout llReportSelectAnonymous;

  @NonNull
  public final LinearLayout llVoice2txt;

  @NonNull
  public final LinearLayout llVtBtn;

  /**
   * Looked up by R.id.rootView inside the tree; this is not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReportPicture;

  @NonNull
  public final TextView tvReportAreaName;

  @NonNull
  public final TextView tvReportFileUpload;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the views without further checks.
   */
  private ActivitySmsReportBinding(@NonNull FrameLayout rootView_, @NonNull Button btnReportList,
      @NonNull QDCButton btnReportPressSpeak, @NonNull Button btnReportSubmit,
      @NonNull EditText etReportAnonymous, @NonNull EditText etReportMsgInfo,
      @NonNull FrameLayout fmRootview, @NonNull ImageView ivCancel,
      @NonNull ImageView ivReportLocate, @NonNull ImageView ivReportLocateArrowDown,
      @NonNull ImageView ivReportSelectAnonymous, @NonNull ImageView ivReportTitleBack,
      @NonNull ImageView ivReportTitleMore, @NonNull ImageView ivSure, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llReportLocate, @NonNull LinearLayout llReportSelectAnonymous,
      @NonNull LinearLayout llVoice2txt, @NonNull LinearLayout llVtBtn,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvReportPicture,
      @NonNull TextView tvReportAreaName, @NonNull TextView tvReportFileUpload) {
    this.rootView_ = rootView_;
    this.btnReportList = btnReportList;
    this.btnReportPressSpeak = btnReportPressSpeak;
    this.btnReportSubmit = btnReportSubmit;
    this.etReportAnonymous = etReportAnonymous;
    this.etReportMsgInfo = etReportMsgInfo;
    this.fmRootview = fmRootview;
    this.ivCancel = ivCancel;
    this.ivReportLocate = ivReportLocate;
    this.ivReportLocateArrowDown = ivReportLocateArrowDown;
    this.ivReportSelectAnonymous = ivReportSelectAnonymous;
    this.ivReportTitleBack = ivReportTitleBack;
    this.ivReportTitleMore = ivReportTitleMore;
    this.ivSure = ivSure;
    this.ivVoice = ivVoice;
    this.llReportLocate = llReportLocate;
    this.llReportSelectAnonymous = llReportSelectAnonymous;
    this.llVoice2txt = llVoice2txt;
    this.llVtBtn = llVtBtn;
    this.rootView = rootView;
    this.rvReportPicture = rvReportPicture;
    this.tvReportAreaName = tvReportAreaName;
    this.tvReportFileUpload = tvReportFileUpload;
  }

  /**
   * Returns the inflated FrameLayout root, not the inner rootView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from a parent are
   * not applied, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySmsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent, which is what bind needs. parent still supplies layout params, and
    // addView then attaches the root by hand. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sms_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so the bound views may sit at any
   * depth under the root.
   */
  @NonNull
  public static ActivitySmsReportBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingName;
    // Labeled block: every failed lookup breaks out to the throw below, and only the path where
    // all twenty-two views are found reaches the return inside. Lookups run in field order, so
    // when two views are missing only the first is reported.
    missingId: {
      missingName = "btnReportList";
      // Each result is assigned to a typed local, so a view of the wrong class at an id throws
      // ClassCastException rather than being reported missing.
      Button btnReportList = rootView.findViewById(R.id.btn_report_list);
      if (btnReportList == null) {
        break missingId;
      }

      missingName = "btnReportPressSpeak";
      QDCButton btnReportPressSpeak = rootView.findViewById(R.id.btn_report_press_speak);
      if (btnReportPressSpeak == null) {
        break missingId;
      }

      missingName = "btnReportSubmit";
      Button btnReportSubmit = rootView.findViewById(R.id.btn_report_submit);
      if (btnReportSubmit == null) {
        break missingId;
      }

      missingName = "etReportAnonymous";
      EditText etReportAnonymous = rootView.findViewById(R.id.et_report_anonymous);
      if (etReportAnonymous == null) {
        break missingId;
      }

      missingName = "etReportMsgInfo";
      EditText etReportMsgInfo = rootView.findViewById(R.id.et_report_msg_info);
      if (etReportMsgInfo == null) {
        break missingId;
      }

      missingName = "fmRootview";
      FrameLayout fmRootview = rootView.findViewById(R.id.fm_rootview);
      if (fmRootview == null) {
        break missingId;
      }

      missingName = "ivCancel";
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingName = "ivReportLocate";
      ImageView ivReportLocate = rootView.findViewById(R.id.iv_report_locate);
      if (ivReportLocate == null) {
        break missingId;
      }

      missingName = "ivReportLocateArrowDown";
      ImageView ivReportLocateArrowDown = rootView.findViewById(R.id.iv_report_locate_arrow_down);
      if (ivReportLocateArrowDown == null) {
        break missingId;
      }

      missingName = "ivReportSelectAnonymous";
      ImageView ivReportSelectAnonymous = rootView.findViewById(R.id.iv_report_select_anonymous);
      if (ivReportSelectAnonymous == null) {
        break missingId;
      }

      missingName = "ivReportTitleBack";
      ImageView ivReportTitleBack = rootView.findViewById(R.id.iv_report_title_back);
      if (ivReportTitleBack == null) {
        break missingId;
      }

      missingName = "ivReportTitleMore";
      ImageView ivReportTitleMore = rootView.findViewById(R.id.iv_report_title_more);
      if (ivReportTitleMore == null) {
        break missingId;
      }

      missingName = "ivSure";
      ImageView ivSure = rootView.findViewById(R.id.iv_sure);
      if (ivSure == null) {
        break missingId;
      }

      missingName = "ivVoice";
      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      missingName = "llReportLocate";
      LinearLayout llReportLocate = rootView.findViewById(R.id.ll_report_locate);
      if (llReportLocate == null) {
        break missingId;
      }

      missingName = "llReportSelectAnonymous";
      LinearLayout llReportSelectAnonymous = rootView.findViewById(R.id.ll_report_select_anonymous);
      if (llReportSelectAnonymous == null) {
        break missingId;
      }

      missingName = "llVoice2txt";
      LinearLayout llVoice2txt = rootView.findViewById(R.id.ll_voice2txt);
      if (llVoice2txt == null) {
        break missingId;
      }

      missingName = "llVtBtn";
      LinearLayout llVtBtn = rootView.findViewById(R.id.ll_vt_btn);
      if (llVtBtn == null) {
        break missingId;
      }

      missingName = "rootView";
      // The local is renamed rootView2 because the parameter is already called rootView; it is the
      // inner LinearLayout passed as the constructor's rootView argument.
      LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingName = "rvReportPicture";
      RecyclerView rvReportPicture = rootView.findViewById(R.id.rv_report_picture);
      if (rvReportPicture == null) {
        break missingId;
      }

      missingName = "tvReportAreaName";
      TextView tvReportAreaName = rootView.findViewById(R.id.tv_report_area_name);
      if (tvReportAreaName == null) {
        break missingId;
      }

      missingName = "tvReportFileUpload";
      TextView tvReportFileUpload = rootView.findViewById(R.id.tv_report_file_upload);
      if (tvReportFileUpload == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout only after every lookup succeeds, so a root of
      // another type throws ClassCastException even when all child views exist.
      return new ActivitySmsReportBinding((FrameLayout) rootView, btnReportList,
          btnReportPressSpeak, btnReportSubmit, etReportAnonymous, etReportMsgInfo,
          fmRootview, ivCancel, ivReportLocate, ivReportLocateArrowDown, ivReportSelectAnonymous,
          ivReportTitleBack, ivReportTitleMore, ivSure, ivVoice, llReportLocate,
          llReportSelectAnonymous, llVoice2txt, llVtBtn, rootView2, rvReportPicture,
          tvReportAreaName, tvReportFileUpload);
    }
    // Reached only through a break. For example, a layout without btn_report_submit gives "Missing
    // required view with ID: btnReportSubmit", which is the field name rather than the resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
