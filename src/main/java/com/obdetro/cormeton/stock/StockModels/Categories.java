package com.obdetro.cormeton.stock.StockModels;

import java.util.List;

/**
 * A product category from the categories table, with its sub-categories kept as one JSON column.
 */
public class Categories {
    String id;
    String name;
    /**
     * Stays null until set. No empty list is created here.
     */
    List<SubCategories> subcategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubCategories> getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(List<SubCategories> subcategory) {
        this.subcategory = subcategory;
    }
}
