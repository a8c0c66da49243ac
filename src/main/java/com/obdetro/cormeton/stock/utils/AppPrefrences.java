/*
 * Keeps the signed-in user's session in a private SharedPreferences file named by Global.USER_FILE
 * and mirrors it in public static fields. savePrefData writes a login response to the file,
 * getPrefData loads the file into the static fields, and deleteUser overwrites the stored values
 * with empty strings and false. The static fields change only when getPrefData runs, so it must be
 * called after a save or delete before the fields reflect the file. Permissions and subscriptions
 * are stored as JSON text and searched by name through the two lookup helpers.
 */
package com.obdetro.cormeton.stock.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.cormeton.stock.models.Permission;
import com.obdetro.cormeton.stock.models.User;
import com.obdetro.cormeton.stock.models.UserResponse;
import com.obdetro.cormeton.stock.models.UserSubscriptions;

import java.util.ArrayList;
import java.util.List;

public class AppPrefrences {
    /**
     * These fields are shared across the whole process and read directly by callers; they stay
     * null until getPrefData first runs.
     */
    public static String authToken, userName, userImage, userId, firstName, lastName, siteId, email, city, status, admin, role;
    public static String accessKey, secretKey;
    public static boolean isStaff;
    public static List<Permission> permissions;
    public static List<UserSubscriptions> userSubscriptions;

    public static void savePrefData(Context context, UserResponse response) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Global.USER_FILE, Context.MODE_PRIVATE).edit();
        User data = response.getData();
        editor.putString("authToken", response.getAuthToken());
        // Both names are upper-cased before saving, so firstname and lastname must be non-null.
        editor.putString("firstName", data.getFirstname().toUpperCase());
        editor.putString("userId", data.getStaffid());
        editor.putString("userImage", data.getProfile_image());
        // The site id is stored under the key "staffid", and getPrefData reads that key back into
        // siteId.
        editor.putString("staffid", data.getSiteid());
        editor.putString("email", data.getEmail());
        editor.putString("lastName", data.getLastname().toUpperCase());
        editor.putString("admin", data.getAdmin());
        // The contact type is written under both "role" and "contact_type"; getPrefData fills role
        // from "contact_type".
        editor.putString("role", data.getContact_type());

        editor.putString("contact_type", data.getContact_type());
        editor.putString("accesskey", data.getAccess_key());
        editor.putString("secretkey", data.getSecret_key());

        editor.putBoolean("isStaff", data.isIs_staff());
        // An empty permission list is stored as an empty string rather than "[]", and getPrefData
        // turns that back into a new empty list. getPermissions() must therefore return a non-null
        // list.
        if (response.getPermissions().size() == 0) {
            editor.putString("permission", "");
        } else {
            editor.putString("permission", new Gson().toJson(response.getPermissions()));
        }
        editor.putString("userSubscriptions", new Gson().toJson(response.getSubscriptions()));
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
    }

    public static void getPrefData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Global.USER_FILE, Context.MODE_PRIVATE);

        authToken = prefs.getString("authToken", "");
        userId = prefs.getString("userId", "");
        firstName = prefs.getString("firstName", "");
        lastName = prefs.getString("lastName", "");
        siteId = prefs.getString("staffid", "");
        email = prefs.getString("email", "");
        userImage = prefs.getString("userImage", "");
        admin = prefs.getString("admin", "");
        role = prefs.getString("contact_type", "");


        accessKey = prefs.getString("accesskey", "");
        secretKey = prefs.getString("secretkey", "");
        isStaff = prefs.getBoolean("isStaff", false);
        // Gson returns null for an empty string, so before any save, or after deleteUser,
        // userSubscriptions becomes null. getHasSubscriptionModule allows for that case.
        userSubscriptions = new Gson().fromJson(prefs.getString("userSubscriptions", ""), new TypeToken<List<UserSubscriptions>>() {
        }.getType());

        String permission = prefs.getString("permission", "");
        // An empty string marks "no permissions", so permissions ends up as a list that is empty
        // when nothing was stored.
        if (!permission.equals("")) {
            permissions = new Gson().fromJson(permission, new TypeToken<List<Permission>>() {
            }.getType());
        } else {
            permissions = new ArrayList<>();
        }
    }


    /**
     * Blanks each key instead of removing it, including "userName", "groupId", "city" and
     * "status". A later getPrefData then yields empty strings, false, an empty permission list and
     * null subscriptions.
     */
    public static void deleteUser(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Global.USER_FILE, Context.MODE_PRIVATE).edit();
        editor.putString("authToken", "");
        editor.putString("userName", "");
        editor.putString("userImage", "");
        editor.putString("userId", "");
        editor.putString("groupId", "");
        editor.putString("firstName", "");
        editor.putString("lastName", "");
        editor.putString("status", "");
        editor.putString("staffid", "");
        editor.putString("email", "");
        editor.putString("city", "");
        editor.putString("admin", "");
        editor.putString("contact_type", "");
        editor.putString("permission", "");
        editor.putString("userSubscriptions", "");
        editor.putString("secretkey", "");
        editor.putString("accesskey", "");
        editor.putBoolean("isStaff", false);
        editor.apply();
    }


    /**
     * Runs a linear, case-sensitive search and returns the first entry whose module equals name.
     * It returns null when nothing matches or the list is not loaded, so callers must check for
     * null.
     */
    public static UserSubscriptions getHasSubscriptionModule(String name) {
        UserSubscriptions user = null;
        if (userSubscriptions != null) {
            for (UserSubscriptions s : userSubscriptions) {
                if (s.getModule().equals(name)) {
                    user = s;
                    break;
                }

            }
        }
        return user;
    }

    /**
     * Runs the same first-match search over permissions by permission_name and returns null when
     * no entry matches or permissions is null.
     */
    public static Permission getHasPermissionModule(String permission_name) {
        Permission user = null;
        if (permissions != null) {
            for (Permission s : permissions) {
                if (s.getPermission_name().equals(permission_name)) {
                    user = s;
                    break;
                }

            }
        }
        return user;
    }
}
