/*
 * Holds a file URL together with nested settings whose single flag says whether downloading is
 * enabled.
 */
package com.galvera.android.component.web.js;

public class CusFileBean {
    private String url;
    private SettingBean settings;
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public SettingBean getSettings() {
        return settings;
    }
    public void setSettings(SettingBean settings) {
        this.settings = settings;
    }
    public class SettingBean {
        /**
         * Stays false unless it is set.
         */
        private boolean downloadEnabled;

        public boolean isDownloadEnabled() {
            return downloadEnabled;
        }

        public void setDownloadEnabled(boolean downloadEnabled) {
            this.downloadEnabled = downloadEnabled;
        }
    }
}
