/*
 * Gson target for scanImages: the media items to preview and the index of the one shown first.
 */
package com.galvera.client.qdcweb.js.media;

import java.util.List;

public class ScanImageBean {

    public static final String TYPE_PHOTO = "image";
    /**
     * Only TYPE_VIDEO is compared when building the preview list.
     */
    public static final String TYPE_VIDEO = "video";


    public List<ScanImageItem> images;
    public int currentIndex;

    public static class ScanImageItem {

        public String imgUrl;
        public String type;

        public ScanImageItem(String imgUrl, String type) {
            this.imgUrl = imgUrl;
            this.type = type;
        }
    }
}
