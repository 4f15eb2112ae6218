/*
 * Serializes any object to JSON with one shared Gson instance.
 */
package com.peldebex.fitnessmember.tool;

import com.google.gson.Gson;

public class GsonImpl {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
