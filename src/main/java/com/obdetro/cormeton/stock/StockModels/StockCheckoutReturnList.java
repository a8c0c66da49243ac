/*
 * Wraps a list of StockCheckoutReturn records in one private field; the getter returns the stored
 * list and the setter replaces it.
 */
package com.obdetro.cormeton.stock.StockModels;

import java.util.List;

public class StockCheckoutReturnList {
    private List<StockCheckoutReturn>  inventory_checkout_returns;

    public List<StockCheckoutReturn> getInventory_checkout_returns() {
        return inventory_checkout_returns;
    }

    public void setInventory_checkout_returns(List<StockCheckoutReturn> inventory_checkout_returns) {
        this.inventory_checkout_returns = inventory_checkout_returns;
    }
}
