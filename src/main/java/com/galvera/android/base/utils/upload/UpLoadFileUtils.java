package com.galvera.android.base.utils.upload;

import com.galvera.android.base.http.QDCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传文件到文件服务器：以 multipart 字段 file 向 baseUrl + "upload" 提交，响应正文为文件在服务器上的路径，
 * 访问地址为 baseUrl + 该路径
 */
public class UpLoadFileUtils {

    public static void upLoadFile(String baseUrl, String filePath, final UpLoadFileLintener listener) {
        File file = new File(filePath);
        if (!file.isFile()) {
            listener.onError(-1, "文件不存在:" + filePath);
            return;
        }
        QDCHttp.upLoadByPost(baseUrl + "upload", null, "file", file, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                listener.onHttpError(response.code(), response.getException() == null ? "" : response.getException().getMessage());
            }
        });
    }

    /**
     * 逐个上传，全部结束后按原顺序回调成功文件的服务器路径，以及失败文件在 filePaths 中的下标
     */
    public static void upLoadMultipleFile(String baseUrl, final List<String> filePaths, final UpLoadMultipleFileListener listener) {
        upLoadNext(baseUrl, filePaths, 0, new ArrayList<String>(), new ArrayList<Integer>(), listener);
    }

    private static void upLoadNext(final String baseUrl, final List<String> filePaths, final int index,
                                   final List<String> pathList, final List<Integer> failIndexList,
                                   final UpLoadMultipleFileListener listener) {
        if (index >= filePaths.size()) {
            listener.onFinish(pathList, failIndexList);
            return;
        }
        upLoadFile(baseUrl, filePaths.get(index), new UpLoadFileLintener() {
            @Override
            public void onSuccess(String data) {
                pathList.add(data);
                upLoadNext(baseUrl, filePaths, index + 1, pathList, failIndexList, listener);
            }

            @Override
            public void onError(int code, String error) {
                failIndexList.add(index);
                upLoadNext(baseUrl, filePaths, index + 1, pathList, failIndexList, listener);
            }

            @Override
            public void onHttpError(int code, String error) {
                onError(code, error);
            }
        });
    }

    public interface UpLoadFileLintener {
        void onSuccess(String data);

        void onError(int code, String error);

        void onHttpError(int code, String error);
    }

    public interface UpLoadMultipleFileListener {
        void onFinish(List<String> pathList, List<Integer> failIndexList);
    }
}
