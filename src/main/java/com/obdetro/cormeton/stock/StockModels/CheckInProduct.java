/*
 * Holds one product line, with inventory, order and checked-in quantities, title, image and an int
 * active flag. It is the element type of the product lists in PurchaseOrder and StockCheckin, and
 * it moves between components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR hands that constructor to the framework. Instances
 * from the empty constructor start with null strings and active at 0, and are filled through the
 * setters.
 */
package com.obdetro.cormeton.stock.StockModels;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckInProduct implements Parcelable {

        String id;
        /**
         * Quantities are strings, so nothing here compares them or does arithmetic on them;
         * callers must parse them.
         */
        String inventory_qty;
        String po_qty;
        String checked_in_qty;
        String title;
        String image;
        int active;

    /**
     * Must read field for field in writeToParcel's order. Inserting or moving a field on one side
     * only shifts every later value into the wrong field.
     */
    protected CheckInProduct(Parcel in) {
        id = in.readString();
        inventory_qty = in.readString();
        po_qty = in.readString();
        checked_in_qty = in.readString();
        title = in.readString();
        image = in.readString();
        active = in.readInt();
    }

    public CheckInProduct(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(inventory_qty);
        dest.writeString(po_qty);
        dest.writeString(checked_in_qty);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeInt(active);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckInProduct> CREATOR = new Creator<CheckInProduct>() {
        @Override
        public CheckInProduct createFromParcel(Parcel in) {
            return new CheckInProduct(in);
        }

        @Override
        public CheckInProduct[] newArray(int size) {
            return new CheckInProduct[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInventory_qty() {
        return inventory_qty;
    }

    public void setInventory_qty(String inventory_qty) {
        this.inventory_qty = inventory_qty;
    }

    public String getPo_qty() {
        return po_qty;
    }

    public void setPo_qty(String po_qty) {
        this.po_qty = po_qty;
    }

    public String getChecked_in_qty() {
        return checked_in_qty;
    }

    public void setChecked_in_qty(String checked_in_qty) {
        this.checked_in_qty = checked_in_qty;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * Returns the same static CREATOR, for callers that reach it through an accessor.
     */
    public static Creator<CheckInProduct> getCREATOR() {
        return CREATOR;
    }
}
