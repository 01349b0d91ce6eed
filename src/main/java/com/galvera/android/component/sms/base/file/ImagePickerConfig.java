/*
 * Holds the options for a media picker as a value built through the nested Builder. Callers chain
 * setters that each return the same Builder, and build copies the builder's current fields into a
 * new config. Fields never set keep the builder defaults. A bare new Builder().build() therefore
 * gives a minimum and maximum of one selection, preview and camera entry on, compression off,
 * video values of 60, 3 and 10, a file size limit of 20.0 and a choose mode of 0. No setter checks
 * its argument, so rules such as the minimum not exceeding the maximum are left to the caller.
 */
package com.galvera.android.component.sms.base.file;

public class ImagePickerConfig {
    private int maxSelectNum;
    private int minSelectNum;
    private int chooseMode;
    private boolean isSingleChoice;
    private boolean isPreviewEnabled;
    private boolean isCameraButtonVisible;
    private boolean isCompressionEnabled;
    private int videoMaxDuration;
    private int videoMinDuration;
    private int videoRecordingDuration;
    private double queryMaxFileSize;

    /**
     * Private, so a config only comes from Builder.build; fields are copied, so later setter calls
     * on the builder do not change configs already built.
     */
    private ImagePickerConfig(ImagePickerConfig.Builder builder) {
        this.maxSelectNum = builder.maxSelectNum;
        this.minSelectNum = builder.minSelectNum;
        this.chooseMode = builder.chooseMode;
        this.isSingleChoice = builder.isSingleChoice;
        this.isPreviewEnabled = builder.isPreviewEnabled;
        this.isCameraButtonVisible = builder.isCameraButtonVisible;
        this.isCompressionEnabled = builder.isCompressionEnabled;
        this.videoMaxDuration = builder.videoMaxDuration;
        this.videoMinDuration = builder.videoMinDuration;
        this.videoRecordingDuration = builder.videoRecordingDuration;
        this.queryMaxFileSize = builder.queryMaxFileSize;
    }

    public int getMaxSelectNum() {
        return maxSelectNum;
    }

    public int getMinSelectNum() {
        return minSelectNum;
    }

    public int getChooseMode() {
        return chooseMode;
    }

    public boolean isSingleChoice() {
        return isSingleChoice;
    }

    public boolean isPreviewEnabled() {
        return isPreviewEnabled;
    }

    public boolean isCameraButtonVisible() {
        return isCameraButtonVisible;
    }

    public boolean isCompressionEnabled() {
        return isCompressionEnabled;
    }

    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public int getVideoMinDuration() {
        return videoMinDuration;
    }

    public int getVideoRecordingDuration() {
        return videoRecordingDuration;
    }

    public double getQueryMaxFileSize() {
        return queryMaxFileSize;
    }

    /**
     * A mutable builder with no synchronization; one builder can produce several configs, each a
     * snapshot of its fields at the moment build is called.
     */
    public static class Builder {
        /**
         * One selection is both the minimum and the maximum by default, so a picker built from
         * defaults needs exactly one pick.
         */
        private int maxSelectNum = 1;
        private int minSelectNum = 1;
        /**
         * No initializer, so chooseMode is 0 unless setChooseMode is called.
         */
        private int chooseMode;
        private boolean isSingleChoice = false;
        private boolean isPreviewEnabled = true;
        private boolean isCameraButtonVisible = true;
        private boolean isCompressionEnabled = false;
        private int videoMaxDuration = 60;
        private int videoMinDuration = 3;
        private int videoRecordingDuration = 10;
        private double queryMaxFileSize = 20.0;

        public ImagePickerConfig.Builder setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public ImagePickerConfig.Builder setMinSelectNum(int minSelectNum) {
            this.minSelectNum = minSelectNum;
            return this;
        }

        public ImagePickerConfig.Builder setChooseMode(int chooseMode) {
            this.chooseMode = chooseMode;
            return this;
        }

        public ImagePickerConfig.Builder setSingleChoice(boolean isSingleChoice) {
            this.isSingleChoice = isSingleChoice;
            return this;
        }

        public ImagePickerConfig.Builder setPreviewEnabled(boolean isPreviewEnabled) {
            this.isPreviewEnabled = isPreviewEnabled;
            return this;
        }

        public ImagePickerConfig.Builder setCameraButtonVisible(boolean isCameraButtonVisible) {
            this.isCameraButtonVisible = isCameraButtonVisible;
            return this;
        }

        public ImagePickerConfig.Builder setCompressionEnabled(boolean isCompressionEnabled) {
            this.isCompressionEnabled = isCompressionEnabled;
            return this;
        }

        public ImagePickerConfig.Builder setVideoMaxDuration(int videoMaxDuration) {
            this.videoMaxDuration = videoMaxDuration;
            return this;
        }

        public ImagePickerConfig.Builder setVideoMinDuration(int videoMinDuration) {
            this.videoMinDuration = videoMinDuration;
            return this;
        }

        public ImagePickerConfig.Builder setVideoRecordingDuration(int videoRecordingDuration) {
            this.videoRecordingDuration = videoRecordingDuration;
            return this;
        }

        public ImagePickerConfig.Builder setQueryMaxFileSize(double queryMaxFileSize) {
            this.queryMaxFileSize = queryMaxFileSize;
            return this;
        }

        /**
         * Each call returns a new config; calling build twice with one setter call in between
         * gives two configs that differ only in that field.
         */
        public ImagePickerConfig build() {
            return new ImagePickerConfig(this);
        }

    }

}
