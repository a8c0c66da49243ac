/*
 * Models a return against a checkout as flat string fields, a three-state update flag and a list
 * of Product entries, and lets Android pass it between components as a Parcel. A Parcel stores
 * values by position and carries no field names, so writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order. CREATOR calls that constructor to rebuild the
 * object. Dates, ids and statuses are all kept as raw strings, so any parsing is left to callers.
 */
package com.obdetro.cormeton.stock.StockModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockCheckoutReturn implements Parcelable {
    String id;
    String check_out_id;
    String created_by_id;
    String created_by_title;
    String check_out_return_description;
    String check_out_return_date_time;
    String check_out_return_status;
    String siteid;
    String created_on;
    String modified_on;
    String checked_out_return_by;
    /**
     * Starts as an empty string when built with the no-arg constructor; the Parcel constructor
     * replaces it with whatever was written, which may be null.
     */
    String checked_out_return_by_signature = "";
    /**
     * Boxed so it can be null as well as true or false; the parcel code keeps all three states
     * apart.
     */
    Boolean isUpdated;
    String last_modified_by_id;
    String last_modified_by_title;
    String global_id;
    /**
     * Product items covered by this return; they are parcelled through Product.CREATOR, so Product
     * must itself be Parcelable.
     */
    List<Product> products;

    public StockCheckoutReturn() {
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them; adding, removing or reordering a
     * field on only one side shifts every later read onto the wrong value.
     */
    protected StockCheckoutReturn(Parcel in) {
        id = in.readString();
        check_out_id = in.readString();
        created_by_id = in.readString();
        created_by_title = in.readString();
        check_out_return_description = in.readString();
        check_out_return_date_time = in.readString();
        check_out_return_status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        checked_out_return_by = in.readString();
        checked_out_return_by_signature = in.readString();
        // Decodes the flag byte: 0 gives null, 1 gives true and any other value gives false, so
        // the 2 written for false comes back as false.
        byte tmpIsUpdated = in.readByte();
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
        last_modified_by_id = in.readString();
        last_modified_by_title = in.readString();
        global_id = in.readString();
        // createTypedArrayList rebuilds each element with Product.CREATOR and returns null when a
        // null list was written, so products can be null after unparcelling.
        products = in.createTypedArrayList(Product.CREATOR);
    }

    /**
     * Required by Parcelable; the framework uses it to rebuild instances and to allocate typed
     * arrays of them.
     */
    public static final Creator<StockCheckoutReturn> CREATOR = new Creator<StockCheckoutReturn>() {
        @Override
        public StockCheckoutReturn createFromParcel(Parcel in) {
            return new StockCheckoutReturn(in);
        }

        @Override
        public StockCheckoutReturn[] newArray(int size) {
            return new StockCheckoutReturn[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheck_out_id() {
        return check_out_id;
    }

    public void setCheck_out_id(String check_out_id) {
        this.check_out_id = check_out_id;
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

    public String getCheck_out_return_description() {
        return check_out_return_description;
    }

    public void setCheck_out_return_description(String check_out_return_description) {
        this.check_out_return_description = check_out_return_description;
    }

    public String getCheck_out_return_date_time() {
        return check_out_return_date_time;
    }

    public void setCheck_out_return_date_time(String check_out_return_date_time) {
        this.check_out_return_date_time = check_out_return_date_time;
    }

    public String getCheck_out_return_status() {
        return check_out_return_status;
    }

    public void setCheck_out_return_status(String check_out_return_status) {
        this.check_out_return_status = check_out_return_status;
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

    public String getChecked_out_return_by() {
        return checked_out_return_by;
    }

    public void setChecked_out_return_by(String checked_out_return_by) {
        this.checked_out_return_by = checked_out_return_by;
    }

    public String getChecked_out_return_by_signature() {
        return checked_out_return_by_signature;
    }

    public void setChecked_out_return_by_signature(String checked_out_return_by_signature) {
        this.checked_out_return_by_signature = checked_out_return_by_signature;
    }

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

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(check_out_id);
        dest.writeString(created_by_id);
        dest.writeString(created_by_title);
        dest.writeString(check_out_return_description);
        dest.writeString(check_out_return_date_time);
        dest.writeString(check_out_return_status);
        dest.writeString(siteid);
        dest.writeString(created_on);
        dest.writeString(modified_on);
        dest.writeString(checked_out_return_by);
        dest.writeString(checked_out_return_by_signature);
        // Encodes the Boolean in one byte, null as 0, true as 1 and false as 2; a false flag
        // writes 2, which the reading side maps back to false.
        dest.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
        dest.writeString(last_modified_by_id);
        dest.writeString(last_modified_by_title);
        dest.writeString(global_id);
        // Written last, matching the last read in the Parcel constructor; a null list is written
        // as a marker that reads back as null.
        dest.writeTypedList(products);
    }

}
