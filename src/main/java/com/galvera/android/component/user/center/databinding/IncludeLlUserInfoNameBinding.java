/*
 * Binds the include_ll_user_info_name layout, whose root must be a FrameLayout, to nine typed view
 * fields. inflate builds the view tree from the layout resource and passes it to bind. bind
 * resolves each child by ID in a fixed order, throws at the first one that is absent, and
 * otherwise calls the private constructor with all of them. Callers then read the public final
 * fields directly; nothing in the class changes after construction.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class IncludeLlUserInfoNameBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to FrameLayout; getRoot returns this same object.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is a descendant of rootView found by its R.id in bind, so none is
     * null in a constructed instance.
     */
    @NonNull
    public final FrameLayout flUserHead;

    @NonNull
    public final FrameLayout flUserHeadUrl;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final ImageView ivUserHeadUrl;

    @NonNull
    public final LinearLayout llUserMoreInfo;

    @NonNull
    public final TextView tvUserDeptplayname;

    @NonNull
    public final TextView tvUserDuty;

    @NonNull
    public final TextView tvUserDutyLeft;

    @NonNull
    public final TextView tvUserName;

    /**
     * Called only from bind, after every reference has passed its null check.
     */
    private IncludeLlUserInfoNameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserHead,
                                         @NonNull FrameLayout flUserHeadUrl, @NonNull ImageView ivUserHead,
                                         @NonNull ImageView ivUserHeadUrl, @NonNull LinearLayout llUserMoreInfo,
                                         @NonNull TextView tvUserDeptplayname, @NonNull TextView tvUserDuty,
                                         @NonNull TextView tvUserDutyLeft, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.flUserHead = flUserHead;
        this.flUserHeadUrl = flUserHeadUrl;
        this.ivUserHead = ivUserHead;
        this.ivUserHeadUrl = ivUserHeadUrl;
        this.llUserMoreInfo = llUserMoreInfo;
        this.tvUserDeptplayname = tvUserDeptplayname;
        this.tvUserDuty = tvUserDuty;
        this.tvUserDutyLeft = tvUserDutyLeft;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root receives no LayoutParams from one and is returned detached for
     * the caller to add.
     */
    @NonNull
    public static IncludeLlUserInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLlUserInfoNameBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout's root rather than
        // parent; parent still supplies LayoutParams. When attachToParent is true, addView runs on
        // parent directly, so parent must then be non-null.
        View root = inflater.inflate(R.layout.include_ll_user_info_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLlUserInfoNameBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, missingId names the view that
        // findViewById did not return.
        int id;
        String missingId;
        // A break anywhere inside skips the return and reaches the throw after the block.
        missingId:
        {
            // Lookups follow field order and stop at the first missing view, so only that one
            // appears in the exception.
            id = R.id.fl_user_head;
            missingId = "flUserHead";
            FrameLayout flUserHead = rootView.findViewById(id);
            if (flUserHead == null) {
                break missingId;
            }

            id = R.id.fl_user_head_url;
            missingId = "flUserHeadUrl";
            FrameLayout flUserHeadUrl = rootView.findViewById(id);
            if (flUserHeadUrl == null) {
                break missingId;
            }

            id = R.id.iv_user_head;
            missingId = "ivUserHead";
            ImageView ivUserHead = rootView.findViewById(id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.iv_user_head_url;
            missingId = "ivUserHeadUrl";
            ImageView ivUserHeadUrl = rootView.findViewById(id);
            if (ivUserHeadUrl == null) {
                break missingId;
            }

            id = R.id.ll_user_more_info;
            missingId = "llUserMoreInfo";
            LinearLayout llUserMoreInfo = rootView.findViewById(id);
            if (llUserMoreInfo == null) {
                break missingId;
            }

            // Example: if tv_user_deptplayname is absent, the break here produces "Missing
            // required view with ID: tvUserDeptplayname".
            id = R.id.tv_user_deptplayname;
            missingId = "tvUserDeptplayname";
            TextView tvUserDeptplayname = rootView.findViewById(id);
            if (tvUserDeptplayname == null) {
                break missingId;
            }

            id = R.id.tv_user_duty;
            missingId = "tvUserDuty";
            TextView tvUserDuty = rootView.findViewById(id);
            if (tvUserDuty == null) {
                break missingId;
            }

            id = R.id.tv_user_duty_left;
            missingId = "tvUserDutyLeft";
            TextView tvUserDutyLeft = rootView.findViewById(id);
            if (tvUserDutyLeft == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            missingId = "tvUserName";
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast needs the bound root to be a FrameLayout; another root type fails here with
            // ClassCastException after all children were found.
            return new IncludeLlUserInfoNameBinding((FrameLayout) rootView, flUserHead, flUserHeadUrl, ivUserHead,
                    ivUserHeadUrl, llUserMoreInfo, tvUserDeptplayname, tvUserDuty, tvUserDutyLeft, tvUserName);
        }
        // The message uses the field name held in missingId, not the numeric resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
