/*
 * Gives HashMap<String, Object> its own class name, adding no members.
 */
package com.galvera.client.qdcweb.js.http;

import java.util.HashMap;

public class StringObjectHashMap extends HashMap<String, Object> {
}
