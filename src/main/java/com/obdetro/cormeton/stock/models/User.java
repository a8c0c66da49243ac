/*
 * Plain holder for the user object of the login response. Only getters are declared and no method
 * assigns the fields, so they are set from outside, and any field left unset stays null.
 */
package com.obdetro.cormeton.stock.models;

/**
 * The signed-in user in the login response, as AppPrefrences.savePrefData stores it.
 */
public class User {
    String firstname;
    String lastname;
    String staffid;
    String siteid;
    String profile_image;
    String email;
    String admin;
    String contact_type;
    String access_key;
    String secret_key;
    /**
     * A primitive, so it reads false when never set; the getter name keeps the field's "is_"
     * prefix.
     */
    boolean is_staff;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getStaffid() {
        return staffid;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getEmail() {
        return email;
    }

    public String getAdmin() {
        return admin;
    }

    public String getContact_type() {
        return contact_type;
    }

    public String getAccess_key() {
        return access_key;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public boolean isIs_staff() {
        return is_staff;
    }
}
