/*
 * Wraps one static Gson instance, so every caller serialises with the same default settings: no
 * pretty printing, and null fields are left out of objects.
 */
package com.qualador.commonlibrary.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for turning objects into JSON and back.
 */
public class GsonUtils {

    /**
     * Gson keeps no per-call state, so one instance serves all threads.
     */
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    /**
     * null becomes the JSON text "null".
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Returns null for null or empty input; malformed JSON throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * For generic types, e.g. {@code new TypeToken<List<String>>() {}.getType()}.
     */
    public static <T> T fromJson(String json, Type type) {
        // This overload keeps generic arguments that a Class object cannot carry.
        return GSON.fromJson(json, type);
    }
}
