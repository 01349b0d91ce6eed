/*
 * Binds a layout with a RelativeLayout root that holds a delete ImageView and a SquareImageView.
 * Both inflate overloads funnel into bind, which checks the two ids in order and builds the
 * binding only if both exist. Otherwise bind throws a NullPointerException naming the first
 * missing field.
 */
package com.galvera.android.component.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvera.android.component.user.center.R;
import com.galvera.mobile.base.widget.widget.SquareImageView;

public final class AdapterImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final SquareImageView ivImage;

    private AdapterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
            @NonNull SquareImageView ivImage) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent shape layout parameters; attachToParent true
        // adds the view below and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "ivDelete";
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            missingId = "ivImage";
            // The generic result of findViewById is assigned to SquareImageView. A view with this
            // id of another type therefore fails with a ClassCastException rather than returning
            // null.
            SquareImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new AdapterImageBinding((RelativeLayout) rootView, ivDelete, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
