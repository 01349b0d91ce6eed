/*
 * Gson target for takePhoto, also kept statically by MediaJsApi for watermarking.
 */
package com.galvera.client.qdcweb.js.media;

public class TakePhotoBean {

    public Watermark watermark;
    public double maxSize;

    public String mediaType;
    public String quality;

}
