/*
 * Compresses a list of image files into a target directory with the Luban library and reports one
 * combined result. Three lists gather original paths that succeeded, the compressed output paths
 * and original paths that failed. A shared counter, filled in onStart, maps each callback back to
 * its index in imageList. onFinish fires once the counter reaches the list size.
 */
package com.galvera.android.base.utils;

import android.text.TextUtils;

import com.galvera.android.base.BaseQDCApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 鲁班压缩工具
 */
public class LubanUtils {
    private static String TAG = "LubanUtils";

    /**
     * 压缩图片
     * @param imageList 需要压缩的原始图片地址
     * @param targetDir 压缩后 文件存放路径
     * @param listener 监听压缩结果 接口
     */
    public static void compressPicture(List<String> imageList, String targetDir, LubanCompressListener listener) {

        // An empty or null list finishes at once with three empty lists; onError is not called.
        if (imageList == null || imageList.size() == 0) {
            if (listener != null) {
                listener.onFinish(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            }
            return;
        }
        List<String> compressPathList = new ArrayList<>();//压缩后地址list
        List<String> successPathList = new ArrayList<>();//压缩成功图片地址list
        List<String> failList = new ArrayList<>();//压缩失败
        // Each onStart adds one entry, so size()-1 is the index of the current image in imageList.
        // This relies on Luban starting images in load order, one callback per image, and
        // finishing each before starting the next.
        List<String> flag = new ArrayList<>();//记录压缩的张数

        // If the directory cannot be created, listener.onError is called and no compression
        // starts.
        if(!FileUtils.createFile(targetDir)){
            LogUtil.logDebug(TAG, "创建文件夹失败：" + targetDir);
            if (listener != null) {
                listener.onError("创建压缩缓存文件夹失败");
            }
            return;
        }


        // Images under 10 KB are not compressed, and the filter leaves out empty paths and paths
        // ending in ".gif" in any case.
        Luban.with(BaseQDCApplication.getContext())
                .load(imageList)                                   // 传人要压缩的图片集或路径集合
                .ignoreBy(10)                                  // 忽略不压缩图片的大小10KB
                .setTargetDir(targetDir)                        // 设置压缩后文件存储位置
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))  // 设置当前图片要不要进行压缩，gif不压缩
                .setCompressListener(new OnCompressListener() {           //设置回调

                    @Override
                    public void onStart() {
                        flag.add("");
                        LogUtil.logDebug(TAG, "开始压缩：" + imageList.get(flag.size() - 1));
                    }

                    @Override
                    public void onSuccess(File file) {
                        // successPathList and compressPathList grow together, so index i in each
                        // refers to the same image.
                        successPathList.add(imageList.get(flag.size() - 1));
                        compressPathList.add(file.getPath());
                        LogUtil.logDebug(TAG, "压缩成功：" + file.getPath());
                        // With three images, only the callback after the third onStart sees
                        // flag.size() == 3 and calls onFinish.
                        if (flag.size() == imageList.size()) {
                            if (listener != null) {
                                listener.onFinish(compressPathList, successPathList, failList);
                                LogUtil.logDebug(TAG, "压缩完成：成功" + compressPathList.size() + "失败" + failList.size());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures record the original path; nothing is added to compressPathList.
                        failList.add(imageList.get(flag.size() - 1));
                        LogUtil.logDebug(TAG, "压缩失败：" + imageList.get(flag.size() - 1) + "原因：" +e.getMessage());
                        if (flag.size() == imageList.size()) {
                            if (listener != null) {
                                listener.onFinish(compressPathList, successPathList, failList);
                                LogUtil.logDebug(TAG, "压缩完成：成功" + compressPathList.size() + "失败" + failList.size());
                            }
                        }
                    }
                }).launch();    //启动压缩
    }

    /**
     * In this class onError is only used when the target directory cannot be created. Per-image
     * failures arrive in onFinish's failList.
     */
    public interface LubanCompressListener{
        /**
         * 压缩完成回调方法
         *
         * @param compressList 压缩生成文件的文件路径list
         * @param successList 压缩成功图片list
         * @param failList 压缩失败图片list
         */
        void onFinish(List<String> compressList, List<String> successList, List<String> failList);

        /**
         * 错误回调
         * @param msg 错误信息
         */
        void onError(String msg);
    }
}
