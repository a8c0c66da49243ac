package com.obdetro.cormeton.stock.models;

/**
 * A home screen tab: its image, its name and the count of its records.
 */
public class MDHomeTabs {
    private final int image;
    private final String name;
    /**
     * Starts at 0 until the first count arrives. setRequest is the only way to change it.
     */
    private int request;

    public MDHomeTabs(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getRequest() {
        return request;
    }

    public void setRequest(int request) {
        this.request = request;
    }
}
