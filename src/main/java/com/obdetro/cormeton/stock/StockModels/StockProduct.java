/*
 * Models one stock item with quantities, prices, tax, category, barcode, supplier and audit
 * fields, all held as strings, plus a three-state update flag. Gson maps two fields through
 * @SerializedName, and the Parcelable methods let Android pass the item as a Parcel. writeToParcel
 * and the Parcel constructor must visit the fields in the same order, because a Parcel stores
 * values by position only. Unlike the request and checkout-return models, it carries no nested
 * product list.
 */
package com.obdetro.cormeton.stock.StockModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StockProduct implements Parcelable {
    String global_id;
    String id;
    /**
     * Quantity and price fields are strings, so arithmetic or comparisons need parsing first, and
     * a value that is not numeric is stored as it arrives.
     */
    String qty_in_hand;
    /**
     * Pins the JSON key to opening_qty, so the mapping stays fixed even if the Java field is
     * renamed.
     */
    @SerializedName("opening_qty")
    String opening_qty;
    String barcode_symbol;
    String purchase_price_usual;
    String purchase_price_vat_id;
    String purchase_tax_method;
    String main_category_id;
    String sub_category_id;
    String product_threshold_level;
    String custom_barcode;
    String main_category_title;
    String sub_category_title;
    String title;
    String image;
    /**
     * Gson fills this field from the JSON key preferred_supplier_id and writes it back under that
     * key rather than under supplier_id.
     */
    @SerializedName("preferred_supplier_id")
    String supplier_id;
    String modified_on;
    String created_by_id;
    String created_on;
    /**
     * Boxed Boolean, so it can be null; the parcel code encodes null, true and false as distinct
     * byte values.
     */
    Boolean isUpdated;

    public StockProduct() {
    }

    /**
     * Reads the twenty strings and then the flag byte in the exact order writeToParcel writes
     * them; a mismatch silently shifts later values into the wrong fields.
     */
    protected StockProduct(Parcel in) {
        global_id = in.readString();
        id = in.readString();
        qty_in_hand = in.readString();
        opening_qty = in.readString();
        barcode_symbol = in.readString();
        purchase_price_usual = in.readString();
        purchase_price_vat_id = in.readString();
        purchase_tax_method = in.readString();
        main_category_id = in.readString();
        sub_category_id = in.readString();
        product_threshold_level = in.readString();
        custom_barcode = in.readString();
        main_category_title = in.readString();
        sub_category_title = in.readString();
        title = in.readString();
        image = in.readString();
        supplier_id = in.readString();
        modified_on = in.readString();
        created_by_id = in.readString();
        created_on = in.readString();
        // Byte 0 becomes null, 1 becomes true, and anything else, including the 2 written for
        // false, becomes false.
        byte tmpIsUpdated = in.readByte();
        isUpdated = tmpIsUpdated == 0 ? null : tmpIsUpdated == 1;
    }

    /**
     * Parcelable factory: createFromParcel delegates to the Parcel constructor, and newArray sizes
     * arrays for the framework.
     */
    public static final Creator<StockProduct> CREATOR = new Creator<StockProduct>() {
        @Override
        public StockProduct createFromParcel(Parcel in) {
            return new StockProduct(in);
        }

        @Override
        public StockProduct[] newArray(int size) {
            return new StockProduct[size];
        }
    };

    public String getGlobal_id() {
        return global_id;
    }

    public void setGlobal_id(String global_id) {
        this.global_id = global_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQty_in_hand() {
        return qty_in_hand;
    }

    public void setQty_in_hand(String qty_in_hand) {
        this.qty_in_hand = qty_in_hand;
    }

    public String getOpening_qty() {
        return opening_qty;
    }

    public void setOpening_qty(String opening_qty) {
        this.opening_qty = opening_qty;
    }

    public String getBarcode_symbol() {
        return barcode_symbol;
    }

    public void setBarcode_symbol(String barcode_symbol) {
        this.barcode_symbol = barcode_symbol;
    }

    public String getPurchase_price_usual() {
        return purchase_price_usual;
    }

    public void setPurchase_price_usual(String purchase_price_usual) {
        this.purchase_price_usual = purchase_price_usual;
    }

    public String getPurchase_price_vat_id() {
        return purchase_price_vat_id;
    }

    public void setPurchase_price_vat_id(String purchase_price_vat_id) {
        this.purchase_price_vat_id = purchase_price_vat_id;
    }

    public String getPurchase_tax_method() {
        return purchase_tax_method;
    }

    public void setPurchase_tax_method(String purchase_tax_method) {
        this.purchase_tax_method = purchase_tax_method;
    }

    public String getMain_category_id() {
        return main_category_id;
    }

    public void setMain_category_id(String main_category_id) {
        this.main_category_id = main_category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getProduct_threshold_level() {
        return product_threshold_level;
    }

    public void setProduct_threshold_level(String product_threshold_level) {
        this.product_threshold_level = product_threshold_level;
    }

    public String getCustom_barcode() {
        return custom_barcode;
    }

    public void setCustom_barcode(String custom_barcode) {
        this.custom_barcode = custom_barcode;
    }

    public String getMain_category_title() {
        return main_category_title;
    }

    public void setMain_category_title(String main_category_title) {
        this.main_category_title = main_category_title;
    }

    public String getSub_category_title() {
        return sub_category_title;
    }

    public void setSub_category_title(String sub_category_title) {
        this.sub_category_title = sub_category_title;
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

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public String getCreated_by_id() {
        return created_by_id;
    }

    public void setCreated_by_id(String created_by_id) {
        this.created_by_id = created_by_id;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    /**
     * May return null when the flag was never set.
     */
    public Boolean getUpdated() {
        return isUpdated;
    }

    public void setUpdated(Boolean updated) {
        isUpdated = updated;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here defines the layout that the Parcel constructor reads back, so both
        // methods must change together.
        dest.writeString(global_id);
        dest.writeString(id);
        dest.writeString(qty_in_hand);
        dest.writeString(opening_qty);
        dest.writeString(barcode_symbol);
        dest.writeString(purchase_price_usual);
        dest.writeString(purchase_price_vat_id);
        dest.writeString(purchase_tax_method);
        dest.writeString(main_category_id);
        dest.writeString(sub_category_id);
        dest.writeString(product_threshold_level);
        dest.writeString(custom_barcode);
        dest.writeString(main_category_title);
        dest.writeString(sub_category_title);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(supplier_id);
        dest.writeString(modified_on);
        dest.writeString(created_by_id);
        dest.writeString(created_on);
        // Three-state encoding: null writes 0, true writes 1 and false writes 2; for example,
        // calling setUpdated(false) and then parcelling writes byte 2.
        dest.writeByte((byte) (isUpdated == null ? 0 : isUpdated ? 1 : 2));
    }
}
