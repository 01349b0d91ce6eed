package com.galvera.client.qdcweb.js.http;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fields are public and unchecked; params holds whatever type T the caller picks.
 */
public class UploadFileBean<T> {
    public String name;
    public T params;
    public Map<String, String> headers;
    public ArrayList<String> filePaths;
    public String url;
    public String uploadIdentifier;
}
