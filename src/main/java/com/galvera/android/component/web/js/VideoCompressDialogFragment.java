/*
 * Shows a non-cancelable video compression progress dialog whose bar is driven from outside
 * through updateProgress. Its cancel button runs the optional cancel callback and then dismisses.
 * onAttach requires the host activity or parent fragment to be a VideoCompressListener,
 * onCreateDialog builds the view and keeps the bar, and show reports exceptions to the shared
 * handler instead of throwing them.
 */
package com.galvera.android.component.web.js;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galvera.android.component.web.R;
import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.ExceptionHandlerHelper;
import com.vector.update_app.view.NumberProgressBar;

public class VideoCompressDialogFragment extends DialogFragment {

    public static final String TAG = "VideoCompressDialog";

    private NumberProgressBar progressBar;
    private Button btnCancel;
    /**
     * Applied as the bar maximum in onCreateDialog; nothing here changes it, so progress runs out
     * of 100.
     */
    private int maxProgress = 100;

    private VideoCompressListener listener;
    private CancelVideoCompressListener cancelVideoCompressListener;

    public VideoCompressDialogFragment() {
    }

    /**
     * Retaining the instance keeps this callback across configuration changes, since it is not
     * saved in arguments; the no-arg constructor leaves it null, so cancel then only dismisses.
     */
    public VideoCompressDialogFragment(CancelVideoCompressListener cancelVideoCompressListener) {
        this.cancelVideoCompressListener = cancelVideoCompressListener;
        setRetainInstance(true);
    }

    public interface VideoCompressListener {
        void onProgressUpdate(int progress);
    }
    public interface CancelVideoCompressListener{
        void cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked before the parent fragment; if neither implements the interface,
        // attaching fails with a RuntimeException.
        if (context instanceof VideoCompressListener) {
            listener = (VideoCompressListener) context;
        } else if (getParentFragment() instanceof VideoCompressListener) {
            listener = (VideoCompressListener) getParentFragment();
        } else {
            throw new RuntimeException(context.toString() + " must implement VideoCompressListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //创建dialog，但是加载的界面是我们用xml写的
        View view = getActivity().getLayoutInflater().inflate(R.layout.lib_video_compress, null);

        progressBar = view.findViewById(R.id.npb);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelVideoCompressListener != null) {
                    cancelVideoCompressListener.cancel();
                }
                dismiss();
            }
        });
        progressBar.setMax(maxProgress);

        // Cancelable is turned off on the builder and on the dialog, and outside touches are
        // ignored, so back presses and taps outside do not close it.
        builder.setView(view).setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        return alertDialog;
    }


    /**
     * 实时更新压缩进度
     *
     * @param progress
     */
    public void updateProgress(int progress) {
        // Before onCreateDialog has run the bar is null, and the update is dropped rather than
        // queued.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * 重写show，捕获显示时的异常
     *
     * @param manager
     * @param tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // A destroyed manager cannot show the dialog, so the call returns and nothing is shown.
        if (manager.isDestroyed()) {
            return;
        }

        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // With no handler registered, the exception is silently discarded.
            ExceptionHandler exceptionHandler = ExceptionHandlerHelper.getInstance();
            if (exceptionHandler != null) {
                exceptionHandler.onException(e);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
