/*
 * Opens the PictureSelector gallery for picking or capturing media through three entry points. All
 * three build the same selection model and differ only in whether the in-gallery camera entry
 * follows the config or is forced off, and in the request code the result comes back under. Each
 * call reads only the choose mode and the minimum and maximum selection counts from
 * ImagePickerConfig, plus the camera flag in two of the three. Every other option is fixed here.
 * Images load through the shared SelectImgGlideEngine instance, and the result returns to the
 * Activity passed in, tagged with the request code.
 */
package com.galvera.android.component.sms.base.file;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.galvera.android.component.sms.base.R;

public class ChooseVideoUtils {


    /**
     * Request codes that let the Activity tell the pickers apart in its result handling; they must
     * not clash with other request codes used by the same Activity.
     */
    public static  final int CHOOSE_REQUEST_IMAGE_VIDEO_FILE=6991;//视频文件
    public static  final int CHOOSE_REQUEST_IMAGE_VIDEO_MEDIA=6990;//视频照片
    public static  final int REQUEST_CODE_TAKE_PHOTO = 48;//相机拍视频 照片都根据配置去选
    /**
     * The camera entry follows config.isCameraButtonVisible(), and the result arrives with request
     * code CHOOSE_REQUEST_IMAGE_VIDEO_MEDIA, 6990.
     */
    public static void VideoShootMedia(Activity context, ImagePickerConfig config) {
        // The config's chooseMode goes straight to openGallery, so the Builder's default of 0 is
        // used unless setChooseMode was called.
        PictureSelectionModel model = PictureSelector.create(context).openGallery(config.getChooseMode());
        int user_theme = R.style.picture_default_style;
        model.loadImageEngine(SelectImgGlideEngine.createGlideEngine())
                .theme(user_theme).maxSelectNum(config.getMaxSelectNum())
                .minSelectNum(config.getMinSelectNum()).imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true).previewVideo(true)
                .enablePreviewAudio(true).isCamera(config.isCameraButtonVisible())
                .isZoomAnim(true).imageFormat(".png")
                .enableCrop(false).compress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false).showCropGrid(false).openClickSound(false)
                .videoMaxSecond(86400)
                .videoMinSecond(0)
                .minimumCompressSize(150).videoQuality(1)
                .recordVideoSecond(120)
                .forResult(CHOOSE_REQUEST_IMAGE_VIDEO_MEDIA);
    }

    /**
     * Builds the same chain as VideoShootMedia, with the camera entry again taken from the config,
     * but the result returns under the literal 48, the same value as REQUEST_CODE_TAKE_PHOTO.
     */
    public static void takePhotoOrVideo(Activity context, ImagePickerConfig config) {
        PictureSelectionModel model = PictureSelector.create(context).openGallery(config.getChooseMode());
        int user_theme = R.style.picture_default_style;
        model.loadImageEngine(SelectImgGlideEngine.createGlideEngine())
                .theme(user_theme).maxSelectNum(config.getMaxSelectNum())
                .minSelectNum(config.getMinSelectNum()).imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true).previewVideo(true)
                .enablePreviewAudio(true).isCamera(config.isCameraButtonVisible())
                .isZoomAnim(true).imageFormat(".png")
                .enableCrop(false).compress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false).showCropGrid(false).openClickSound(false)
                .videoMaxSecond(86400)
                .videoMinSecond(0)
                .minimumCompressSize(150).videoQuality(1)
                .recordVideoSecond(120)
                .forResult(48);
    }


    /**
     * Identical chain except for isCamera(false), so only existing media can be picked whatever
     * the config says; the result comes back under CHOOSE_REQUEST_IMAGE_VIDEO_FILE, 6991.
     */
    public static void VideoShootFile(Activity context, ImagePickerConfig config) {
        PictureSelectionModel model = PictureSelector.create(context).openGallery(config.getChooseMode());
        int user_theme = R.style.picture_default_style;
        model.loadImageEngine(SelectImgGlideEngine.createGlideEngine())
                .theme(user_theme).maxSelectNum(config.getMaxSelectNum())
                .minSelectNum(config.getMinSelectNum()).imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true).previewVideo(true)
                .enablePreviewAudio(true).isCamera(false)
                .isZoomAnim(true).imageFormat(".png")
                .enableCrop(false).compress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false).showCropGrid(false).openClickSound(false)
                .videoMaxSecond(86400)
                .videoMinSecond(0)
                .minimumCompressSize(150).videoQuality(1)
                .recordVideoSecond(120)
                .forResult(CHOOSE_REQUEST_IMAGE_VIDEO_FILE);
    }


}
