package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131100362;
        public static final int upush_notification_title_color = 2131100363;

        private color() {
        }
    }

    public static final class id {
        public static final int upush_notification_app_name = 2131298221;
        public static final int upush_notification_banner = 2131298222;
        public static final int upush_notification_content = 2131298223;
        public static final int upush_notification_content_layout = 2131298224;
        public static final int upush_notification_date = 2131298225;
        public static final int upush_notification_large_iv = 2131298226;
        public static final int upush_notification_shade_iv = 2131298227;
        public static final int upush_notification_small_icon = 2131298228;
        public static final int upush_notification_title = 2131298229;
        public static final int upush_notification_top_layout = 2131298230;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 2131493417;
        public static final int upush_notification_shade_layout = 2131493418;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820576;

        private string() {
        }
    }
}
