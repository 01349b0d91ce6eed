/*
 * Upload outcome: the url, the file paths, and the indexes of files that failed.
 */
package com.galvera.client.qdcweb.js.http;

import java.util.ArrayList;

public class UploadFileResultBean {
    public ArrayList<Integer> failFileIndex;
    public ArrayList<String> filePaths;
    public String url;


}
