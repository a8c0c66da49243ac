/*
 * Models a stock check-out, holding creator, description, date, status, who checked it out, a
 * signature string, an updated flag, audit fields and a list of Product lines. It travels between
 * Android components as a Parcelable, as when the check-out list screen puts one into an Intent
 * extra. writeToParcel and the parcel constructor must walk the fields in the same order, and the
 * nullable Boolean is packed into a single byte. Instances from the empty constructor are filled
 * through the setters.
 */
package com.obdetro.cormeton.stock.StockModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockCheckout implements Parcelable {

    String id;
    String created_by_id;
    String created_by_title;
    String check_out_description;
    String check_out_date_time;
    String check_out_status;
    String siteid;
    String created_on;
    String modified_on;
    String checked_out_by;
    /**
     * Empty by default only for instances from the empty constructor. The parcel constructor
     * replaces it with the written value, which may be null.
     */
    String checked_out_by_signature = "";
    /**
     * Three-state Boolean: null, true and false all survive a parcel round trip.
     */
    Boolean isUpdated;
    String last_modified_by_id;
    String last_modified_by_title;
    String global_id;
    /**
     * Unlike the check-in model, these lines are Product objects, parcelled with Product.CREATOR
     * rather than CheckInProduct.CREATOR.
     */
    List<Product> products;

    public StockCheckout(){

    }

    /**
     * Reads fields in exactly writeToParcel's order; changing the order on one side only corrupts
     * every later field.
     */
    protected StockCheckout(Parcel in) {
        id = in.readString();
        created_by_id = in.readString();
        created_by_title = in.readString();
        check_out_description = in.readString();
        check_out_date_time = in.readString();
        check_out_status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        checked_out_by = in.readString();
        checked_out_by_signature = in.readString();
        // Byte 0 becomes null, 1 becomes true and any other value, as 2, becomes false.
        byte tmpIsUpdated = in.readByte();
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
        last_modified_by_id = in.readString();
        last_modified_by_title = in.readString();
        global_id = in.readString();
        products = in.createTypedArrayList(Product.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(created_by_id);
        dest.writeString(created_by_title);
        dest.writeString(check_out_description);
        dest.writeString(check_out_date_time);
        dest.writeString(check_out_status);
        dest.writeString(siteid);
        dest.writeString(created_on);
        dest.writeString(modified_on);
        dest.writeString(checked_out_by);
        dest.writeString(checked_out_by_signature);
        // Encodes null as 0, true as 1 and false as 2, so the reader above can tell null from
        // false.
        dest.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
        dest.writeString(last_modified_by_id);
        dest.writeString(last_modified_by_title);
        dest.writeString(global_id);
        // Written last so it lines up with the constructor's final read; a null list round-trips
        // as null.
        dest.writeTypedList(products);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework rebuild a check-out, for example from the Intent extra the list screen
     * sends.
     */
    public static final Creator<StockCheckout> CREATOR = new Creator<StockCheckout>() {
        @Override
        public StockCheckout createFromParcel(Parcel in) {
            return new StockCheckout(in);
        }

        @Override
        public StockCheckout[] newArray(int size) {
            return new StockCheckout[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreated_by_id() {
        return created_by_id;
    }

    public void setCreated_by_id(String created_by_id) {
        this.created_by_id = created_by_id;
    }

    public String getCreated_by_title() {
        return created_by_title;
    }

    public void setCreated_by_title(String created_by_title) {
        this.created_by_title = created_by_title;
    }

    public String getCheck_out_description() {
        return check_out_description;
    }

    public void setCheck_out_description(String check_out_description) {
        this.check_out_description = check_out_description;
    }

    public String getCheck_out_date_time() {
        return check_out_date_time;
    }

    public void setCheck_out_date_time(String check_out_date_time) {
        this.check_out_date_time = check_out_date_time;
    }

    public String getCheck_out_status() {
        return check_out_status;
    }

    public void setCheck_out_status(String check_out_status) {
        this.check_out_status = check_out_status;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public String getChecked_out_by() {
        return checked_out_by;
    }

    public void setChecked_out_by(String checked_out_by) {
        this.checked_out_by = checked_out_by;
    }

    public String getChecked_out_by_signature() {
        return checked_out_by_signature;
    }

    public void setChecked_out_by_signature(String checked_out_by_signature) {
        this.checked_out_by_signature = checked_out_by_signature;
    }

    /**
     * Returns the raw Boolean, so unboxing it without a null check fails when it was never set.
     */
    public Boolean getUpdated() {
        return isUpdated;
    }

    public void setUpdated(Boolean updated) {
        isUpdated = updated;
    }

    public String getLast_modified_by_id() {
        return last_modified_by_id;
    }

    public void setLast_modified_by_id(String last_modified_by_id) {
        this.last_modified_by_id = last_modified_by_id;
    }

    public String getLast_modified_by_title() {
        return last_modified_by_title;
    }

    public void setLast_modified_by_title(String last_modified_by_title) {
        this.last_modified_by_title = last_modified_by_title;
    }

    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(String global_id) {
        this.global_id = global_id;
    }

    /**
     * Returns the stored list itself, so caller changes show up in this check-out.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
