package com.obdetro.cormeton.stock.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.Toast;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import java.security.SecureRandom;
import java.util.Date;

/**
 * Small helpers the screens and the sync share, and the preference keys the sync writes.
 */
public class Helper {
    public static final String jobsDownloadDate = "jobsDownloadDate";
    public static final String syncStarting = "syncStarting";
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void ShowShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The UK date and time of a Unix timestamp in seconds.
     */
    public static String getDateFromTimeStamp(String seconds) {
        // Date takes milliseconds, so seconds are multiplied by 1000: "60" becomes 60000 ms. Null
        // or non-numeric text throws NumberFormatException.
        return Utilities.ukDateTime.format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /**
     * Each character is drawn uniformly from the 62 in CHARACTERS by SecureRandom. A length of 0
     * gives "", and a negative length throws NegativeArraySizeException.
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
        }
        return builder.toString();
    }

    /**
     * An S3 client for these keys, pointed at the S3 endpoint kept with the API URL (preferences
     * Urlfile, key s3_endpoint) with path-style access when one is set; otherwise at Amazon's own.
     */
    public static AmazonS3Client s3Client(Context context, AWSCredentials credentials) {
        AmazonS3Client client = new AmazonS3Client(credentials);
        String endpoint = context.getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).getString("s3_endpoint", "");
        if (!endpoint.isEmpty()) {
            client.setEndpoint(endpoint);
            // Path-style access puts the bucket in the path rather than in the host name, so the
            // endpoint's host is used exactly as set.
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return client;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may give null. A missing manager and having no active network both
        // count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows an image (a stored path or a URL) full size in a dialog.
     */
    public static void showImage(String image, Context context) {
        Dialog dialog = new Dialog(context);
        ImageView view = new ImageView(context);
        view.setAdjustViewBounds(true);
        Utilities.getInstance().setImage(context, image, view);
        dialog.setContentView(view);
        dialog.show();
    }
}
