/*
 * Drives the app's sync end to end under Robolectric against a local HTTP API, built fresh for
 * each test from stubs/api-server/master-data.json. Each test seeds the Room tables through AppDB
 * and starts MainActivity with a saved API URL and a faked connected network. It then taps the
 * sync menu item and polls until the static MainActivity.isSyncing flag clears. Finally it checks
 * both the lists the API now holds and the local tables. The API refuses every call with meta
 * status 400 until subscribe posts to it, which is how the expired-subscription case is produced.
 */
package com.obdetro.cormeton.stock.SyncData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.AppDBTest;
import com.obdetro.cormeton.stock.HomeActivity.MainActivity;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockCheckOuts.StockCheckOutTest;
import com.obdetro.cormeton.stock.StockModels.StockCheckin;
import com.obdetro.cormeton.stock.StockModels.StockCheckout;
import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.models.DropDownList;
import com.obdetro.cormeton.stock.utils.Application;
import com.obdetro.cormeton.stock.utils.Global;
import com.obdetro.cormeton.stock.utils.InternalStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import api.ApiServer;

public class SyncTest extends AppTestCase {
    /**
     * A new server per test, started in startApi and stopped in stopApi, so no server outlives its
     * test.
     */
    ApiServer api;

    @Before
    public void startApi() throws IOException {
        String master = new String(Files.readAllBytes(Paths.get("stubs/api-server/master-data.json")), StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, and url() reports the one chosen, so tests
        // never compete for a fixed port.
        api = new ApiServer(0, JsonParser.parseString(master).getAsJsonObject());
    }

    @After
    public void stopApi() {
        // Stopping frees the port and the server's threads; without it each test would leave a
        // server running.
        api.stop();
    }

    public static void subscribe(ApiServer api) throws IOException {
        // Marks the account active; until this call every other path answers with meta status 400
        // and the expired-subscription message.
        HttpURLConnection connection = (HttpURLConnection) new URL(api.url() + "/standin/subscribe").openConnection();
        connection.setRequestMethod("POST");
        // Only the HTTP code is checked: the server sends HTTP 200 for every reply and carries its
        // own status inside the JSON meta.
        assertEquals(200, connection.getResponseCode());
    }

    /** Logs in with the API setting on this API, goes online and starts the app. */
    public static MainActivity startOnline(String apiUrl) {
        login("[]");
        // commit writes synchronously, so the URL is stored before the activity below is built.
        Application.getContext().getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).edit().putString("url", apiUrl).commit();
        ConnectivityManager manager = (ConnectivityManager) Application.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network; aSyncThatCannotReachTheApiEndsAndCanBeStartedAgain builds one
        // activity without this to get the offline case.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 600 passes with a 25 ms sleep between them, so it gives up after roughly 15
        // seconds of sleeping plus the time spent in idle().
        for (int i = 0; i < 600; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        // Timing out fails the test instead of returning, so a stalled sync cannot pass silently.
        throw new AssertionError("sync did not finish");
    }

    static boolean holds(JsonArray records, String globalId) {
        // Searches the compact Gson text for "global_id":"<id>", so it matches the key at any
        // depth and relies on toString writing no spaces; for example, "new-pr" matches
        // {"global_id":"new-pr","title":"Hinges"}.
        return records.toString().contains("\"global_id\":\"" + globalId + "\"");
    }

    @Test
    public void recordsAddedOnTheDeviceReachTheApiAndAreMarkedSynced() throws Exception {
        // Without this the API would refuse the upload with status 400.
        subscribe(api);
        StockProduct product = new StockProduct();
        product.setGlobal_id("new-pr");
        product.setTitle("Hinges");
        // The updated flag puts each row among those toSync returns; the assertions below expect
        // every such list to be empty after the sync.
        product.setUpdated(true);
        AppDB.getInstance().stockProductsDao().insert(product);
        StockRequest request = new StockRequest();
        request.setGlobal_id("new-rq");
        request.setProducts(Arrays.asList(AppDBTest.product("7", "3")));
        request.setUpdated(true);
        AppDB.getInstance().stockRequest().insert(request);
        StockCheckin checkin = new StockCheckin();
        checkin.setGlobal_id("new-ci");
        checkin.setUpdated(true);
        AppDB.getInstance().stockCheckinDao().insert(checkin);
        StockCheckout checkout = StockCheckOutTest.checkout("new-co", "Completed", AppDBTest.product("8", "2"));
        checkout.setUpdated(true);
        AppDB.getInstance().stockCheckOutDao().update(checkout);
        StockCheckoutReturn checkoutReturn = new StockCheckoutReturn();
        checkoutReturn.setGlobal_id("new-cr");
        checkoutReturn.setUpdated(true);
        AppDB.getInstance().stockCheckOutReturnDao().insert(checkoutReturn);
        // Started only after seeding, so all five pending rows are already in the tables when the
        // sync begins.
        MainActivity main = startOnline(api.url());

        shadowOf(main).clickMenuItem(R.id.action_sync);
        // The API serves two categories from the master data, so the count reaching 2 shows the
        // download has run, and the flag check shows the whole sync has also ended.
        waitFor(() -> !MainActivity.isSyncing && AppDB.getInstance().categoriesDao().getCategories().size() == 2);

        // Each list is looked up by its response key, which can differ from the module in the
        // request path: the inventories module answers under stocks.
        assertTrue(holds(api.records("stocks"), "new-pr"));
        assertTrue(holds(api.records("stock_request"), "new-rq"));
        assertTrue(holds(api.records("inventory_check_ins"), "new-ci"));
        assertTrue(holds(api.records("inventory_check_outs"), "new-co"));
        assertTrue(holds(api.records("inventory_checkout_returns"), "new-cr"));
        // Exactly one post for returns shows the list was sent once during the sync.
        assertEquals(1, api.posts("inventory_checkout_returns"));
        assertEquals(0, AppDB.getInstance().stockProductsDao().toSync().size());
        assertEquals(0, AppDB.getInstance().stockRequest().toSync().size());
        assertEquals(0, AppDB.getInstance().stockCheckinDao().toSync().size());
        assertEquals(0, AppDB.getInstance().stockCheckOutDao().toSync().size());
        assertEquals(0, AppDB.getInstance().stockCheckOutReturnDao().toSync().size());
        // The "3" given to AppDBTest.product must still be on the request after the upload and the
        // download that replaces the table.
        assertEquals("3", AppDB.getInstance().stockRequest().getStockRequest("new-rq").getProducts().get(0).getInventory_qty());
    }

    /** Requests, check-ins, check-outs and returns are empty on the API, which answers 406 for them. */
    @Test
    public void downloadReplacesTheTablesAndGoesOnPastEmptyLists() throws Exception {
        subscribe(api);
        StockRequest stale = new StockRequest();
        stale.setGlobal_id("stale");
        // Not flagged as updated, so it is never uploaded and can only disappear through the
        // download.
        stale.setUpdated(false);
        AppDB.getInstance().stockRequest().insert(stale);
        MainActivity main = startOnline(api.url());

        shadowOf(main).clickMenuItem(R.id.action_sync);
        waitFor(() -> !MainActivity.isSyncing && AppDB.getInstance().categoriesDao().getCategories().size() == 2);

        // Gone although the API holds no requests and answers 406 for them, so the table is
        // cleared even when the list comes back empty.
        assertNull(AppDB.getInstance().stockRequest().getStockRequest("stale"));
        // The expected titles, counts and quantities here come from master-data.json, which the
        // server holds as its product, purchase order and category lists.
        assertEquals(2, AppDB.getInstance().stockProductsDao().getStockPrductsList().size());
        assertEquals("Bolts M8", AppDB.getInstance().stockProductsDao().getStockPrduct("7").getTitle());
        assertEquals(1, AppDB.getInstance().purchaseOrderDao().getAllPurchaseOrder().size());
        assertEquals("100", AppDB.getInstance().purchaseOrderDao().getPurchaseOrder("31").getProducts().get(1).getPo_qty());
        assertEquals(2, AppDB.getInstance().categoriesDao().getCategories().get(0).getSubcategory().size());
        // The drop-down lists fetched from GetDropdowns are kept through InternalStorage under
        // "dropDown", not in the database.
        DropDownList dropDowns = (DropDownList) InternalStorage.readObject(main, "dropDown");
        assertEquals("Standard 20%", dropDowns.getVat_types().get(0).getName());
        RecyclerView tabs = main.findViewById(R.id.rv_home_tabs);
        // Checks the home screen as well as the tables: the first tab's total reads 2 after the
        // sync.
        assertEquals("2", ((TextView) row(tabs, 0).findViewById(R.id.txt_total)).getText().toString());
    }

    @Test
    public void aSyncThatCannotReachTheApiEndsAndCanBeStartedAgain() throws Exception {
        login("[]");
        // Logged in but without startOnline, so there is no saved URL and no faked network, and
        // the tap must not leave the flag set.
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(offline).clickMenuItem(R.id.action_sync);
        assertFalse(MainActivity.isSyncing);

        // Port 1 on loopback normally has nothing listening, so the connection fails at once
        // instead of waiting for a timeout.
        MainActivity main = startOnline("http://127.0.0.1:1");
        shadowOf(main).clickMenuItem(R.id.action_sync);
        waitFor(() -> !MainActivity.isSyncing);
        shadowOf(main).clickMenuItem(R.id.action_sync);
        // A second tap would show the in-progress toast if the failed sync had left isSyncing
        // true.
        assertNotEquals("Auto data syncing is in progress", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSubscriptionShowsTheApiMessageAndNothingIsMarkedSynced() throws Exception {
        // No subscribe call here, so the API answers every request with meta status 400 and the
        // expired message.
        StockRequest request = new StockRequest();
        request.setGlobal_id("new-rq");
        request.setUpdated(true);
        AppDB.getInstance().stockRequest().insert(request);
        MainActivity main = startOnline(api.url());

        shadowOf(main).clickMenuItem(R.id.action_sync);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage) != null);

        Dialog expired = ShadowDialog.getLatestDialog();
        String message = ((TextView) expired.findViewById(R.id.txtMessage)).getText().toString();
        // startsWith lets the dialog add text after the API's message.
        assertTrue(message.startsWith("Your subscription has expired, please renew it to sync your data"));
        assertFalse(MainActivity.isSyncing);
        // The pending request keeps its flag, and the API stored no requests, so a refused sync
        // loses nothing.
        assertEquals(1, AppDB.getInstance().stockRequest().toSync().size());
        assertEquals(0, api.records("stock_request").size());
    }

    @Test
    public void deleteDataEmptiesTheTablesAndTheDropDownCache() throws Exception {
        MainActivity main = startOnline(api.url());
        StockRequest request = new StockRequest();
        request.setGlobal_id("r");
        AppDB.getInstance().stockRequest().insert(request);
        StockCheckOutTest.checkout("c1", "Completed", AppDBTest.product("8", "2"));
        DropDownList cached = new DropDownList();
        cached.setVat_types(new ArrayList<>());
        InternalStorage.writeObject(main, "dropDown", cached);

        // The test polls afterwards until the request and every check-out are gone, rather than
        // checking right after this call returns.
        Sync.getInstance().deleteDataBase(main);
        waitFor(() -> AppDB.getInstance().stockRequest().getStockRequest("r") == null && AppDB.getInstance().stockCheckOutDao().getAllStockOut().isEmpty());

        assertNull(AppDB.getInstance().stockRequest().getStockRequest("r"));
        // The cache is overwritten rather than removed: reading it back gives a DropDownList whose
        // vat types are null, where the test wrote an empty list.
        assertNull(((DropDownList) InternalStorage.readObject(main, "dropDown")).getVat_types());
    }
}
