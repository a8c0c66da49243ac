/*
 * Converts a list of Task to JSON text and back with Gson. The anonymous TypeToken keeps the
 * element type that erasure would drop, so Gson targets Task rather than generic maps.
 */
package com.obdetro.cormeton.stock.utils;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConverterTask {
    public static List<Task> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Task>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<Task> list) {
        return new Gson().toJson(list);
    }
}
