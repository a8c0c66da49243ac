/*
 * Carries a list of StockRequest records in one private field, exposed through a plain getter and
 * setter.
 */
package com.obdetro.cormeton.stock.StockModels;

import java.util.List;

public class StockRequestList {
    private List<StockRequest>  stock_request;

    public List<StockRequest> getStock_request() {
        return stock_request;
    }

    public void setStock_request(List<StockRequest> stock_request) {
        this.stock_request = stock_request;
    }
}
