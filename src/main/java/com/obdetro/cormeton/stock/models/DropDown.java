/*
 * Represents a selectable option with a name and an id, plus either an order or a list of
 * SpinnerData issues. It is Serializable, and through Searchable the search dialog shows getTitle,
 * which returns the name.
 */
package com.obdetro.cormeton.stock.models;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;
import java.util.ArrayList;

public class DropDown implements Searchable, Serializable {

    private String name, id, order;
    /**
     * Java serialization of a DropDown that has this list set also requires SpinnerData to be
     * Serializable.
     */
    private ArrayList<SpinnerData> maintenance_issues;

    public DropDown(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Each constructor sets only its own extra, so order or maintenance_issues stays null when a
     * different constructor was used.
     */
    public DropDown(String name, String id, String order) {
        this.name = name;
        this.id = id;
        this.order = order;
    }

    public DropDown(String name, String id, ArrayList<SpinnerData> maintenance_issues) {
        this.name = name;
        this.id = id;
        this.maintenance_issues = maintenance_issues;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getOrder() {
        return order;
    }

    /**
     * Overwrites name and id in place and returns this, so calls can be chained.
     */
    public DropDown setTitle(String name, String id) {
        this.name = name;
        this.id = id;
        return this;
    }

    public ArrayList<SpinnerData> getMaintenance_issues() {
        return maintenance_issues;
    }

    public void setMaintenance_issues(ArrayList<SpinnerData> maintenance_issues) {
        this.maintenance_issues = maintenance_issues;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
