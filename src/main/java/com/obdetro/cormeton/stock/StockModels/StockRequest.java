/*
 * Models a stock request with requester, description, location, status and audit strings, a
 * signature, a three-state update flag and a list of Product lines, and makes it Parcelable so
 * Android can pass it between components. The Parcel constructor reads back what writeToParcel
 * writes, field by field in the same order, and CREATOR connects the two. Values such as dates and
 * statuses stay as unparsed strings.
 */
package com.obdetro.cormeton.stock.StockModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockRequest implements Parcelable {
    String id;
    String requested_by;
    String requested_by_title;
    String print_name;
    String request_description;
    String location;
    String request_date_time;
    String request_status;
    String siteid;
    String created_on;
    String modified_on;
    /**
     * Empty rather than null after the no-arg constructor; the Parcel constructor can still set it
     * to null if null was written.
     */
    String signature = "";
    /**
     * Nullable flag whose three states survive parcelling as the bytes 0, 1 and 2.
     */
    Boolean isUpdated;
    String last_modified_by_id;
    String last_modified_by_title;
    String global_id;
    /**
     * Requested Product lines, parcelled with Product.CREATOR; a null list survives a round trip
     * as null.
     */
    List<Product> products;

    public StockRequest() {
    }

    /**
     * Mirrors writeToParcel read for read; a field added to only one of the two methods misaligns
     * every value after it.
     */
    protected StockRequest(Parcel in) {
        id = in.readString();
        requested_by = in.readString();
        requested_by_title = in.readString();
        print_name = in.readString();
        request_description = in.readString();
        location = in.readString();
        request_date_time = in.readString();
        request_status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        signature = in.readString();
        // Byte 0 maps to null, 1 to true and any other byte to false.
        byte tmpIsUpdated = in.readByte();
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
        last_modified_by_id = in.readString();
        last_modified_by_title = in.readString();
        global_id = in.readString();
        // The last read, matching the last write; Product.CREATOR rebuilds each element.
        products = in.createTypedArrayList(Product.CREATOR);
    }

    /**
     * Factory the framework calls to recreate StockRequest objects, and arrays of them, from
     * parcels.
     */
    public static final Creator<StockRequest> CREATOR = new Creator<StockRequest>() {
        @Override
        public StockRequest createFromParcel(Parcel in) {
            return new StockRequest(in);
        }

        @Override
        public StockRequest[] newArray(int size) {
            return new StockRequest[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequested_by() {
        return requested_by;
    }

    public void setRequested_by(String requested_by) {
        this.requested_by = requested_by;
    }

    public String getRequested_by_title() {
        return requested_by_title;
    }

    public void setRequested_by_title(String requested_by_title) {
        this.requested_by_title = requested_by_title;
    }

    public String getPrint_name() {
        return print_name;
    }

    public void setPrint_name(String print_name) {
        this.print_name = print_name;
    }

    public String getRequest_description() {
        return request_description;
    }

    public void setRequest_description(String request_description) {
        this.request_description = request_description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRequest_date_time() {
        return request_date_time;
    }

    public void setRequest_date_time(String request_date_time) {
        this.request_date_time = request_date_time;
    }

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(requested_by);
        dest.writeString(requested_by_title);
        dest.writeString(print_name);
        dest.writeString(request_description);
        dest.writeString(location);
        dest.writeString(request_date_time);
        dest.writeString(request_status);
        dest.writeString(siteid);
        dest.writeString(created_on);
        dest.writeString(modified_on);
        dest.writeString(signature);
        // Writes null as 0, true as 1 and false as 2; a request marked false therefore writes 2
        // and reads back as false.
        dest.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
        dest.writeString(last_modified_by_id);
        dest.writeString(last_modified_by_title);
        dest.writeString(global_id);
        // writeTypedList flattens each Product through its own writeToParcel, so Product's parcel
        // format becomes part of this one.
        dest.writeTypedList(products);
    }

}
