/*
 * Progress of the upload with this identifier: completed and total unit counts, plus a fraction.
 */
package com.galvera.client.qdcweb.js.http;

public class UploadFileProgressBean {

    public long completedUnitCount;
    public float fractionCompleted;
    public long totalUnitCount;
    public String uploadIdentifier;

}
