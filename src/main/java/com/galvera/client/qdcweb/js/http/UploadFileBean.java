package com.galvera.client.qdcweb.js.http;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fields are public and unchecked; params holds whatever the page sends (a map once parsed).
 */
public class UploadFileBean {
    public String name;
    public Object params;
    public Map<String, String> headers;
    public ArrayList<String> filePaths;
    public String url;
    public String uploadIdentifier;
}
