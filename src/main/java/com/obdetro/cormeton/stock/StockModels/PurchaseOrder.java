/*
 * Models a purchase order as plain strings, covering supplier, description, monetary totals,
 * discount settings, status, draft flag and audit fields, plus a list of CheckInProduct lines. It
 * is carried between Android components as a Parcelable. writeToParcel emits the 23 string fields
 * and then the product list in a fixed order, and the parcel constructor reads them back in that
 * same order. CREATOR exposes that constructor to the framework. Instances from the empty
 * constructor start with every field null and are filled through the setters.
 */
package com.obdetro.cormeton.stock.StockModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PurchaseOrder implements Parcelable {

    String id;
    String po_date;
    String stock_request_id;
    String supplier_id;
    String supplier_name;
    String po_description;
    /**
     * The amount fields items_total, net_amount, total, VAT and grand_total are strings. Nothing
     * in this class computes them or checks them against each other, so keeping them consistent
     * falls to whoever sets them.
     */
    String items_total;
    String discount;
    String net_amount;
    String delivery_charges;
    String total;
    String VAT;
    /**
     * The discount type is stored beside both a fixed and a percent value; this class never
     * chooses between them.
     */
    String discount_type;
    String discount_fixed;
    String discount_percent;
    String grand_total;
    String po_status;
    /**
     * The draft flag is a string rather than a boolean, so its meaning rests entirely on the
     * values callers store.
     */
    String is_draft;
    String siteid;
    String created_on;
    String modified_on;
    String global_id;
    String created_by;
    /**
     * Line items. A null list is written as a null typed list and read back as null, while an
     * empty list comes back as an empty list.
     */
    List<CheckInProduct> products;

    public PurchaseOrder(){

    }

    /**
     * Must read exactly the sequence writeToParcel writes. Any field added, removed or moved on
     * only one side misaligns every later read. The product list is read with
     * CheckInProduct.CREATOR at the position where writeTypedList placed it.
     */
    protected PurchaseOrder(Parcel in) {
        id = in.readString();
        po_date = in.readString();
        stock_request_id = in.readString();
        supplier_id = in.readString();
        supplier_name = in.readString();
        po_description = in.readString();
        items_total = in.readString();
        discount = in.readString();
        net_amount = in.readString();
        delivery_charges = in.readString();
        total = in.readString();
        VAT = in.readString();
        discount_type = in.readString();
        discount_fixed = in.readString();
        discount_percent = in.readString();
        grand_total = in.readString();
        po_status = in.readString();
        is_draft = in.readString();
        siteid = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        global_id = in.readString();
        created_by = in.readString();
        products = in.createTypedArrayList(CheckInProduct.CREATOR);
    }

    /**
     * writeString accepts null, so unset fields round-trip as null rather than as empty strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(po_date);
        dest.writeString(stock_request_id);
        dest.writeString(supplier_id);
        dest.writeString(supplier_name);
        dest.writeString(po_description);
        dest.writeString(items_total);
        dest.writeString(discount);
        dest.writeString(net_amount);
        dest.writeString(delivery_charges);
        dest.writeString(total);
        dest.writeString(VAT);
        dest.writeString(discount_type);
        dest.writeString(discount_fixed);
        dest.writeString(discount_percent);
        dest.writeString(grand_total);
        dest.writeString(po_status);
        dest.writeString(is_draft);
        dest.writeString(siteid);
        dest.writeString(created_on);
        dest.writeString(modified_on);
        dest.writeString(global_id);
        dest.writeString(created_by);
        // Written last, matching where the parcel constructor reads the list back.
        dest.writeTypedList(products);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the framework, for example when an order is read from an Intent extra. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<PurchaseOrder> CREATOR = new Creator<PurchaseOrder>() {
        @Override
        public PurchaseOrder createFromParcel(Parcel in) {
            return new PurchaseOrder(in);
        }

        @Override
        public PurchaseOrder[] newArray(int size) {
            return new PurchaseOrder[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPo_date() {
        return po_date;
    }

    public void setPo_date(String po_date) {
        this.po_date = po_date;
    }

    public String getStock_request_id() {
        return stock_request_id;
    }

    public void setStock_request_id(String stock_request_id) {
        this.stock_request_id = stock_request_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getPo_description() {
        return po_description;
    }

    public void setPo_description(String po_description) {
        this.po_description = po_description;
    }

    public String getItems_total() {
        return items_total;
    }

    public void setItems_total(String items_total) {
        this.items_total = items_total;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getNet_amount() {
        return net_amount;
    }

    public void setNet_amount(String net_amount) {
        this.net_amount = net_amount;
    }

    public String getDelivery_charges() {
        return delivery_charges;
    }

    public void setDelivery_charges(String delivery_charges) {
        this.delivery_charges = delivery_charges;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getVAT() {
        return VAT;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getDiscount_fixed() {
        return discount_fixed;
    }

    public void setDiscount_fixed(String discount_fixed) {
        this.discount_fixed = discount_fixed;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(String discount_percent) {
        this.discount_percent = discount_percent;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    public String getPo_status() {
        return po_status;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }

    public String getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(String is_draft) {
        this.is_draft = is_draft;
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

    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(String global_id) {
        this.global_id = global_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this order.
     */
    public List<CheckInProduct> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setProducts(List<CheckInProduct> products) {
        this.products = products;
    }
}
