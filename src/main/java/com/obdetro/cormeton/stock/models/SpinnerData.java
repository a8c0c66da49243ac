package com.obdetro.cormeton.stock.models;

import java.io.Serializable;

/**
 * One option of a drop-down list (status, supplier, VAT type), cached with DropDownList.
 */
public class SpinnerData implements Serializable {
    /**
     * There are no setters, so these fields are only filled by field access. Serializable allows
     * options to be cached as a whole.
     */
    private String id;
    private String name;
    private String contact_title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContact_title() {
        return contact_title;
    }
}
