/*
 * Converts a list of SubCategories to JSON text and back with Gson. The anonymous TypeToken keeps
 * the element type that erasure would drop, so the elements are parsed as SubCategories objects.
 */
package com.obdetro.cormeton.stock.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.cormeton.stock.StockModels.SubCategories;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConverterSubCategory {
    public static List<SubCategories> fromString(String value) {
        Type listType = new TypeToken<ArrayList<SubCategories>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<SubCategories> list) {
        return new Gson().toJson(list);
    }
}
