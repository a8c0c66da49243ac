/*
 * Holds a list of StockCheckout items in one private field, read and replaced only through its
 * getter and setter.
 */
package com.obdetro.cormeton.stock.StockModels;

import java.util.List;

public class StockCheckoutList {
    private List<StockCheckout>  inventory_check_outs;

    public List<StockCheckout> getInventory_check_outs() {
        return inventory_check_outs;
    }

    public void setInventory_check_outs(List<StockCheckout> inventory_check_outs) {
        this.inventory_check_outs = inventory_check_outs;
    }
}
