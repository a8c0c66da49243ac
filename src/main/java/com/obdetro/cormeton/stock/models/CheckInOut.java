/*
 * Holds one check-in/check-out record as plain fields and lets it move between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel mirror each other: writeToParcel
 * writes the int id first and then fourteen strings in a fixed sequence, and the constructor reads
 * them back in exactly that sequence, so the two must always be edited together. Dates,
 * signatures, status and the update flag are all kept as strings, and no method here checks or
 * converts them.
 */
package com.obdetro.cormeton.stock.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckInOut implements Parcelable {

    /**
     * The only int field; it is read and written first with readInt/writeInt, and it stays 0 when
     * never set.
     */
    private int id;
    private String keyid;
    private String checkedOutTo;
    private String checkedInDate;
    private String checkedInOutBy;
    private String checkedOutDate;
    private String checkout_sign;
    private String returner_sign;
    private String collector_sign;
    private String status;
    private String userId;
    private String userName;
    /**
     * Kept as text rather than a boolean, so callers compare its string value.
     */
    private String isUpdated;
    private String contact_type;
    private String return_by_date;

    /**
     * Leaves id at 0 and every string at null; callers fill the record through the setters.
     */
    public CheckInOut() {
    }


    /**
     * Reads fields by position, because a Parcel carries no field names. Swapping two readString
     * calls here would silently swap their values, for example checkedInDate and checkedOutDate,
     * instead of failing.
     */
    protected CheckInOut(Parcel in) {
        id = in.readInt();
        keyid = in.readString();
        checkedOutTo = in.readString();
        checkedInDate = in.readString();
        checkedInOutBy = in.readString();
        checkedOutDate = in.readString();
        checkout_sign = in.readString();
        returner_sign = in.readString();
        collector_sign = in.readString();
        status = in.readString();
        userId = in.readString();
        userName = in.readString();
        isUpdated = in.readString();
        contact_type = in.readString();
        return_by_date = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild single instances and arrays
     * from a Parcel; createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<CheckInOut> CREATOR = new Creator<CheckInOut>() {
        @Override
        public CheckInOut createFromParcel(Parcel in) {
            return new CheckInOut(in);
        }

        @Override
        public CheckInOut[] newArray(int size) {
            return new CheckInOut[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the read order in the Parcel constructor. A field
        // added to the class but not to both lists is lost when the object is parcelled.
        dest.writeInt(id);
        dest.writeString(keyid);
        dest.writeString(checkedOutTo);
        dest.writeString(checkedInDate);
        dest.writeString(checkedInOutBy);
        dest.writeString(checkedOutDate);
        dest.writeString(checkout_sign);
        dest.writeString(returner_sign);
        dest.writeString(collector_sign);
        dest.writeString(status);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(isUpdated);
        dest.writeString(contact_type);
        dest.writeString(return_by_date);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getCheckedOutTo() {
        return checkedOutTo;
    }

    public void setCheckedOutTo(String checkedOutTo) {
        this.checkedOutTo = checkedOutTo;
    }

    public String getCheckedInDate() {
        return checkedInDate;
    }

    public void setCheckedInDate(String checkedInDate) {
        this.checkedInDate = checkedInDate;
    }

    public String getCheckedInOutBy() {
        return checkedInOutBy;
    }

    public void setCheckedInOutBy(String checkedInOutBy) {
        this.checkedInOutBy = checkedInOutBy;
    }

    public String getCheckedOutDate() {
        return checkedOutDate;
    }

    public void setCheckedOutDate(String checkedOutDate) {
        this.checkedOutDate = checkedOutDate;
    }

    public String getCheckout_sign() {
        return checkout_sign;
    }

    public void setCheckout_sign(String checkout_sign) {
        this.checkout_sign = checkout_sign;
    }

    public String getReturner_sign() {
        return returner_sign;
    }

    public void setReturner_sign(String returner_sign) {
        this.returner_sign = returner_sign;
    }

    public String getCollector_sign() {
        return collector_sign;
    }

    public void setCollector_sign(String collector_sign) {
        this.collector_sign = collector_sign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        this.isUpdated = isUpdated;
    }

    public String getContact_type() {
        return contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
    }

    public String getReturn_by_date() {
        return return_by_date;
    }

    public void setReturn_by_date(String return_by_date) {
        this.return_by_date = return_by_date;
    }
}
