/*
 * Fetches stock requests, check-ins, check-outs, check-out returns, products and categories from
 * the server and rewrites the matching local tables; it can also wipe all local data. Each fetch
 * method builds auth parameters and calls ServiceManager. On success it hands the list to a
 * setter, which stores it in an instance field and starts an AsyncTask. That task reads the field
 * on a background thread and writes rows through AppDB, so the setter must assign the field before
 * calling execute. The one shared instance comes from getInstance, and a failed fetch leaves the
 * tables as they were.
 */
package com.obdetro.cormeton.stock.SyncData;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Network.ServiceError;
import com.obdetro.cormeton.stock.Network.ServiceManager;
import com.obdetro.cormeton.stock.Network.ServiceManagerCallbacks;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.Categories;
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
import com.obdetro.cormeton.stock.models.DropDownList;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Helper;
import com.obdetro.cormeton.stock.utils.InternalStorage;
import com.obdetro.cormeton.stock.utils.SharedPreference;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class DatabaseData {
    /**
     * The latest server lists, one per kind; each is assigned by its setter just before its task
     * starts and is read only by that task.
     */
    private List<Categories> categoriesList;
    private List<StockProduct> stockProducts;
    private List<StockRequest> stockRequests;
    private List<StockCheckin> stockCheckins;
    private List<StockCheckout> stockCheckouts;
    private List<StockCheckoutReturn> stockCheckoutsReturn;
    SharedPreference sharedPreference;
    /**
     * The subscription dialog last shown, kept so that a later call can dismiss it if it is still
     * open.
     */
    Dialog dialog;

    private static DatabaseData databaseData;

    /**
     * Creates the instance on the first call and returns the same object afterwards, so the list
     * fields carry over from one sync to the next.
     */
    public static DatabaseData getInstance() {
        if (databaseData == null) {
            databaseData = new DatabaseData();
        }
        return databaseData;
    }

    /**
     * Shows a message over the given activity with an offline-mode note appended. Any earlier
     * dialog still showing is dismissed first, so at most one is open. Pressing OK stores the
     * marker "ExpireSubcription" under the jobs download date key and then closes it. Any
     * exception while building or showing is logged and swallowed.
     */
    void showSubscriptionExpired(Activity context, String message) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new Dialog(context, R.style.AlertDialogTheme);
            dialog.setContentView(R.layout.dialog_subcription_expired);
            TextView txtMessage = dialog.findViewById(R.id.txtMessage);
            TextView txtBtn = dialog.findViewById(R.id.btn_ok);
            txtMessage.setText(message + "\n\nNote: You can still use our app in offline mode, but you don't have latest data");
            txtBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sharedPreference.putString(Helper.jobsDownloadDate, "ExpireSubcription");
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
            // Sized after show() so the dialog spans the screen width and wraps its content
            // height; requireNonNull throws, and the catch below logs it, if there is no window.
            Objects.requireNonNull(dialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches all stock requests and, on success, passes them to getstockrequests for the local
     * rewrite.
     */
    private void getStockRequest(final Activity context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("authToken", AppPrefrences.authToken);
        // Staff is checked first, so a staff user with id "7" sends "staff_7" even when the admin
        // flag is "1". Other users whose admin flag is not "1" send the bare id, and the rest send
        // no userID key at all.
        if (AppPrefrences.isStaff) {
            hashMap.put("userID", "staff_" + AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")){
            hashMap.put("userID", AppPrefrences.userId);
        }

        String url = "/apis/stock_requests/fetch_all_get?site=1";
        ServiceManager.fetchObject(url, hashMap, new TypeToken<StockRequestList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object object) {
                StockRequestList list = (StockRequestList) object;
                // Only the stock_request list is taken from the wrapper, and the setter starts the
                // database task with it.
                getstockrequests(list.getStock_request());
            }

            // Errors are ignored: no setter runs, so the stock request table keeps its current
            // rows.
            @Override
            public void onError(ServiceError error) {

            }
        });
    }

    /**
     * Same role-based parameters as the request fetch; check-outs go to getstockcheckouts.
     */
    private void getStockCheckout(final Activity context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            hashMap.put("userID", "staff_" + AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")){
            hashMap.put("userID", AppPrefrences.userId);
        }
        String url = "/apis/inventory_check_out/fetch_all_get?site=1";
        ServiceManager.fetchObject(url, hashMap, new TypeToken<StockCheckoutList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object object) {
                // Logs the response's string form before the cast, so the raw payload shows in
                // logcat under LOGOUTDATA.
                Log.d("LOGOUTDATA", object.toString());
                StockCheckoutList list = (StockCheckoutList) object;
                getstockcheckouts(list.getInventory_check_outs());
            }

            @Override
            public void onError(ServiceError error) {

            }
        });
    }

    /**
     * Same parameters; check-out returns go to getstockcheckoutsReturn.
     */
    private void getStockCheckoutReturn(final Activity context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            hashMap.put("userID", "staff_" + AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")){
            hashMap.put("userID", AppPrefrences.userId);
        }

        String url = "/apis/inventory_check_out_return/fetch_all_get?site=1";
        ServiceManager.fetchObject(url, hashMap, new TypeToken<StockCheckoutReturnList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object object) {
                StockCheckoutReturnList list = (StockCheckoutReturnList) object;
                getstockcheckoutsReturn(list.getInventory_checkout_returns());
            }

            @Override
            public void onError(ServiceError error) {

            }
        });
    }

    /**
     * Same parameters; check-ins go to getstockcheckins.
     */
    private void getStockCheckin(final Activity context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            hashMap.put("userID", "staff_" + AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")){
            hashMap.put("userID", AppPrefrences.userId);
        }

        String url = "/apis/inventory_check_in/fetch_all_get?site=1";
        ServiceManager.fetchObject(url, hashMap, new TypeToken<StockCheckinList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object object) {
                StockCheckinList list = (StockCheckinList) object;
                getstockcheckins(list.getInventory_check_ins());
            }

            @Override
            public void onError(ServiceError error) {

            }
        });
    }

    /**
     * Same parameters; the products in the stocks field go to getstockproducts.
     */
    private void getStockProducts(final Activity context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            hashMap.put("userID", "staff_" + AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")){
            hashMap.put("userID", AppPrefrences.userId);
        }

        String url = "/apis/inventories/fetch_all_get?site=1";
        ServiceManager.fetchObject(url, hashMap, new TypeToken<StockProductList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object object) {
                StockProductList list = (StockProductList) object;
                getstockproducts(list.getStocks());
            }

            @Override
            public void onError(ServiceError error) {

            }
        });
    }

    /**
     * Same parameters; categories go to getstockcategories.
     */
    private void getStockCategoriesList(final Activity context) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("authToken", AppPrefrences.authToken);
        if (AppPrefrences.isStaff) {
            hashMap.put("userID", "staff_" + AppPrefrences.userId);
        } else if (!AppPrefrences.admin.equals("1")){
            hashMap.put("userID", AppPrefrences.userId);
        }

        String url = "/apis/categories/fetch_all_get/?site=1";
        ServiceManager.fetchObject(url, hashMap, new TypeToken<StockCategoriesList>() {
        }.getType(), context, new ServiceManagerCallbacks() {
            @Override
            public void onSuccess(Object object) {
                StockCategoriesList list = (StockCategoriesList) object;
                getstockcategories(list.getCategories());
            }

            @Override
            public void onError(ServiceError error) {

            }
        });
    }

    /**
     * Stores the list before starting the task, because the task reads this field instead of
     * taking an argument; in the opposite order the task could see the previous sync's list.
     */
    private void getstockrequests(List<StockRequest> list) {
        stockRequests = list;
        new getStockRequest().execute();
    }

    /**
     * Same store-then-execute order as getstockrequests, as for each setter below.
     */
    private void getstockcheckins(List<StockCheckin> list) {
        stockCheckins = list;
        new getStockChecin().execute();
    }

    private void getstockcheckouts(List<StockCheckout> list) {
        stockCheckouts = list;
        new getStockCheckout().execute();
    }

    private void getstockcheckoutsReturn(List<StockCheckoutReturn> list) {
        stockCheckoutsReturn = list;
        new getStockCheckoutReturn().execute();
    }

    private void getstockproducts(List<StockProduct> list) {
        stockProducts = list;
        new getStockProducts().execute();
    }

    private void getstockcategories(List<Categories> list) {
        categoriesList = list;
        new getStockCategories().execute();
    }

    /**
     * A new instance is created for every sync, because an AsyncTask object can be executed only
     * once.
     */
    public class getStockRequest extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // The synced rows (isUpdated '0') are cleared before the loop, so the lookup finds only
            // rows still to upload. Such a row is kept with its updated flag cleared; otherwise the
            // server copy is inserted with the flag cleared. A null or empty list still clears the
            // synced rows.
            if (stockRequests != null && stockRequests.size() > 0) {
                AppDB.getInstance().stockRequest().deleteStockRequest();
                for (StockRequest data : stockRequests) {
                    // Local and server rows are matched by global_id, not by the local primary
                    // key.
                    StockRequest localDataObj = AppDB.getInstance().stockRequest().getStockRequest(data.getGlobal_id());
                    if (localDataObj != null) {
                        localDataObj.setUpdated(false);
                        AppDB.getInstance().stockRequest().update(localDataObj);
                    } else {
                        try {
                            data.setUpdated(false);
                            AppDB.getInstance().stockRequest().insert(data);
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

    public class getStockChecin extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Same order as the stock request writer: clear the synced rows, then mark and keep or
            // insert each server row.
            if (stockCheckins != null && stockCheckins.size() > 0) {
                AppDB.getInstance().stockCheckinDao().deleteStockCheckIn();
                for (StockCheckin data : stockCheckins) {
                    StockCheckin localDataObj = AppDB.getInstance().stockCheckinDao().getStockCheckIn(data.getGlobal_id());
                    if (localDataObj != null) {
                        localDataObj.setUpdated(false);
                        AppDB.getInstance().stockCheckinDao().update(localDataObj);
                    } else {
                        try {
                            data.setUpdated(false);
                            AppDB.getInstance().stockCheckinDao().insert(data);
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

    public class getStockCheckout extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Same clear-synced-then-write order for check-outs.
            if (stockCheckouts != null && stockCheckouts.size() > 0) {
                AppDB.getInstance().stockCheckOutDao().deleteStockCheckOut();
                for (StockCheckout data : stockCheckouts) {
                    StockCheckout localDataObj = AppDB.getInstance().stockCheckOutDao().getStockCheckOut(data.getGlobal_id());
                    if (localDataObj != null) {
                        localDataObj.setUpdated(false);
                        AppDB.getInstance().stockCheckOutDao().update(localDataObj);
                    } else {
                        try {
                            data.setUpdated(false);
                            AppDB.getInstance().stockCheckOutDao().insert(data);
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

    public class getStockCheckoutReturn extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Same clear-then-write order as the other synced kinds.
            if (stockCheckoutsReturn != null && stockCheckoutsReturn.size() > 0) {
                AppDB.getInstance().stockCheckOutReturnDao().deleteStockCheckOutReturn();
                for (StockCheckoutReturn data : stockCheckoutsReturn) {
                    StockCheckoutReturn localDataObj = AppDB.getInstance().stockCheckOutReturnDao().getStockCheckOutReturn(data.getGlobal_id());
                    if (localDataObj != null) {
                        // When a local row matches, the server object, with its flag cleared, is
                        // what gets passed to update, so the server's field values replace the
                        // local ones.
                        data.setUpdated(false);
                        AppDB.getInstance().stockCheckOutReturnDao().update(data);
                    } else {
                        try {
                            data.setUpdated(false);
                            AppDB.getInstance().stockCheckOutReturnDao().insert(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // A null or empty list still runs the delete, so a sync that returns nothing
                // clears these rows as well.
                AppDB.getInstance().stockCheckOutReturnDao().deleteStockCheckOutReturn();
            }
            return null;
        }
    }

    public class getStockProducts extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Products have no per-row lookup: after the delete call every server row is inserted,
            // and a failing insert is logged and skipped.
            if (stockProducts != null && stockProducts.size() > 0) {
                AppDB.getInstance().stockProductsDao().deleteStockProducts();
                for (StockProduct data : stockProducts) {
                    try {
                        AppDB.getInstance().stockProductsDao().insert(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Runs the same delete when the server list is null or empty.
                AppDB.getInstance().stockProductsDao().deleteStockProducts();
            }
            return null;
        }
    }

    public class getStockCategories extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Handled like products: delete, then insert each category, logging and skipping any
            // insert that fails.
            if (categoriesList != null && categoriesList.size() > 0) {
                AppDB.getInstance().categoriesDao().deleteCategories();
                for (Categories data : categoriesList) {
                    try {
                        AppDB.getInstance().categoriesDao().insert(data);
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
     * Resets local data. An empty DropDownList replaces the stored "dropDown" object, so later
     * reads still find an object, and then a background task clears the tables. A failed write is
     * only logged, and the table clear still runs.
     */
    public void deleteDataBase(Activity context) {
        DropDownList list = new DropDownList();
        try {
            InternalStorage.writeObject(context, "dropDown", list);
        } catch (IOException e) {
            e.printStackTrace();
        }
        new deleteAll().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class deleteAll extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Empties every table of AppDB on the task's background thread.
            AppDB.getInstance().clearAllTables();
            return null;
        }
    }
}
