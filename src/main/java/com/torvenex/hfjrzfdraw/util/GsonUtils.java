/*
 * Converts between JSON text and objects with one shared Gson instance.
 */
package com.torvenex.hfjrzfdraw.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * Returns null when the text is not JSON of that shape.
     */
    public static <T> T stringToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> stringToListObject(String json, Class<T> cls) {
        try {
            // The parameterized List type makes Gson build elements of cls rather than generic
            // maps; bad JSON gives null.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Not wrapped in try, so serialization errors reach the caller.
     */
    public static String objectToString(Object object) {
        return gson.toJson(object);
    }
}
