/*
 * Holds StockProduct entries in one package-visible list field, which is null unless assigned.
 */
package com.obdetro.cormeton.stock.StockModels;

import java.util.List;

public class StockProductList {
    List<StockProduct> stocks;

    public List<StockProduct> getStocks() {
        return stocks;
    }

    public void setStocks(List<StockProduct> stocks) {
        this.stocks = stocks;
    }
}
