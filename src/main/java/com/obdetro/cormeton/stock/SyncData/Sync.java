/*
 * Moves stock data between the local database and the server in both directions, using one shared
 * Sync instance. Each syncData pass reads the rows every DAO returns from toSync and posts only
 * the first category that has any. During a full sync, the success handler of that post calls
 * syncData again, so categories go out one per pass until none are left. Then, if downloads are
 * allowed, a chain of network callbacks fetches dropdowns and seven server lists in a fixed order.
 * Each step hands its list to a background task that replaces the matching table, then starts the
 * next step. Local image and signature paths are downscaled and uploaded to S3 first, so the
 * posted JSON carries URLs.
 */
package com.obdetro.cormeton.stock.SyncData;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transfermanager.Upload;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.HomeActivity.MainActivity;
import com.obdetro.cormeton.stock.Network.ServiceError;
import com.obdetro.cormeton.stock.Network.ServiceManager;
import com.obdetro.cormeton.stock.Network.ServiceManagerCallbacks;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.Categories;
import com.obdetro.cormeton.stock.StockModels.PurchaseOrder;
import com.obdetro.cormeton.stock.StockModels.PurchaseOrderList;
import com.obdetro.cormeton.stock.StockModels.StockCategoriesList;
import com.obdetro.cormeton.stock.StockModels.StockCheckin;
import com.obdetro.cormeton.stock.StockModels.StockCheckinList;
import com.obdetro.cormeton.stock.StockModels.StockCheckout;
import com.obdetro.cormeton.stock.StockModels.StockCheckoutList;
import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn;
import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturnList;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.StockModels.StockProductList;
import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.StockModels.StockRequestList;
import com.obdetro.cormeton.stock.models.CheckInOut;
import com.obdetro.cormeton.stock.models.DropDownList;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Helper;
import com.obdetro.cormeton.stock.utils.InternalStorage;
import com.obdetro.cormeton.stock.utils.SharedPreference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class Sync {
    /**
     * Pending check-in/out rows, reloaded at the start of each syncData pass.
     */
    private List<CheckInOut> checkIns;

    /**
     * Preference store, fetched from the current context before each write of the download date or
     * of the expired marker.
     */
    SharedPreference sharedPreference;
    /**
     * Folder segment of every S3 key. Both syncData and uploadImageToS3 recompute it from the
     * saved server URL before use.
     */
    String uploadPath = "AndroidApp";
    /**
     * Pending rows waiting to be posted. Each JSON builder refills its list from toSync, and the
     * matching post's success handler clears the updated flag on exactly these objects. So the
     * rows marked as sent are the ones that were serialized.
     */
    private List<StockRequest> stockRequests;
    /**
     * Lists received from the server. The getstock* helpers park them here so the replacing
     * AsyncTask can read them on its background thread. Each step has its own field, so one step's
     * task never reads another step's list.
     */
    private List<StockRequest> downloadStockRequests;
    private List<StockProduct> downloadStockProducts;
    private List<StockProduct> stockProducts;
    private List<StockCheckin> stockCheckins;
    private List<StockCheckin> downloadStockCheckins;
    private List<StockCheckout> stockCheckouts;
    private List<StockCheckoutReturn> stockCheckoutReturns;
    private List<StockCheckoutReturn> downloadStockCheckoutsReturn;
    private List<PurchaseOrder> downloadPurchaseOrder;
    private List<Categories> downloadCategoriesList;
    private List<StockCheckout> downloadStockCheckouts;

    /**
     * Created on first use and shared afterwards, so all upload and download state lives in these
     * fields. activitySyncData refuses a new start while isActivity is set, which keeps a second
     * full sync from reusing them mid-run.
     */
    private static Sync sync;
    /**
     * True while a full sync started through activitySyncData is running. Every success handler
     * checks it before moving on. Error handlers, the Cancel button, a single pass with nothing
     * pending and the last download step clear it.
     */
    private boolean isActivity = false;
    /**
     * Whether the progress dialog is used; updateNotification does nothing when this is false.
     */
    private boolean showLoading = false;
    /**
     * Whether a full sync should run the download chain once nothing is left to upload.
     */
    private boolean downloadAllow = false;
    /**
     * Subscription-expired dialog, kept in a field so a later error can dismiss the one still
     * showing before building another.
     */
    Dialog dialog;
    /**
     * Current main activity, re-read from MainActivity.getMain at each entry point and in each
     * post's onPostExecute. Download callbacks and JSON builders use whatever it holds at that
     * moment.
     */
    private MainActivity context;
    /**
     * Null whenever no dialog is shown; both updateNotification and the Cancel button rely on
     * resetting it so the next pass builds a fresh one.
     */
    ProgressDialog progress;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static Sync getInstance() {
        if (sync == null) {
            sync = new Sync();
        }
        return sync;
    }

    /**
     * Starts a sync unless a full sync is already running; in that case it only shows a toast and
     * the running sync keeps its settings. With isActivitySync false, syncData makes a single
     * pass. It either posts the first pending category and stops, or, with nothing pending, stamps
     * the download date and closes the dialog.
     */
    public void activitySyncData(boolean isActivitySync, boolean showLoading, boolean downloadAllowValue) {
        context = MainActivity.getMain();
        if (isActivity) {
            Toast.makeText(context, "Auto data syncing is in progress", Toast.LENGTH_SHORT).show();
        } else {
            // The three settings are stored only here. Later passes and all callbacks read these
            // fields, not the arguments.
            isActivity = isActivitySync;
            this.showLoading = showLoading;
            downloadAllow = downloadAllowValue;
            syncData();
        }

    }

    private void syncData() {
        // Cleared by the offline branch, by most error handlers and at the end of the download
        // chain.
        MainActivity.isSyncing = true;
        context = MainActivity.getMain();
        // the subdomain of the configured server URL names the upload folder
        String subbdomain = context.getSharedPreferences("Urlfile", Context.MODE_PRIVATE).getString("url", "");
        subbdomain = subbdomain.replace("https://", "").replace("http://", "");
        if (subbdomain.contains(".primary-host.example")) {
            uploadPath = subbdomain.replace(".primary-host.example", "");
        } else {
            uploadPath = subbdomain.replace(".secondary-host.example", "");
        }
        // A dialog left from an earlier pass (progress not yet null) is reused. Re-entering
        // syncData after each upload therefore keeps moving the same bar instead of stacking new
        // dialogs.
        if (showLoading && progress == null) {
            progress = new ProgressDialog(context);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setProgress(0);
            progress.setIndeterminate(false);
            progress.setCancelable(false);
            // A null format hides the numeric counter, leaving only the bar and its percentage.
            progress.setProgressNumberFormat(null);
            progress.setTitle("Syncing data");
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The longer-wait message is set only when the mobile network reports CONNECTED;
            // otherwise the dialog shows just its title.
            if (manager != null && manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                progress.setMessage("Syncing data using mobile connection this may take longer please wait");
            }


            // Cancel clears isActivity, so callbacks already in flight finish their own work but
            // do not start the next step. Nulling progress turns later updateNotification calls
            // into no-ops and lets the next syncData build a fresh dialog.
            progress.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    isActivity = false;
                    progress.dismiss();
                    progress = null;

                }
            });
            progress.show();
        }

        // When offline nothing is read or posted, and the sync ends at once with the dialog
        // closed.
        if (Helper.isNetworkAvailable(context)) {
            // Every table is re-read on each pass. After a post succeeds and its rows are saved
            // with the flag cleared, the next pass sees the database's current state, not the
            // previous pass's lists.
            checkIns = AppDB.getInstance().checkInOutDao().toSyncCheckIn();
            stockRequests = AppDB.getInstance().stockRequest().toSync();
            stockCheckins = AppDB.getInstance().stockCheckinDao().toSync();
            stockCheckouts = AppDB.getInstance().stockCheckOutDao().toSync();
            stockCheckoutReturns = AppDB.getInstance().stockCheckOutReturnDao().toSync();
            stockProducts = AppDB.getInstance().stockProductsDao().toSync();
            // Upload order is fixed: requests, check-ins, products, check-outs, returns. Only the
            // first non-empty category is posted in a pass; during a full sync its success handler
            // calls syncData, which picks the next one. Example: 2 pending check-ins and 1 pending
            // product give a pass at 20%, a pass at 30%, then the download branch.
            if (stockRequests.size() > 0) {
                updateNotification(10);
                syncStockRequests();
            } else if (stockCheckins.size() > 0) {
                updateNotification(20);
                syncStockCheckin();
            } else if (stockProducts.size() > 0) {
                updateNotification(30);
                syncStockProducts();
            } else if (stockCheckouts.size() > 0) {
                updateNotification(40);
                syncStockCheckOut();
            } else if (stockCheckouts.size() < 1 && stockCheckoutReturns.size() > 0) {
                syncStockCheckOutReturn();
                updateNotification(50);
            } else {

                // Reached only when every category is empty. The download date is stamped before
                // any download starts, and stamped again once the dropdowns arrive.
                sharedPreference = SharedPreference.getInstance(context);
                // The current time in epoch seconds is passed to Helper's formatter as a string.
                sharedPreference.putString(Helper.jobsDownloadDate, Helper.getDateFromTimeStamp(System.currentTimeMillis() / 1000L + ""));
                // Downloads need both flags. A single-pass call ends here at 100% even when
                // downloadAllow is true.
                if (downloadAllow && isActivity) {
                    updateNotification(55);
                    getDropdown();
                } else {
                    isActivity = false;
                    updateNotification(100);
                }
            }
        } else {
            MainActivity.isSyncing = false;
            isActivity = false;
            updateNotification(100);
        }


    }

    /**
     * Entry point for posting products alone; nothing happens when no product is pending. The task
     * builds its JSON from a fresh toSync call, so this list serves only as the emptiness check.
     */
    public void syncStockProducts() {
        context = MainActivity.getMain();
        stockProducts = AppDB.getInstance().stockProductsDao().toSync();
        if (stockProducts.size() > 0) {

            new UploadProductsS3(context).execute();
        }

    }

    /**
     * Runs inside the upload task's doInBackground because uploadImageToS3 blocks until each image
     * is stored, and Android rejects network calls on the main thread. A row whose JSON conversion
     * throws is printed and left out of the array.
     */
    public String getStockProductsJson(Context context) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        stockProducts = AppDB.getInstance().stockProductsDao().toSync();
        for (int i = 0; i < stockProducts.size(); i++) {
            try {
                StockProduct product = stockProducts.get(i);
                String productImage;
                if (product.getImage() != null && !product.getImage().contains("http") && !product.getImage().contains("https")) {
                    productImage = uploadImageToS3(product.getImage(), "/products/", context);
                } else {
                    productImage = product.getImage();
                }
                // Gson writes every field of the row. The isUpdated key is removed and siteid is
                // added with the fixed value "1".
                JSONObject jsonObject = new JSONObject(gson.toJson(product));
                jsonObject.remove("isUpdated");
                jsonObject.put("siteid", "1");

                // The key is overwritten only by a non-empty result. When the upload returns ""
                // (offline, unreadable file or any failure), the object keeps the value Gson
                // wrote, which is the original local path.
                if (productImage != null && !productImage.equals("")) {
                    jsonObject.remove("image");
                    jsonObject.put("image", productImage);
                }

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Same pattern as syncStockProducts, applied to stock requests.
     */
    public void syncStockRequests() {
        context = MainActivity.getMain();
        stockRequests = AppDB.getInstance().stockRequest().toSync();
        if (stockRequests.size() > 0) {

            new UploadStockRequestS3(context).execute();
        }

    }

    /**
     * Same shape as getStockProductsJson. The request signature is uploaded under
     * /signatures/Stock_Requests/, and the signature key is replaced only by a non-empty URL.
     */
    public String getStockRequestJson(Context context) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        stockRequests = AppDB.getInstance().stockRequest().toSync();
        for (int i = 0; i < stockRequests.size(); i++) {
            try {
                StockRequest request = stockRequests.get(i);
                String signature;
                if (request.getSignature() != null && !request.getSignature().contains("http") && !request.getSignature().contains("https")) {
                    signature = uploadImageToS3(request.getSignature(), "/signatures/Stock_Requests/", context);
                } else {
                    signature = request.getSignature();
                }
                JSONObject jsonObject = new JSONObject(gson.toJson(request));
                jsonObject.remove("isUpdated");
                jsonObject.put("siteid", "1");

                if (signature != null && !signature.isEmpty()) {
                    jsonObject.remove("signature");
                    jsonObject.put("signature", signature);
                }


                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Same pattern as syncStockProducts, applied to check-ins.
     */
    public void syncStockCheckin() {
        context = MainActivity.getMain();
        stockCheckins = AppDB.getInstance().stockCheckinDao().toSync();
        if (stockCheckins.size() > 0) {

            new UploadStockCheckInS3(context).execute();
        }

    }

    /**
     * Check-ins carry two signatures, each uploaded on its own to the same folder. If only one
     * upload fails, one key becomes a URL while the other keeps its local path.
     */
    public String getStockCheckinJson(Context context) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        stockCheckins = AppDB.getInstance().stockCheckinDao().toSync();
        for (int i = 0; i < stockCheckins.size(); i++) {
            try {
                StockCheckin checkin = stockCheckins.get(i);
                String deliveredBy;
                if (checkin.getDelivered_by_signature() != null && !checkin.getDelivered_by_signature().contains("http") && !checkin.getDelivered_by_signature().contains("https")) {
                    deliveredBy = uploadImageToS3(checkin.getDelivered_by_signature(), "/signatures/Inventory_Check_ins/", context);
                } else {
                    deliveredBy = checkin.getDelivered_by_signature();
                }
                String deliverytakerSign;
                // The second signature follows the same local-path test as the first,
                // independently of its result.
                if (checkin.getDelivery_taker_signature() != null && !checkin.getDelivery_taker_signature().contains("http") && !checkin.getDelivery_taker_signature().contains("https")) {
                    deliverytakerSign = uploadImageToS3(checkin.getDelivery_taker_signature(), "/signatures/Inventory_Check_ins/", context);
                } else {
                    deliverytakerSign = checkin.getDelivery_taker_signature();
                }

                JSONObject jsonObject = new JSONObject(gson.toJson(checkin));
                jsonObject.remove("isUpdated");
                jsonObject.put("siteid", "1");

                if (deliveredBy != null && !deliveredBy.isEmpty()) {
                    jsonObject.remove("delivered_by_signature");
                    jsonObject.put("delivered_by_signature", deliveredBy);
                }
                if (deliverytakerSign != null && !deliverytakerSign.isEmpty()) {
                    jsonObject.remove("delivery_taker_signature");
                    jsonObject.put("delivery_taker_signature", deliverytakerSign);
                }

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Check-outs carry one signature, uploaded under /signatures/Inventory_Check_outs/; otherwise
     * this matches the other builders.
     */
    public String getStockCheckoutJson(Context context) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        stockCheckouts = AppDB.getInstance().stockCheckOutDao().toSync();
        for (int i = 0; i < stockCheckouts.size(); i++) {
            try {
                StockCheckout checkout = stockCheckouts.get(i);
                String checkedoutBy;
                if (checkout.getChecked_out_by_signature() != null && !checkout.getChecked_out_by_signature().contains("http") && !checkout.getChecked_out_by_signature().contains("https")) {
                    checkedoutBy = uploadImageToS3(checkout.getChecked_out_by_signature(), "/signatures/Inventory_Check_outs/", context);
                } else {
                    checkedoutBy = checkout.getChecked_out_by_signature();
                }
                JSONObject jsonObject = new JSONObject(gson.toJson(checkout));
                jsonObject.remove("isUpdated");
                jsonObject.put("siteid", "1");

                if (checkedoutBy != null && !checkedoutBy.isEmpty()) {
                    jsonObject.remove("checked_out_by_signature");
                    jsonObject.put("checked_out_by_signature", checkedoutBy);
                }

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Same pattern as the other single-category entry points, applied to check-outs.
     */
    public void syncStockCheckOut() {
        context = MainActivity.getMain();
        stockCheckouts = AppDB.getInstance().stockCheckOutDao().toSync();
        if (stockCheckouts.size() > 0) {

            new UploadStockCheckOutS3(context).execute();
        }

    }

    /**
     * The return signature is uploaded under its own folder; the rest matches the other builders.
     */
    public String getStockCheckoutReturnJson(Context context) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        stockCheckoutReturns = AppDB.getInstance().stockCheckOutReturnDao().toSync();
        for (int i = 0; i < stockCheckoutReturns.size(); i++) {
            try {
                StockCheckoutReturn checkoutReturn = stockCheckoutReturns.get(i);
                String checkedoutRetunBy;
                if (checkoutReturn.getChecked_out_return_by_signature() != null && !checkoutReturn.getChecked_out_return_by_signature().contains("http") && !checkoutReturn.getChecked_out_return_by_signature().contains("https")) {
                    checkedoutRetunBy = uploadImageToS3(checkoutReturn.getChecked_out_return_by_signature(), "/signatures/Inventory_Check_out_Returns/", context);
                } else {
                    checkedoutRetunBy = checkoutReturn.getChecked_out_return_by_signature();
                }
                JSONObject jsonObject = new JSONObject(gson.toJson(checkoutReturn));
                jsonObject.remove("isUpdated");
                jsonObject.put("siteid", "1");

                if (checkedoutRetunBy != null && !checkedoutRetunBy.isEmpty()) {
                    jsonObject.remove("checked_out_return_by_signature");
                    jsonObject.put("checked_out_return_by_signature", checkedoutRetunBy);
                }

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Returns wait for check-outs. With any check-out pending, this posts the check-outs instead.
     * Outside a full sync, UploadStockCheckOutS3's success handler calls back here, so the returns
     * follow once the check-outs are saved with their flag cleared.
     */
    public void syncStockCheckOutReturn() {
        context = MainActivity.getMain();
        stockCheckouts = AppDB.getInstance().stockCheckOutDao().toSync();
        stockCheckoutReturns = AppDB.getInstance().stockCheckOutReturnDao().toSync();
        if (stockCheckouts.size() > 0) {
            syncStockCheckOut();
        } else if (stockCheckoutReturns.size() > 0) {
            new UploadStockCheckOutReturnS3(context).execute();
        }

    }

    private void onDownloadComplete() {
    }

    /**
     * Decodes the file at the given path with default options and gives null when decoding fails
     * or throws.
     */
    private Bitmap getImageBitmap(String pathh) {
        try {
            File imgFile = new File(pathh);

            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);


            if (myBitmap == null) {
                return null;
            } else {
                return myBitmap;
            }

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Dismisses any dialog still showing first, so repeated 400 errors leave a single dialog.
     * Tapping OK stores the "ExpireSubcription" marker under the download-date key in place of a
     * date. Any exception while building or showing the dialog is printed and swallowed.
     */
    void showSubscriptionExpired(MainActivity cntx, String message) {
        try {
            sharedPreference = SharedPreference.getInstance(cntx);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new Dialog(cntx, R.style.AlertDialogTheme);
            dialog.setContentView(R.layout.dialog_subcription_expired);
            TextView txtMessage = dialog.findViewById(R.id.txtMessage);
            TextView txtOkay = dialog.findViewById(R.id.btn_ok);
            txtMessage.setText(message + "\n\n" + "Note: You can still use our app in offline mode, but you don't have latest data");
            txtOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sharedPreference.putString(Helper.jobsDownloadDate, "ExpireSubcription");
                    dialog.dismiss();
                }
            });

            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            // The window size is set after show, stretching the dialog to full width with height
            // fitted to its content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First download step. The request always carries the auth token. Staff send "staff_" plus
     * their id, other users whose admin value isn't "1" send their id, and admins send no userID.
     * Every later step builds the same map.
     */
    public void getDropdown() {
        sharedPreference = SharedPreference.getInstance(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            map.put("userID", "staff"+"_"+AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            map.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/GetDropdowns", map, new TypeToken<DropDownList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                // Local data is cleared only after this call succeeds, so a failed dropdown fetch
                // leaves the old offline data in place. deleteDataBase writes an empty dropdown
                // list, which the real list written below then replaces, so the two writes must
                // stay in this order. The table wipe goes through AsyncTask.execute, whose default
                // executor runs tasks one at a time in submission order. It therefore finishes
                // before the table tasks queued by later steps insert their rows.
                deleteDataBase(context);

                // Overwrites the stamp made in syncData with the time the dropdowns actually
                // arrived.
                sharedPreference.putString(Helper.jobsDownloadDate, Helper.getDateFromTimeStamp(System.currentTimeMillis() / 1000L + ""));
                DropDownList dropDownList = (DropDownList) response;
                try {
                    // If this write fails, storage keeps the empty dropdown list written by
                    // deleteDataBase.
                    InternalStorage.writeObject(context, "dropDown", dropDownList);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    updateNotification(60);
                    // Each step continues only while isActivity is set, so Cancel stops the chain
                    // at the next callback. An exception here is swallowed, and syncStarting is
                    // then left unchanged.
                    if (isActivity) {
                        getStockRequest();
                    }
                    sharedPreference.putBoolean(Helper.syncStarting, false);
                } catch (Exception e) {
                }


            }

            @Override
            public void onError(ServiceError error) {
                // Error handling shared by every download step. A 400 shows the
                // expired-subscription dialog and the chain stops. A 406 skips this step's data
                // but continues the chain at the same progress a success would give. Any other
                // code ends the full sync.
                if (error.getCode() == 400) {
                    showSubscriptionExpired(context, error.getMessage());
                } else if (error.getCode() == 406) {
                    updateNotification(60);
                    if (isActivity) {
                        getStockRequest();
                    }
                } else {
                    MainActivity.isSyncing = false;
                    isActivity = false;
                }

            }
        });
    }

    /**
     * Second step: stock requests, with the same auth map and the same error rules as the dropdown
     * step.
     */
    private void getStockRequest() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            map.put("userID", "staff"+"_"+AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            map.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/stock_requests/fetch_all_get?site=1", map, new TypeToken<StockRequestList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                // The cast relies on ServiceManager handing back an object of the type given by
                // the TypeToken.
                StockRequestList stockRequestList = (StockRequestList) response;
                // The list is written by a background task, and the chain moves on to check-outs
                // without waiting for that write.
                getstockrequests(stockRequestList.getStock_request());
                updateNotification(70);
                if (isActivity) {
                    getStockCheckout();
                }

            }

            @Override
            public void onError(ServiceError error) {
                MainActivity.isSyncing = false;
                if (error.getCode() == 400) {
                    showSubscriptionExpired(context, error.getMessage());
                } else if (error.getCode() == 406) {
                    updateNotification(70);
                    if (isActivity) {
                        getStockCheckout();
                    }
                } else {
                    isActivity = false;
                }

            }
        });
    }

    /**
     * Third step: check-outs, fetched and stored the same way.
     */
    private void getStockCheckout() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            map.put("userID", "staff"+"_"+AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            map.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/inventory_check_out/fetch_all_get?site=1", map, new TypeToken<StockCheckoutList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                // Logs the whole response under the LOGOUTDATA tag before the cast.
                Log.d("LOGOUTDATA", response.toString());
                StockCheckoutList stockCheckoutList = (StockCheckoutList) response;
                getstockcheckouts(stockCheckoutList.getInventory_check_outs());
                updateNotification(80);
                if (isActivity) {
                    getStockCheckoutReturn();
                }
            }

            @Override
            public void onError(ServiceError error) {
                MainActivity.isSyncing = false;
                if (error.getCode() == 400) {
                    showSubscriptionExpired(context, error.getMessage());
                } else if (error.getCode() == 406) {
                    updateNotification(80);
                    if (isActivity) {
                        getStockCheckoutReturn();
                    }
                } else {
                    isActivity = false;
                }
            }
        });
    }

    /**
     * Fourth step: check-out returns; success or a 406 moves on to check-ins.
     */
    private void getStockCheckoutReturn() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            map.put("userID", "staff"+"_"+AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            map.put("userID", AppPrefrences.userId);
        }


        ServiceManager.fetchObject("/apis/v1/inventory_check_out_return/fetch_all_get?site=1", map, new TypeToken<StockCheckoutReturnList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                StockCheckoutReturnList stockCheckoutReturnList = (StockCheckoutReturnList) response;

                getstockcheckoutsReturn(stockCheckoutReturnList.getInventory_checkout_returns());
                updateNotification(85);
                if (isActivity) {
                    getStockCheckin();
                }

            }

            @Override
            public void onError(ServiceError error) {
                MainActivity.isSyncing = false;
                if (error.getCode() == 400) {
                    showSubscriptionExpired(context, error.getMessage());
                } else if (error.getCode() == 406) {
                    updateNotification(85);
                    if (isActivity) {
                        getStockCheckin();
                    }
                } else {
                    isActivity = false;
                }

            }
        });
    }

    /**
     * Fifth step: check-ins; success or a 406 moves on to products.
     */
    private void getStockCheckin() {

        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            map.put("userID", "staff"+"_"+AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            map.put("userID", AppPrefrences.userId);
        }


        ServiceManager.fetchObject("/apis/v1/inventory_check_in/fetch_all_get?site=1", map, new TypeToken<StockCheckinList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                StockCheckinList stockCheckinList = (StockCheckinList) response;
                getstockcheckins(stockCheckinList.getInventory_check_ins());
                updateNotification(90);
                if (isActivity) {
                    getStockProducts();
                }

            }

            @Override
            public void onError(ServiceError error) {
                MainActivity.isSyncing = false;
                if (error.getCode() == 400) {
                    showSubscriptionExpired(context, error.getMessage());
                } else if (error.getCode() == 406) {
                    updateNotification(90);
                    if (isActivity) {
                        getStockProducts();
                    }
                } else {
                    isActivity = false;
                }
            }
        });
    }

    /**
     * Sixth step: products; success or a 406 moves on to purchase orders.
     */
    private void getStockProducts() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            map.put("userID", "staff"+"_"+AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            map.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/inventories/fetch_all_get?site=1", map, new TypeToken<StockProductList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                StockProductList stockProductList = (StockProductList) response;
                getstockproducts(stockProductList.getStocks());
                updateNotification(94);
                if (isActivity) {
                    getStockPurchaseOrder();
                }
            }

            @Override
            public void onError(ServiceError error) {
                MainActivity.isSyncing = false;
                if (error.getCode() == 400) {
                    showSubscriptionExpired(context, error.getMessage());
                } else if (error.getCode() == 406) {
                    updateNotification(94);
                    if (isActivity) {
                        getStockPurchaseOrder();
                    }
                } else {
                    isActivity = false;
                }
            }
        });
    }

    /**
     * Seventh step: purchase orders; success or a 406 moves on to categories.
     */
    private void getStockPurchaseOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            map.put("userID", "staff"+"_"+AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            map.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/inventory_po/fetch_all_get?site=1", map, new TypeToken<PurchaseOrderList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                PurchaseOrderList purchaseOrderList = (PurchaseOrderList) response;
                getpurchaseOrders(purchaseOrderList.getInventory_purchase_order());
                updateNotification(96);
                if (isActivity) {
                    getStockCategoriesList();
                }
            }

            @Override
            public void onError(ServiceError error) {
                MainActivity.isSyncing = false;
                if (error.getCode() == 400) {
                    showSubscriptionExpired(context, error.getMessage());
                } else if (error.getCode() == 406) {
                    updateNotification(96);
                    if (isActivity) {
                        getStockCategoriesList();
                    }
                } else {
                    isActivity = false;
                }
            }
        });
    }

    /**
     * Last step. Both success and every error clear isSyncing and isActivity, so the full sync
     * ends here whatever the server answers.
     */
    private void getStockCategoriesList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            map.put("userID", "staff"+"_"+AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")) {
            map.put("userID", AppPrefrences.userId);
        }

        ServiceManager.fetchObject("/apis/v1/categories/fetch_all_get/?site=1", map, new TypeToken<StockCategoriesList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object response) {
                StockCategoriesList stockCategoriesList = (StockCategoriesList) response;
                // Reaching 100 dismisses the dialog before the category write starts; that write
                // then finishes in the background.
                updateNotification(100);
                getstockcategories(stockCategoriesList.getCategories());
                MainActivity.isSyncing = false;
                isActivity = false;
                Log.e("-------------", "---------- sync data completed");
            }

            @Override
            public void onError(ServiceError error) {
                MainActivity.isSyncing = false;
                isActivity = false;
                if (error.getCode() == 400) {
                    showSubscriptionExpired(context, error.getMessage());
                } else if (error.getCode() == 406) {
                    updateNotification(100);
                }
                Log.e("-------------", "---------- sync data completed");

            }
        });
    }

    /**
     * Parks the list and starts its writer. The task reads the field when it runs, and only this
     * step writes that field.
     */
    private void getstockrequests(List<StockRequest> stockRequestList) {
        downloadStockRequests = stockRequestList;
        new getStockRequest().execute();
    }

    private void getstockcheckins(List<StockCheckin> stockCheckinList) {
        downloadStockCheckins = stockCheckinList;
        new getStockChecin().execute();
    }

    private void getstockcheckouts(List<StockCheckout> stockCheckoutList) {
        downloadStockCheckouts = stockCheckoutList;
        new getStockCheckout().execute();
    }

    private void getstockcheckoutsReturn(List<StockCheckoutReturn> stockCheckoutReturnList) {
        downloadStockCheckoutsReturn = stockCheckoutReturnList;
        new getStockCheckoutReturn().execute();
    }

    private void getstockproducts(List<StockProduct> stockProductsList) {
        downloadStockProducts = stockProductsList;
        new getStockProducts().execute();
    }

    private void getpurchaseOrders(List<PurchaseOrder> purchaseOrderList) {
        downloadPurchaseOrder = purchaseOrderList;
        new getStockPurchaseOrder().execute();
    }

    private void getstockcategories(List<Categories> categoriesList) {
        downloadCategoriesList = categoriesList;
        new getStockCategories().execute();
    }


    /**
     * Clears every table of the app database off the main thread.
     */
    public class deleteAll extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            AppDB.getInstance().clearAllTables();
            return null;
        }
    }

    /**
     * Resets the stored dropdown list to an empty one, then queues the table wipe.
     */
    public void deleteDataBase(Activity cntx) {
        DropDownList dropDownList = new DropDownList();
        try {
            InternalStorage.writeObject(cntx, "dropDown", dropDownList);
        } catch (IOException e) {
            e.printStackTrace();
        }
        new deleteAll().execute();
    }

    /**
     * Writes the downloaded requests. A non-empty list first runs deleteStockRequest, then looks
     * up each row's global id. A stored row that is found only has its updated flag cleared and
     * saved; otherwise the downloaded row is inserted with the flag cleared. A null or empty list
     * runs the same delete and inserts nothing. An insert that throws is printed and the loop
     * continues.
     */
    public class getStockRequest extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (downloadStockRequests != null && downloadStockRequests.size() > 0) {
                AppDB.getInstance().stockRequest().deleteStockRequest();
                for (StockRequest stockRequest : downloadStockRequests) {
                    StockRequest webStockRequest = AppDB.getInstance().stockRequest().getStockRequest(stockRequest.getGlobal_id());
                    if (webStockRequest != null) {
                        webStockRequest.setUpdated(false);
                        AppDB.getInstance().stockRequest().update(webStockRequest);

                    } else {
                        try {
                            stockRequest.setUpdated(false);
                            AppDB.getInstance().stockRequest().insert(stockRequest);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().stockRequest().deleteStockRequest();
            }
            return null;
        }
    }

    /**
     * Same replace-then-merge steps as the request writer, for check-ins.
     */
    public class getStockChecin extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {


            if (downloadStockCheckins != null && downloadStockCheckins.size() > 0) {
                AppDB.getInstance().stockCheckinDao().deleteStockCheckIn();
                for (StockCheckin stockCheckIn : downloadStockCheckins) {
                    StockCheckin webStockCheckIn = AppDB.getInstance().stockCheckinDao().getStockCheckIn(stockCheckIn.getGlobal_id());
                    if (webStockCheckIn != null) {
                        webStockCheckIn.setUpdated(false);
                        AppDB.getInstance().stockCheckinDao().update(webStockCheckIn);

                    } else {
                        try {
                            stockCheckIn.setUpdated(false);
                            AppDB.getInstance().stockCheckinDao().insert(stockCheckIn);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().stockCheckinDao().deleteStockCheckIn();
            }
            return null;
        }
    }

    /**
     * Same replace-then-merge steps as the request writer, for check-outs.
     */
    public class getStockCheckout extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {

            if (downloadStockCheckouts != null && downloadStockCheckouts.size() > 0) {
                AppDB.getInstance().stockCheckOutDao().deleteStockCheckOut();
                for (StockCheckout stockCheckOut : downloadStockCheckouts) {
                    StockCheckout webstockCheckOut = AppDB.getInstance().stockCheckOutDao().getStockCheckOut(stockCheckOut.getGlobal_id());
                    if (webstockCheckOut != null) {
                        webstockCheckOut.setUpdated(false);
                        AppDB.getInstance().stockCheckOutDao().update(webstockCheckOut);
                    } else {
                        try {
                            stockCheckOut.setUpdated(false);
                            AppDB.getInstance().stockCheckOutDao().insert(stockCheckOut);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().stockCheckOutDao().deleteStockCheckOut();
            }
            return null;
        }
    }

    /**
     * Differs from the other merges: when a stored return matches the global id, the downloaded
     * return is written with update, so its values replace the stored ones.
     */
    public class getStockCheckoutReturn extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (downloadStockCheckoutsReturn != null && downloadStockCheckoutsReturn.size() > 0) {
                AppDB.getInstance().stockCheckOutReturnDao().deleteStockCheckOutReturn();
                for (StockCheckoutReturn stockCheckOutReturn : downloadStockCheckoutsReturn) {
                    StockCheckoutReturn webstockCheckOutReturn = AppDB.getInstance().stockCheckOutReturnDao().getStockCheckOutReturn(stockCheckOutReturn.getGlobal_id());
                    if (webstockCheckOutReturn != null) {
                        stockCheckOutReturn.setUpdated(false);
                        AppDB.getInstance().stockCheckOutReturnDao().update(stockCheckOutReturn);
                    } else {
                        try {
                            stockCheckOutReturn.setUpdated(false);
                            AppDB.getInstance().stockCheckOutReturnDao().insert(stockCheckOutReturn);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                AppDB.getInstance().stockCheckOutReturnDao().deleteStockCheckOutReturn();
            }
            return null;
        }
    }

    /**
     * Products, purchase orders and categories skip the per-row lookup. After the delete, every
     * downloaded row is inserted, and a failed insert is printed and skipped.
     */
    public class getStockProducts extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (downloadStockProducts != null && downloadStockProducts.size() > 0) {
                AppDB.getInstance().stockProductsDao().deleteStockProducts();
                for (StockProduct stockProducts : downloadStockProducts) {
                    try {
                        AppDB.getInstance().stockProductsDao().insert(stockProducts);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Logs the stored product count after the inserts.
                Log.e("StockProducts ", "" + AppDB.getInstance().stockProductsDao().getStockPrductsList().size());
            } else {
                AppDB.getInstance().stockProductsDao().deleteStockProducts();
            }
            return null;
        }
    }

    public class getStockPurchaseOrder extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (downloadPurchaseOrder != null && downloadPurchaseOrder.size() > 0) {
                AppDB.getInstance().purchaseOrderDao().deletePurchaseOrder();
                for (PurchaseOrder purchaseOrder : downloadPurchaseOrder) {
                    try {
                        AppDB.getInstance().purchaseOrderDao().insert(purchaseOrder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                AppDB.getInstance().purchaseOrderDao().deletePurchaseOrder();
            }
            return null;
        }
    }

    public class getStockCategories extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (downloadCategoriesList != null && downloadCategoriesList.size() > 0) {
                AppDB.getInstance().categoriesDao().deleteCategories();
                for (Categories categories : downloadCategoriesList) {
                    try {
                        AppDB.getInstance().categoriesDao().insert(categories);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                AppDB.getInstance().categoriesDao().deleteCategories();
            }
            return null;
        }
    }

    /**
     * Builds the JSON in doInBackground, which may block on image uploads, then posts it from
     * onPostExecute on the main thread as the "data" field. The builder reads the outer context
     * field, not the activity passed in. On success, every row in stockRequests (the list the
     * builder just filled) gets its updated flag cleared and saved, and a full sync runs syncData
     * again. A 400 shows the expired dialog; any other error ends the full sync.
     */
    public class UploadStockRequestS3 extends AsyncTask<Void, Void, Void> {
        String stockRequestArray = "";
        MainActivity activity;

        UploadStockRequestS3(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            stockRequestArray = getStockRequestJson(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            context = MainActivity.getMain();

            HashMap<String, String> map = new HashMap<>();
            map.put("data", stockRequestArray);
            // The reply is read as a retrofit Response, and the success handler does not look at
            // its content.
            ServiceManager.fetchObject("/apis/v1/stock_requests/stock_request_post", map, new TypeToken<Response>() {
            }.getType(), activity, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    for (StockRequest stockRequest : stockRequests) {
                        stockRequest.setUpdated(false);
                        AppDB.getInstance().stockRequest().update(stockRequest);
                    }
                    if (isActivity) {
                        syncData();
                    }
                }

                @Override
                public void onError(ServiceError error) {
                    MainActivity.isSyncing = false;
                    if (error.getCode() == 400) {
                        showSubscriptionExpired(activity, error.getMessage());
                    } else {
                        isActivity = false;
                    }


                }
            });


        }
    }

    /**
     * Same build, post and mark-as-sent sequence as UploadStockRequestS3, for check-ins.
     */
    public class UploadStockCheckInS3 extends AsyncTask<Void, Void, Void> {
        String stockCheckInArray = "";
        MainActivity activity;

        UploadStockCheckInS3(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            stockCheckInArray = getStockCheckinJson(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            context = MainActivity.getMain();

            HashMap<String, String> map = new HashMap<>();

            map.put("data", stockCheckInArray);
            ServiceManager.fetchObject("/apis/v1/inventory_check_in/stock_check_in_post", map, new TypeToken<Response>() {
            }.getType(), activity, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    for (StockCheckin stockCheckin : stockCheckins) {
                        stockCheckin.setUpdated(false);
                        AppDB.getInstance().stockCheckinDao().update(stockCheckin);
                    }
                    if (isActivity) {
                        syncData();
                    }
                }

                @Override
                public void onError(ServiceError error) {
                    MainActivity.isSyncing = false;
                    if (error.getCode() == 400) {
                        showSubscriptionExpired(activity, error.getMessage());
                    } else {
                        isActivity = false;
                    }
                }
            });
        }
    }

    /**
     * Same sequence for check-outs, except that outside a full sync a success goes on to the
     * returns.
     */
    public class UploadStockCheckOutS3 extends AsyncTask<Void, Void, Void> {
        String stockCheckOutArray = "";
        MainActivity activity;

        UploadStockCheckOutS3(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            stockCheckOutArray = getStockCheckoutJson(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            context = MainActivity.getMain();

            HashMap<String, String> map = new HashMap<>();
            map.put("data", stockCheckOutArray);
            ServiceManager.fetchObject("/apis/v1/inventory_check_out/stock_check_out_post", map, new TypeToken<Response>() {
            }.getType(), activity, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    for (StockCheckout stockCheckout : stockCheckouts) {
                        stockCheckout.setUpdated(false);
                        AppDB.getInstance().stockCheckOutDao().update(stockCheckout);
                    }
                    // A full sync uploads the returns itself; a single check-out hands on to them.
                    if (isActivity) {
                        syncData();
                    } else {
                        syncStockCheckOutReturn();
                    }
                }

                @Override
                public void onError(ServiceError error) {
                    MainActivity.isSyncing = false;
                    if (error.getCode() == 400) {
                        showSubscriptionExpired(activity, error.getMessage());
                    } else {
                        isActivity = false;
                    }
                }
            });
        }
    }

    /**
     * Same sequence as UploadStockRequestS3, for check-out returns.
     */
    public class UploadStockCheckOutReturnS3 extends AsyncTask<Void, Void, Void> {
        String stockCheckOutReArray = "";
        MainActivity activity;

        UploadStockCheckOutReturnS3(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            stockCheckOutReArray = getStockCheckoutReturnJson(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            context = MainActivity.getMain();

            HashMap<String, String> map = new HashMap<>();
            map.put("data", stockCheckOutReArray);
            ServiceManager.fetchObject("/apis/v1/inventory_check_out_return/stock_checkout_return_post", map, new TypeToken<Response>() {
            }.getType(), activity, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    for (StockCheckoutReturn stockCheckoutReturn : stockCheckoutReturns) {
                        stockCheckoutReturn.setUpdated(false);
                        AppDB.getInstance().stockCheckOutReturnDao().update(stockCheckoutReturn);
                    }
                    if (isActivity) {
                        syncData();
                    }
                }

                @Override
                public void onError(ServiceError error) {
                    MainActivity.isSyncing = false;
                    if (error.getCode() == 400) {
                        showSubscriptionExpired(activity, error.getMessage());
                    } else {
                        isActivity = false;
                    }

                }
            });
        }
    }

    /**
     * Same sequence as UploadStockRequestS3, for products.
     */
    public class UploadProductsS3 extends AsyncTask<Void, Void, Void> {
        String productsArray = "";
        MainActivity activity;

        UploadProductsS3(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            productsArray = getStockProductsJson(context);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            context = MainActivity.getMain();

            HashMap<String, String> map = new HashMap<>();
            map.put("data", productsArray);

            ServiceManager.fetchObject("/apis/v1/inventories/inventories_post", map, new TypeToken<Response>() {
            }.getType(), activity, new ServiceManagerCallbacks() {
                @Override
                public void onSuccess(Object response) {
                    for (StockProduct stockProduct : stockProducts) {
                        stockProduct.setUpdated(false);
                        AppDB.getInstance().stockProductsDao().update(stockProduct);
                    }
                    if (isActivity) {
                        syncData();
                    }
                }

                @Override
                public void onError(ServiceError error) {
                    MainActivity.isSyncing = false;
                    if (error.getCode() == 400) {
                        showSubscriptionExpired(activity, error.getMessage());
                    } else {
                        isActivity = false;
                    }
                }
            });
        }
    }

    /**
     * Acts only while the dialog is enabled and still exists. Upload passes report 10 to 50 and
     * download steps 55 to 96. At 100 the dialog is dismissed and the reference cleared, so the
     * next pass with loading shows a new one.
     */
    private void updateNotification(int percentage) {
        if (showLoading) {
            if (progress != null) {
                progress.setProgress(percentage);
                if (percentage == 100) {
                    progress.dismiss();
                    progress = null;
                }
            }
        }
    }

    /**
     * Returns the public URL of the uploaded image, or "" when the path is null or empty, the
     * device is offline or any step throws. It blocks the calling thread until the upload
     * completes, so callers run it from doInBackground.
     */
    public String uploadImageToS3(String selectedImagePath, String module, Context context) {
        try {
            if (selectedImagePath == null || selectedImagePath.isEmpty()) {
                return "";
            }
            // Recomputes uploadPath exactly as syncData does, so a call made outside a sync still
            // gets the right folder.
            String subbdomain = context.getSharedPreferences("Urlfile", Context.MODE_PRIVATE).getString("url", "");
            subbdomain = subbdomain.replace("https://", "").replace("http://", "");
            if (subbdomain.contains(".primary-host.example")) {
                uploadPath = subbdomain.replace(".primary-host.example", "");
            } else {
                uploadPath = subbdomain.replace(".secondary-host.example", "");
            }
            // The image is first re-encoded as a small JPEG in a temporary file. If that fails,
            // the null file makes the stream constructor throw, and the method returns "".
            File file = saveBitmapToFile(new File(selectedImagePath));
            String accessKey = AppPrefrences.accessKey;
            String secretKey = AppPrefrences.secretKey;

            BasicAWSCredentials awsCredentials = new BasicAWSCredentials(accessKey, secretKey);

            // An epoch-seconds stamp plus a random UUID keeps names from colliding within the same
            // second. Example key: "uploads/acme/products/and<seconds>_<uuid>.jpg".
            String fileName = "and" + (System.currentTimeMillis() / 1000L) + "_" + UUID.randomUUID().toString() + ".jpg";

            if (Helper.isNetworkAvailable(context)) {
                FileInputStream imageStream = new FileInputStream(file);
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType("image/jpeg");
                // The length is that of the downscaled copy, which is what the stream sends.
                metadata.setContentLength(file.length());
                Log.e("s3========>", "upload: start");
                TransferManager transferManager = new TransferManager(Helper.s3Client(context, awsCredentials));
                Upload upload = transferManager.upload("example-bucket",
                        "uploads/" + uploadPath + module + fileName, imageStream, metadata);
                Log.e("s3========>", "upload: inprogress");
                // Blocks until the transfer ends; a failed or interrupted transfer throws into the
                // catch below.
                upload.waitForCompletion();
                // Passing false stops the transfer manager's threads but leaves the client it was
                // built on open.
                transferManager.shutdownNow(false);
                imageStream.close();
                // Deletes only the temporary downscaled copy; the file at selectedImagePath stays.
                file.delete();
                Log.e("s3========>", "upload: complete");
                AmazonS3Client s3Client = Helper.s3Client(context, awsCredentials);
                // After the upload, a second client sets the object to public-read, so the
                // returned URL can be opened without credentials.
                s3Client.setObjectAcl("example-bucket", "uploads/" + uploadPath + module + fileName, CannedAccessControlList.PublicRead);
                Log.e("file =====>", "https://example-bucket.s3.example/uploads/" + uploadPath + module + fileName);
                return "https://example-bucket.s3.example/uploads/" + uploadPath + module + fileName;

            }


            return "";
        } catch (Exception e) {
            Log.e("S3Upload", "exception in uploading file");
            e.printStackTrace();
            return "";

        }
    }

    /**
     * Returns a downscaled JPEG copy in a new temporary file, or null when the file can't be read,
     * decoded or written.
     */
    public File saveBitmapToFile(File file) {
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the image dimensions and allocates no bitmap.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;

            FileInputStream inputStream = new FileInputStream(file);
            // For an image that can't be decoded, outWidth and outHeight are set to -1, so the
            // loop below never runs.
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE = 100;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // Doubles scale while both halved dimensions stay at 100 or more. Example: 4000×3000
            // goes through 2, 4, 8 and 16, then stops because 3000/16/2 = 93, and the second
            // decode gives about 250×187. An image under 200 pixels on either side keeps scale 1.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            // If this decode fails, selectedBitmap is null and compress throws, which the catch
            // turns into null.
            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // write the downscaled image to a temp file
            File outputFile = File.createTempFile("abc", "image");

            FileOutputStream outputStream = new FileOutputStream(outputFile);

            // Quality 95 keeps most detail, since the size reduction already comes from the
            // sampling above.
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
            outputStream.close();

            return outputFile;
        } catch (Exception e) {
            return null;
        }
    }


}
