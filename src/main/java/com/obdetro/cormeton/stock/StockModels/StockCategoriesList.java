package com.obdetro.cormeton.stock.StockModels;

import java.util.List;

/**
 * Wrapper for the list under the categories key of the categories download.
 */
public class StockCategoriesList {
    /**
     * There is no setter, so this stays null unless filled by field access.
     */
    List<Categories> categories;

    public List<Categories> getCategories() {
        return categories;
    }
}
