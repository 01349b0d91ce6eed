/*
 * Runs a background job on a shared single-thread executor while a non-cancelable wait dialog is
 * shown; the subclass supplies doInBackground and gets its result in onFinish after the dialog
 * closes.
 */
package com.galvera.mobile.qdcpermission.task;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 短任务采用的线程池
 */
public abstract class KyPermsTaskExecutor<T> extends AsyncTask<Void, Void, T> {
    /**
     * Static and single-threaded, so jobs from every instance run one at a time in the order they
     * are submitted.
     */
    private static final Executor executor =  Executors.newSingleThreadExecutor();
    private final Dialog dialog;

    public KyPermsTaskExecutor(Context context) {
        dialog = new KyPermsWaitDialog(context);
        dialog.setCancelable(false);
    }

    @Override
    protected final void onPreExecute() {
        if (!dialog.isShowing()) dialog.show();
    }

    @Override
    protected final void onPostExecute(T t) {
        if (dialog.isShowing()) dialog.dismiss();
        onFinish(t);
    }

    public final void execute() {
        executeOnExecutor(executor);
    }

    protected abstract void onFinish(T t);

}
