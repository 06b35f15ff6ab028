/*
 * Uses one default Gson instance, which is thread-safe, to turn objects into JSON text and JSON
 * text back into a given class.
 */
package com.base.library.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
