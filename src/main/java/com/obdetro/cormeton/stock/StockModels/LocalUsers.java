/*
 * Plain holder for one user name with a getter and setter.
 */
package com.obdetro.cormeton.stock.StockModels;

public class LocalUsers {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
