/*
 * Bundles four SpinnerData lists (status, woStatus, suppliers and vat_types) into one Serializable
 * object so they can be passed or stored together. Each list is set and read on its own and stays
 * null until its setter is called. Serializing the object also requires SpinnerData to be
 * Serializable.
 */
package com.obdetro.cormeton.stock.models;

import java.io.Serializable;
import java.util.ArrayList;

public class DropDownList implements Serializable {
    private ArrayList<SpinnerData> status;
    private ArrayList<SpinnerData> woStatus;
    private ArrayList<SpinnerData> suppliers;
    private ArrayList<SpinnerData> vat_types;

    public ArrayList<SpinnerData> getVat_types() {
        return vat_types;
    }

    public void setVat_types(ArrayList<SpinnerData> vat_types) {
        this.vat_types = vat_types;
    }

    public ArrayList<SpinnerData> getStatus() {
        return status;
    }

    public void setStatus(ArrayList<SpinnerData> status) {
        this.status = status;
    }

    public ArrayList<SpinnerData> getWoStatus() {
        return woStatus;
    }

    public void setWoStatus(ArrayList<SpinnerData> woStatus) {
        this.woStatus = woStatus;
    }

    public ArrayList<SpinnerData> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(ArrayList<SpinnerData> suppliers) {
        this.suppliers = suppliers;
    }
}
