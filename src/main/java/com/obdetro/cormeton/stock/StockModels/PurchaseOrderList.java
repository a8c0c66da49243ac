/*
 * Wraps a list of PurchaseOrder objects in the private field inventories, exposed through the
 * getInventory_purchase_order and setInventory_purchase_order pair; it is null until set.
 */
package com.obdetro.cormeton.stock.StockModels;

import java.util.List;

public class PurchaseOrderList {

    private List<PurchaseOrder> inventories;

    public List<PurchaseOrder> getInventory_purchase_order() {
        return inventories;
    }

    public void setInventory_purchase_order(List<PurchaseOrder> inventories) {
        this.inventories = inventories;
    }
}
