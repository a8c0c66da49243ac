/*
 * Wraps a list of StockCheckin objects in inventory_check_ins behind a getter and setter; the list
 * is null until set.
 */
package com.obdetro.cormeton.stock.StockModels;

import java.util.List;

public class StockCheckinList {

    private List<StockCheckin> inventory_check_ins;

    public List<StockCheckin> getInventory_check_ins() {
        return inventory_check_ins;
    }

    public void setInventory_check_ins(List<StockCheckin> inventory_check_ins) {
        this.inventory_check_ins = inventory_check_ins;
    }
}
