/*
 * Holds shared constants; USER_FILE names the SharedPreferences file that AppPrefrences reads and
 * writes.
 */
package com.obdetro.cormeton.stock.utils;

public class Global {
    public static final String URL_FILE = "Urlfile";
    public static final String USER_FILE = "userfile";
    public static final int SPLASH_DISPLAY_DELAY = 3000;
    public static final int RESTORE = 100;
}
