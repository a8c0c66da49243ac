/*
 * Converts a list of Product to JSON text and back with Gson. The anonymous TypeToken keeps the
 * element type that erasure would drop, so the elements are parsed as Product objects.
 */
package com.obdetro.cormeton.stock.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.cormeton.stock.StockModels.Product;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConverterProducts {
    public static List<Product> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Product>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<Product> list) {
        return new Gson().toJson(list);
    }
}
