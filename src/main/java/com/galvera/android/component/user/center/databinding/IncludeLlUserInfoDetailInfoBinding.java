/*
 * Holds typed references to the views of the include_ll_user_info_detail_info layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree from that layout resource and
 * hand it to bind. bind looks up the thirteen child views by resource ID, throws if any is absent,
 * and otherwise passes them all to the private constructor. Because the constructor is private,
 * every instance comes from bind, so each public field refers to a view that existed under the
 * root when bind ran. The fields are final and set once, so the object holds no state that changes
 * later.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class IncludeLlUserInfoDetailInfoBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is a descendant of rootView found through its matching R.id in bind,
     * and none is null once construction succeeds.
     */
    @NonNull
    public final ImageView ivUserCompany;

    @NonNull
    public final ImageView ivUserDepartmentTitle;

    @NonNull
    public final ImageView ivUserDutyTitle;

    @NonNull
    public final ImageView ivUserEmail;

    @NonNull
    public final ImageView ivUserPhone;

    @NonNull
    public final LinearLayout llMoreInfo;

    @NonNull
    public final LinearLayout llUserEmail;

    @NonNull
    public final LinearLayout llUserPhone;

    @NonNull
    public final TextView tvUserCompany;

    @NonNull
    public final TextView tvUserDepartmentTitle;

    @NonNull
    public final TextView tvUserDutyTitle;

    @NonNull
    public final TextView tvUserMail;

    @NonNull
    public final TextView tvUserPhone;

    /**
     * Only bind calls this, and only after every argument has been checked against null, so the
     * constructor itself does no checking.
     */
    private IncludeLlUserInfoDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserCompany,
                                               @NonNull ImageView ivUserDepartmentTitle, @NonNull ImageView ivUserDutyTitle,
                                               @NonNull ImageView ivUserEmail, @NonNull ImageView ivUserPhone,
                                               @NonNull LinearLayout llMoreInfo, @NonNull LinearLayout llUserEmail,
                                               @NonNull LinearLayout llUserPhone, @NonNull TextView tvUserCompany,
                                               @NonNull TextView tvUserDepartmentTitle, @NonNull TextView tvUserDutyTitle,
                                               @NonNull TextView tvUserMail, @NonNull TextView tvUserPhone) {
        this.rootView = rootView;
        this.ivUserCompany = ivUserCompany;
        this.ivUserDepartmentTitle = ivUserDepartmentTitle;
        this.ivUserDutyTitle = ivUserDutyTitle;
        this.ivUserEmail = ivUserEmail;
        this.ivUserPhone = ivUserPhone;
        this.llMoreInfo = llMoreInfo;
        this.llUserEmail = llUserEmail;
        this.llUserPhone = llUserPhone;
        this.tvUserCompany = tvUserCompany;
        this.tvUserDepartmentTitle = tvUserDepartmentTitle;
        this.tvUserDutyTitle = tvUserDutyTitle;
        this.tvUserMail = tvUserMail;
        this.tvUserPhone = tvUserPhone;
    }

    /**
     * Returns the view the caller passed to bind or that inflate produced, not a copy, so changes
     * made through it show on screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * and the root stays detached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static IncludeLlUserInfoDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLlUserInfoDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false, so parent only supplies LayoutParams and the
        // returned view is the layout's own root rather than parent. Attaching happens separately
        // through addView, which is called on parent directly, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_ll_user_info_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLlUserInfoDetailInfoBinding bind(@NonNull View rootView) {
        // Both are updated before each lookup, so when a break leaves the labeled block they still
        // name the view that was not found.
        int id;
        String missingId;
        // Normal completion of this block ends in the return inside it; any break skips that
        // return and falls through to the throw below.
        missingId:
        {
            // Lookups run in field order and stop at the first absent view, so only that one is
            // reported even when several are missing.
            id = R.id.iv_user_company;
            missingId = "ivUserCompany";
            ImageView ivUserCompany = rootView.findViewById(id);
            if (ivUserCompany == null) {
                break missingId;
            }

            id = R.id.iv_user_department_title;
            missingId = "ivUserDepartmentTitle";
            ImageView ivUserDepartmentTitle = rootView.findViewById(id);
            if (ivUserDepartmentTitle == null) {
                break missingId;
            }

            id = R.id.iv_user_duty_title;
            missingId = "ivUserDutyTitle";
            ImageView ivUserDutyTitle = rootView.findViewById(id);
            if (ivUserDutyTitle == null) {
                break missingId;
            }

            id = R.id.iv_user_email;
            missingId = "ivUserEmail";
            ImageView ivUserEmail = rootView.findViewById(id);
            if (ivUserEmail == null) {
                break missingId;
            }

            id = R.id.iv_user_phone;
            missingId = "ivUserPhone";
            ImageView ivUserPhone = rootView.findViewById(id);
            if (ivUserPhone == null) {
                break missingId;
            }

            id = R.id.ll_more_info;
            missingId = "llMoreInfo";
            LinearLayout llMoreInfo = rootView.findViewById(id);
            if (llMoreInfo == null) {
                break missingId;
            }

            id = R.id.ll_user_email;
            missingId = "llUserEmail";
            LinearLayout llUserEmail = rootView.findViewById(id);
            if (llUserEmail == null) {
                break missingId;
            }

            id = R.id.ll_user_phone;
            missingId = "llUserPhone";
            LinearLayout llUserPhone = rootView.findViewById(id);
            if (llUserPhone == null) {
                break missingId;
            }

            id = R.id.tv_user_company;
            missingId = "tvUserCompany";
            TextView tvUserCompany = rootView.findViewById(id);
            if (tvUserCompany == null) {
                break missingId;
            }

            id = R.id.tv_user_department_title;
            missingId = "tvUserDepartmentTitle";
            TextView tvUserDepartmentTitle = rootView.findViewById(id);
            if (tvUserDepartmentTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_duty_title;
            missingId = "tvUserDutyTitle";
            TextView tvUserDutyTitle = rootView.findViewById(id);
            if (tvUserDutyTitle == null) {
                break missingId;
            }

            // The reported name is the field name, not the resource name: if tv_user_mail is
            // absent, the break here leads to the message "Missing required view with ID:
            // tvUserMail".
            id = R.id.tv_user_mail;
            missingId = "tvUserMail";
            TextView tvUserMail = rootView.findViewById(id);
            if (tvUserMail == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            missingId = "tvUserPhone";
            TextView tvUserPhone = rootView.findViewById(id);
            if (tvUserPhone == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type fails
            // here with ClassCastException even though every child was found.
            return new IncludeLlUserInfoDetailInfoBinding((LinearLayout) rootView, ivUserCompany,
                    ivUserDepartmentTitle, ivUserDutyTitle, ivUserEmail, ivUserPhone, llMoreInfo, llUserEmail,
                    llUserPhone, tvUserCompany, tvUserDepartmentTitle, tvUserDutyTitle, tvUserMail, tvUserPhone);
        }
        // Reached only through a break, with missingId holding the field name of the first view
        // findViewById did not return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
