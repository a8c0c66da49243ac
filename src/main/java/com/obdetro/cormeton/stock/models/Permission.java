/*
 * Holds one named permission entry for a staff member, with its view, view-own, edit, create and
 * delete flags stored as strings, and carries it between Android components as a Parcelable.
 * writeToParcel writes the ten strings, and the private Parcel constructor reads them back in the
 * same fixed sequence, so both lists must change together. AppPrefrences stores lists of these as
 * JSON and looks entries up by permission_name.
 */
package com.obdetro.cormeton.stock.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Permission implements Parcelable {

    private String staffpermid;
    private String permissionid;
    /**
     * The flags are strings, so a permission check must compare text rather than test a boolean.
     */
    private String can_view;
    private String can_view_own;
    private String can_edit;
    private String can_create;
    private String can_delete;
    private String staffid;
    private String siteid;
    private String permission_name;

    /**
     * This is the only constructor and it is private, so outside code cannot call new
     * Permission(). Instances come from CREATOR or from reflection-based deserialization, such as
     * the Gson parsing in AppPrefrences.
     */
    private Permission(Parcel in) {
        staffpermid = in.readString();
        permissionid = in.readString();
        can_view = in.readString();
        can_view_own = in.readString();
        can_edit = in.readString();
        can_create = in.readString();
        can_delete = in.readString();
        staffid = in.readString();
        siteid = in.readString();
        permission_name = in.readString();

    }

    /**
     * Lets Android rebuild Permission objects and arrays from a Parcel by calling the private
     * constructor.
     */
    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel in) {
            return new Permission(in);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

    public String getStaffpermid() {
        return staffpermid;
    }

    public void setStaffpermid(String staffpermid) {
        this.staffpermid = staffpermid;
    }

    public String getPermissionid() {
        return permissionid;
    }

    public void setPermissionid(String permissionid) {
        this.permissionid = permissionid;
    }

    public String getCan_view() {
        return can_view;
    }

    public void setCan_view(String can_view) {
        this.can_view = can_view;
    }

    public String getCan_view_own() {
        return can_view_own;
    }

    public void setCan_view_own(String can_view_own) {
        this.can_view_own = can_view_own;
    }

    public String getCan_edit() {
        return can_edit;
    }

    public void setCan_edit(String can_edit) {
        this.can_edit = can_edit;
    }

    public String getCan_create() {
        return can_create;
    }

    public void setCan_create(String can_create) {
        this.can_create = can_create;
    }

    public String getCan_delete() {
        return can_delete;
    }

    public void setCan_delete(String can_delete) {
        this.can_delete = can_delete;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    /**
     * AppPrefrences.getHasPermissionModule calls equals on this value to find an entry, so stored
     * entries need a non-null name for that lookup.
     */
    public String getPermission_name() {
        return permission_name;
    }

    public void setPermission_name(String permission_name) {
        this.permission_name = permission_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor field for field, in the same order.
        dest.writeString(staffpermid);
        dest.writeString(permissionid);
        dest.writeString(can_view);
        dest.writeString(can_view_own);
        dest.writeString(can_edit);
        dest.writeString(can_create);
        dest.writeString(can_delete);
        dest.writeString(staffid);
        dest.writeString(siteid);
        dest.writeString(permission_name);
    }
}
