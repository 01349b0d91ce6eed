/*
 * Exposes speech-to-text to web pages through the JS bridge as a start/end pair. speechToTextStart
 * parses the request, keeps its upload URL and starts recording. speechToTextEnd installs a record
 * listener and stops recording, uploads the recording to that URL and answers the page with
 * NlpResponse JSON. The code is 0 on success, 2 on recording or upload failure, and 3 when the
 * recorded file is missing. The URL and the recorder are shared between the two calls, so end must
 * follow a start on the same instance.
 */
package com.galvera.android.component.web.js;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCBaseJsonCallBack;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.audio.QdAudioRecorderUtils;
import com.galvera.android.component.sms.report.bean.AudioRecognizeResultDto;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

import java.io.File;
import java.util.HashMap;

public class NlpJsApi extends BaseJSApi {

    private static final String TAG = NlpJsApi.class.getSimpleName();

    /**
     * Exactly one of activity or fragment is set, depending on which constructor ran; getContext
     * picks whichever is present.
     */
    private Activity activity;
    private Fragment fragment;
    private QDCWeb qdcWeb;
    /**
     * Created lazily on the first start and reused for later recordings.
     */
    private QdAudioRecorderUtils audioRecorderUtils;
    /**
     * Written by each start and read by the following end's upload, so a second start before an
     * end replaces the upload target.
     */
    private String url;

    public NlpJsApi(Activity activity, QDCWeb qdcWeb) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
    }

    public NlpJsApi(Fragment fragment, QDCWeb qdcWeb) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
    }

    @JavascriptInterface
    public void speechToTextStart(Object object, CompletionHandler completionHandler) {
        try {
            // The bridge argument's string form is parsed as JSON; a parse failure lands in the
            // catch block below.
            NlpReqBean nlpReqBean = JSON.parseObject(object.toString(), NlpReqBean.class);
            if (nlpReqBean != null) {
                url = nlpReqBean.getUrl();
                nlpReqBean.getParams();
                if (audioRecorderUtils == null) {
                    audioRecorderUtils = new QdAudioRecorderUtils(getContext());
                }

                // On success nothing is sent back from this call; the page's answer comes only
                // through speechToTextEnd's handler, while errors here complete this handler with
                // the exception message.
                audioRecorderUtils.actionDown();
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            completionHandler.complete(e.getMessage());
        }
    }

    @JavascriptInterface
    public void speechToTextEnd(Object object, CompletionHandler completionHandler) {
        try {
            // The listener is replaced on every end call and set before actionUp, so the outcome
            // of stopping reaches this call's handler. If no start has run, the recorder is null
            // and the catch block answers with the exception message as plain text, not JSON.
            audioRecorderUtils.setRecordListener(new QdAudioRecorderUtils.OnRecordListener() {
                @Override
                public void onRecordSuccess(String filePath, int recordTime) {
                    File file = new File(filePath);
                    // A path that does not exist yields code 3 with empty content instead of an
                    // upload.
                    if (file.exists()) {
                        uploadFile(url, file.getAbsolutePath(), completionHandler);
                    } else {
                        NlpResponse nlpResponse = new NlpResponse();
                        nlpResponse.setCode(3);
                        nlpResponse.setContent("");
                        String json = GsonUtils.formateObjectToJson(nlpResponse);
                        completionHandler.complete(json);
                    }
                }

                @Override
                public void onRecordFail(String s) {
                    // Shows the failure text and answers with code 2; the "" + s concatenation
                    // turns a null message into "null".
                    Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
                    NlpResponse nlpResponse = new NlpResponse();
                    nlpResponse.setCode(2);
                    nlpResponse.setMessage("" + s);
                    String json = GsonUtils.formateObjectToJson(nlpResponse);
                    completionHandler.complete(json);
                }

                @Override
                public void onRecordStateChanged(QdAudioRecorderUtils.RecordState recordState) {

                }
            });
            audioRecorderUtils.actionUp();
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            completionHandler.complete(e.getMessage());
        }
    }

    /**
     * Posts the recording as multipart field "file" with no extra form parameters. The result
     * arrives later through the callback, so the catch only sees errors raised while starting the
     * request.
     */
    private void uploadFile(String url, String path, CompletionHandler completionHandler) {

        try {
            QDCHttp.upLoadByPost(url, new HashMap<>(), "file", new File(path), new QDCBaseJsonCallBack<AudioRecognizeResultDto>() {
                @Override
                public void onQDCSuccess(AudioRecognizeResultDto audioRecognizeResultDto) {
                    // Success needs a non-null result, code 200 and the succeed flag all together;
                    // null or empty data becomes an empty content string.
                    if (audioRecognizeResultDto != null && audioRecognizeResultDto.getCode() == 200 && audioRecognizeResultDto.getSucceed()) {
                        String content = audioRecognizeResultDto.getData();
                        NlpResponse nlpResponse = new NlpResponse();
                        nlpResponse.setCode(0);
                        nlpResponse.setContent(StringUtils.isEmpty(content) ? "" : content);
                        nlpResponse.setMessage("识别成功");
                        String json = GsonUtils.formateObjectToJson(nlpResponse);
                        completionHandler.complete(json);

                    } else if (audioRecognizeResultDto != null) {
                        // A non-null result that fails those checks shows its message as a toast
                        // and answers with code 2.
                        String s = "" + audioRecognizeResultDto.getMessage();
                        ToastUtils.showToast("" + s);
                        completeWithError(completionHandler, s);
                    }
                }

                @Override
                public void onQDCError(final int i, final String s) {
                    ToastUtils.showToast("" + s);
                    completeWithError(completionHandler, s);
                }

                @Override
                public void onQDCHttpError(final int i, final String s, Throwable throwable) {
                    ToastUtils.showToast("" + s);
                    completeWithError(completionHandler, s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the code 2 JSON answer shared by every upload failure path.
     */
    private void completeWithError(CompletionHandler completionHandler, String s) {
        NlpResponse nlpResponse = new NlpResponse();
        nlpResponse.setCode(2);
        nlpResponse.setMessage("" + s);
        String json = GsonUtils.formateObjectToJson(nlpResponse);
        completionHandler.complete(json);
    }

    /**
     * Prefers the activity. The fragment's activity can be null when the fragment is not attached,
     * and null is returned when neither was given.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        }

        return null;
    }

    @Override
    public void destory() {

    }
}
