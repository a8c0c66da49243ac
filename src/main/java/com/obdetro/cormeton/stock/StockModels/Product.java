/*
 * A Parcelable line item with four string fields. writeToParcel and the Parcel constructor handle
 * them in the same order (id, inventory_qty, title, image), so any added field must go into both
 * at the same position. Null fields pass through writeString and readString unchanged.
 */
package com.obdetro.cormeton.stock.StockModels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Line item of a stock request, check-out or return; inventory_qty is the quantity on that
 * record, kept as a string as it arrives.
 */
public class Product implements Parcelable {
    String id;
    String inventory_qty;
    String title;
    String image;

    public Product() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch would shift values
     * between fields.
     */
    protected Product(Parcel in) {
        id = in.readString();
        inventory_qty = in.readString();
        title = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(inventory_qty);
        dest.writeString(title);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    /**
     * Android finds a Parcelable's factory through this static field, named CREATOR.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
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
}
