/*
 * Shows a bottom sheet offering to call one number, and hands a tap on the call row to a listener
 * that the caller supplies. newInstance stores the number, and onCreateView inflates the layout
 * and wires its clicks through initDialogView. The dismiss text closes the sheet and notifies no
 * one. The listener has to be registered before the user taps, because the call row ignores taps
 * while it is null.
 */
package com.galvera.android.component.sms.base.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvera.android.component.sms.base.R;

public class BottomCallNumDialog extends BottomSheetDialogFragment {
    private Context context;
    private String numStr;
    /**
     * Receives the call-row tap. It is null until setItemClickerListener runs, and while it is
     * null a tap on the row does nothing and the sheet stays open.
     */
    private BottomCallNumDialog.OnItemClickerListener clickerListener;

    public static BottomCallNumDialog newInstance(String numStr, Context context) {
        BottomCallNumDialog fragment = new BottomCallNumDialog();
        fragment.numStr = numStr;
        fragment.context = context;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getActivity() == null) {
            dismissAllowingStateLoss();
        }
        // An AlertDialog is built around the inflated view, and its window is set to sit at the
        // bottom at full width, with a transparent background and no decor padding. The method
        // returns only the view, which becomes the bottom sheet's content.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflter = getActivity().getLayoutInflater();
        View view = inflter.inflate(R.layout.bg_bottom_call_num_data_dialog, null);
        builder.setView(view);
        initDialogView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            @SuppressLint("InflateParams")
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
        }
        return view;
    }

    private void initDialogView(View view) {
        TextView tvDialogDismiss = view.findViewById(R.id.base_dialog_tv_dismiss);
        TextView callPhone = view.findViewById(R.id.base_dialog_tv_call_num);
        LinearLayout linearLayout = view.findViewById(R.id.linear_layout);
        // The label is a fixed prefix followed by numStr in brackets. Because Java string
        // concatenation turns null into text, a null number shows as the word null.
        callPhone.setText("呼叫（"+numStr+")");
        tvDialogDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // The whole row is the tap target, not only its text. The listener runs first and the
        // sheet dismisses itself afterwards.
        linearLayout.setOnClickListener(v -> {
            if (clickerListener!=null){
                clickerListener.onItemClickListener();
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null makes the call row ignore taps again.
     */
    public void setItemClickerListener(BottomCallNumDialog.OnItemClickerListener listener) {
        this.clickerListener = listener;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Carries no arguments, so the number is not passed back; the callback only reports that the
     * row was tapped.
     */
    public interface OnItemClickerListener{
        void onItemClickListener();
    }


}
