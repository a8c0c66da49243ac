package com.obdetro.cormeton.stock.StockModels;

/**
 * A sub-category of a category, as the categories download and the add product screen read it.
 */
public class SubCategories {
    /**
     * There are no setters, so these stay null unless filled by field access.
     */
    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
