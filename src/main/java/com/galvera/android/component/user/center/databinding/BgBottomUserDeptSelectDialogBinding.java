/*
 * Binds a layout with a NestedScrollView root holding a RecyclerView, three TextViews and a plain
 * divider View. Both inflate overloads end in bind, which looks up five ids in field order and
 * constructs the binding only when all are present. The first absent view aborts with a
 * NullPointerException naming its field, so a returned binding has every field set.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;

public final class BgBottomUserDeptSelectDialogBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView dialogRvDept;

    @NonNull
    public final TextView dialogTvConfirm;

    @NonNull
    public final TextView dialogTvDismiss;

    @NonNull
    public final TextView dialogTvTitle;

    @NonNull
    public final View viewDivide;

    private BgBottomUserDeptSelectDialogBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView dialogRvDept, @NonNull TextView dialogTvConfirm,
            @NonNull TextView dialogTvDismiss, @NonNull TextView dialogTvTitle,
            @NonNull View viewDivide) {
        this.rootView = rootView;
        this.dialogRvDept = dialogRvDept;
        this.dialogTvConfirm = dialogTvConfirm;
        this.dialogTvDismiss = dialogTvDismiss;
        this.dialogTvTitle = dialogTvTitle;
        this.viewDivide = viewDivide;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BgBottomUserDeptSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgBottomUserDeptSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent for layout parameters but told not to attach. Attaching
        // is done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bg_bottom_user_dept_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgBottomUserDeptSelectDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "dialogRvDept";
            // The RecyclerView is only found here. No adapter or layout manager is set on it by
            // this binding.
            RecyclerView dialogRvDept = rootView.findViewById(R.id.dialog_rv_dept);
            if (dialogRvDept == null) {
                break missingId;
            }

            missingId = "dialogTvConfirm";
            TextView dialogTvConfirm = rootView.findViewById(R.id.dialog_tv_confirm);
            if (dialogTvConfirm == null) {
                break missingId;
            }

            missingId = "dialogTvDismiss";
            TextView dialogTvDismiss = rootView.findViewById(R.id.dialog_tv_dismiss);
            if (dialogTvDismiss == null) {
                break missingId;
            }

            // Example: if dialog_tv_title and view_divide are both absent, this check breaks
            // first. The message then reads "Missing required view with ID: dialogTvTitle".
            missingId = "dialogTvTitle";
            TextView dialogTvTitle = rootView.findViewById(R.id.dialog_tv_title);
            if (dialogTvTitle == null) {
                break missingId;
            }

            missingId = "viewDivide";
            // viewDivide is typed as View, so any view type carrying this id is accepted.
            View viewDivide = rootView.findViewById(R.id.view_divide);
            if (viewDivide == null) {
                break missingId;
            }

            // Casting the root to NestedScrollView presumes the layout's top element has that
            // type. Otherwise a ClassCastException is thrown after all five lookups succeeded.
            return new BgBottomUserDeptSelectDialogBinding((NestedScrollView) rootView,
                    dialogRvDept, dialogTvConfirm, dialogTvDismiss, dialogTvTitle, viewDivide);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
