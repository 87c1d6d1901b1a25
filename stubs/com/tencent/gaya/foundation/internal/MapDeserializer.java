/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.map.tools.json.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads a JSON object (or its text) into a map of string keys to string values; nested values are
 * kept as their JSON text. A missing or null value gives null.
 */
public class MapDeserializer implements JsonParser.Deserializer<Map<String, String>> {

    public MapDeserializer() {
    }

    @Override
    public Map<String, String> deserialize(Object owner, String name, Object value) throws JSONException {
        JSONObject json;
        if (value instanceof JSONObject) {
            json = (JSONObject) value;
        } else if (value instanceof String) {
            json = new JSONObject((String) value);
        } else {
            return null;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object item = json.opt(key);
            map.put(key, item == null || item == JSONObject.NULL ? null : String.valueOf(item));
        }
        return map;
    }
}
