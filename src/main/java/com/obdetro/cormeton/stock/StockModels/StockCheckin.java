/*
 * Models a stock check-in record. It holds a purchase order id, creator and receiver details,
 * delivery contact, description, date, status, two signature strings, an updated flag, audit
 * fields and the CheckInProduct lines. It is passed between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order and the parcel constructor reads them back in
 * that order, with the nullable Boolean packed into one byte. Setters fill instances made with the
 * empty constructor.
 */
package com.obdetro.cormeton.stock.StockModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockCheckin implements Parcelable {

    String id;
    String po_id;
    String created_by_id;
    String bill_id;
    String created_by_title;
    String delivery_contact;
    String delivery_taken_by_title;
    String check_in_description;
    String check_in_date_time;
    String check_in_status;
    String siteid;
    String created_on;
    String modified_on;
    /**
     * Both signatures default to empty strings only for instances from the empty constructor. The
     * parcel constructor overwrites them with whatever was written, which is null if a setter
     * stored null.
     */
    String delivered_by_signature = "";
    String delivery_taker_signature = "";
    /**
     * A Boolean object, so it has three states, null, true and false, and the parcel code keeps
     * them distinct.
     */
    Boolean isUpdated;
    String last_modified_by_id;
    String last_modified_by_title;
    String global_id;
    List<CheckInProduct> products;

    public StockCheckin(){

    }

    /**
     * Reads in the same order writeToParcel writes; a mismatch on either side shifts every later
     * field.
     */
    protected StockCheckin(Parcel in) {
        id = in.readString();
        po_id = in.readString();
        created_by_id = in.readString();
        bill_id = in.readString();
        created_by_title = in.readString();
        delivery_contact = in.readString();
        delivery_taken_by_title = in.readString();
        check_in_description = in.readString();
        check_in_date_time = in.readString();
        check_in_status = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        delivered_by_signature = in.readString();
        delivery_taker_signature = in.readString();
        // Decodes the tri-state byte: 0 gives null, and any other value is compared with 1, so 1
        // gives true and 2 gives false.
        byte tmpIsUpdated = in.readByte();
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
        last_modified_by_id = in.readString();
        last_modified_by_title = in.readString();
        global_id = in.readString();
        // The lines are rebuilt with CheckInProduct.CREATOR; a list written as null comes back
        // null.
        products = in.createTypedArrayList(CheckInProduct.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(po_id);
        dest.writeString(created_by_id);
        dest.writeString(bill_id);
        dest.writeString(created_by_title);
        dest.writeString(delivery_contact);
        dest.writeString(delivery_taken_by_title);
        dest.writeString(check_in_description);
        dest.writeString(check_in_date_time);
        dest.writeString(check_in_status);
        dest.writeString(siteid);
        dest.writeString(created_on);
        dest.writeString(modified_on);
        dest.writeString(delivered_by_signature);
        dest.writeString(delivery_taker_signature);
        // A single byte cannot hold null directly, so null is encoded as 0, true as 1 and false as
        // 2. For example, false writes 2, which the reader turns back into false because 2 is not
        // 1.
        dest.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
        dest.writeString(last_modified_by_id);
        dest.writeString(last_modified_by_title);
        dest.writeString(global_id);
        // Last entry in the parcel, matching where the constructor reads the product list.
        dest.writeTypedList(products);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework rebuild check-ins from a parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<StockCheckin> CREATOR = new Creator<StockCheckin>() {
        @Override
        public StockCheckin createFromParcel(Parcel in) {
            return new StockCheckin(in);
        }

        @Override
        public StockCheckin[] newArray(int size) {
            return new StockCheckin[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPo_id() {
        return po_id;
    }

    public void setPo_id(String po_id) {
        this.po_id = po_id;
    }

    public String getCreated_by_id() {
        return created_by_id;
    }

    public void setCreated_by_id(String created_by_id) {
        this.created_by_id = created_by_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCreated_by_title() {
        return created_by_title;
    }

    public void setCreated_by_title(String created_by_title) {
        this.created_by_title = created_by_title;
    }

    public String getDelivery_contact() {
        return delivery_contact;
    }

    public void setDelivery_contact(String delivery_contact) {
        this.delivery_contact = delivery_contact;
    }

    public String getDelivery_taken_by_title() {
        return delivery_taken_by_title;
    }

    public void setDelivery_taken_by_title(String delivery_taken_by_title) {
        this.delivery_taken_by_title = delivery_taken_by_title;
    }

    public String getCheck_in_description() {
        return check_in_description;
    }

    public void setCheck_in_description(String check_in_description) {
        this.check_in_description = check_in_description;
    }

    public String getCheck_in_date_time() {
        return check_in_date_time;
    }

    public void setCheck_in_date_time(String check_in_date_time) {
        this.check_in_date_time = check_in_date_time;
    }

    public String getCheck_in_status() {
        return check_in_status;
    }

    public void setCheck_in_status(String check_in_status) {
        this.check_in_status = check_in_status;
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

    public String getDelivered_by_signature() {
        return delivered_by_signature;
    }

    public void setDelivered_by_signature(String delivered_by_signature) {
        this.delivered_by_signature = delivered_by_signature;
    }

    public String getDelivery_taker_signature() {
        return delivery_taker_signature;
    }

    public void setDelivery_taker_signature(String delivery_taker_signature) {
        this.delivery_taker_signature = delivery_taker_signature;
    }

    /**
     * Returns the raw Boolean, so a caller that unboxes it must handle null.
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
     * Returns the stored list itself; the setter likewise keeps the caller's reference without
     * copying.
     */
    public List<CheckInProduct> getProducts() {
        return products;
    }

    public void setProducts(List<CheckInProduct> products) {
        this.products = products;
    }
}
