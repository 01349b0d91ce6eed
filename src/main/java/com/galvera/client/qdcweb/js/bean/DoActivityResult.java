package com.galvera.client.qdcweb.js.bean;

public class DoActivityResult {
}
