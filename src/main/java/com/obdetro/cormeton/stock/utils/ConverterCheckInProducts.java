/*
 * Converts a list of CheckInProduct to JSON text and back with Gson. The anonymous TypeToken keeps
 * the element type that erasure would drop, so the elements are parsed as CheckInProduct objects.
 */
package com.obdetro.cormeton.stock.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.cormeton.stock.StockModels.CheckInProduct;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConverterCheckInProducts {
    public static List<CheckInProduct> fromString(String value) {
        Type listType = new TypeToken<ArrayList<CheckInProduct>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<CheckInProduct> list) {
        return new Gson().toJson(list);
    }
}
