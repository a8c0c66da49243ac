/*
 * Pairs a module name with an integer subscription flag and can be sent as a Parcelable. The
 * Parcel constructor reads the string and then the int, in the same order writeToParcel writes
 * them. AppPrefrences stores lists of these as JSON and finds an entry by module.
 */
package com.obdetro.cormeton.stock.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSubscriptions implements Parcelable {

    private String module;
    /**
     * Stored as an int, and no method here limits its range.
     */
    private int is_subscribed;

   /**
    * This is the only constructor and it is Parcel-based, so instances come from CREATOR or from
    * Gson.
    */
   protected UserSubscriptions(Parcel in) {
        module = in.readString();
        is_subscribed = in.readInt();
    }

    public static final Creator<UserSubscriptions> CREATOR = new Creator<UserSubscriptions>() {
        @Override
        public UserSubscriptions createFromParcel(Parcel in) {
            return new UserSubscriptions(in);
        }

        @Override
        public UserSubscriptions[] newArray(int size) {
            return new UserSubscriptions[size];
        }
    };

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(int is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(module);
        dest.writeInt(is_subscribed);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
