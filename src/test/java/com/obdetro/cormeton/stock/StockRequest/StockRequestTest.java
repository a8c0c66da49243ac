/*
 * Covers stock requests on tab 1: the list and who may add to it, and AddStockRequestActivity. On
 * that form, lines come from a searchable picker dialog or a scan, the signature pad is saved as a
 * file, and earlier requester names are offered as suggestions. An open request can be edited, and
 * saving it closes it; a closed request reopens read-only. The helpers store stock products, store
 * requests with one line, draw a signature stroke, and open the add form from the list.
 */
package com.obdetro.cormeton.stock.StockRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.AppDBTest;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.LocalUsers;
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.utils.Application;
import com.obdetro.cormeton.stock.utils.Global;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class StockRequestTest extends AppTestCase {

    /**
     * Each product gets 20 in hand and a global id of "g" plus the id; with a null id, Java string
     * concatenation gives "gnull".
     */
    public static void stock(String id, String title) {
        StockProduct product = new StockProduct();
        product.setGlobal_id("g" + id);
        product.setId(id);
        product.setTitle(title);
        product.setQty_in_hand("20");
        AppDB.getInstance().stockProductsDao().insert(product);
    }

    /**
     * Each stored request holds a single line, product 7 with quantity 4, which the list shows as
     * "1 item".
     */
    static void request(String globalId, String status, String location) {
        StockRequest request = new StockRequest();
        request.setGlobal_id(globalId);
        request.setRequest_status(status);
        request.setLocation(location);
        request.setProducts(Arrays.asList(AppDBTest.product("7", "4")));
        AppDB.getInstance().stockRequest().insert(request);
    }

    /**
     * Sends one stroke to the pad: down at (10,10), two moves, and up at (120,30), 20 ms apart, so
     * the pad holds a drawing the form can save as a signature.
     */
    public static void sign(SignaturePad pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 120, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    /**
     * Taps the add button on the tab-1 list and returns the form that it starts.
     */
    static AddStockRequestActivity openAdd() {
        StockRequestList list = openTab(1, StockRequestList.class);
        list.findViewById(R.id.addWorkRequest).performClick();
        return next(list, AddStockRequestActivity.class);
    }

    @Test
    public void listShowsNewestFirstAndOnlyAdminsMayAdd() {
        request("a", "Open", "Depot");
        request("b", "Close", "Yard");
        StockRequestList list = openTab(1, StockRequestList.class);
        RecyclerView rows = list.findViewById(R.id.requestList);

        // Requests a and b were stored in that order, and b, at "Yard", shows first, so rows run
        // newest first.
        assertEquals("Yard", ((TextView) row(rows, 0).findViewById(R.id.extraData)).getText().toString());
        assertEquals("Open", ((TextView) row(rows, 1).findViewById(R.id.priority)).getText().toString());
        // Row 1 is request a, with its status text and its line count: "1 item" for one product.
        assertEquals("1 item", ((TextView) row(rows, 1).findViewById(R.id.area_of_maintenance)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.addWorkRequest).getVisibility());

        // Setting the stored "admin" flag to "0" and reopening the tab hides the add button.
        Application.getContext().getSharedPreferences(Global.USER_FILE, Context.MODE_PRIVATE).edit().putString("admin", "0").commit();
        StockRequestList forStaff = tapTab(1, StockRequestList.class);
        assertEquals(View.GONE, forStaff.findViewById(R.id.addWorkRequest).getVisibility());
    }

    @Test
    public void addRequestWithPickedAndScannedProductsSignatureAndRequester() {
        stock("7", "Bolts");
        stock("8", "Nuts");
        stock("9", "Washers");
        LocalUsers earlier = new LocalUsers();
        earlier.setName("Sam Hill");
        // A name stored earlier appears first among the requester suggestions.
        AppDB.getInstance().localUsersDao().insert(earlier);
        AddStockRequestActivity add = openAdd();

        AutoCompleteTextView requester = add.findViewById(R.id.stock_request_requestedby);
        assertEquals("Sam Hill", requester.getAdapter().getItem(0));
        // The picker dialog's search narrows the stock list to "Nuts"; picking it closes the
        // dialog and adds it as the first line.
        add.findViewById(R.id.btn_add_other).performClick();
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) picker.getCustomView().findViewById(R.id.search)).setText("nut");
        RecyclerView choices = picker.getCustomView().findViewById(R.id.rv_items);
        assertEquals(1, choices.getAdapter().getItemCount());
        row(choices, 0).findViewById(R.id.pick_button).performClick();
        assertFalse(picker.isShowing());

        // Scanning id "9" adds Washers as the second line; "404" matches nothing and only raises a
        // toast.
        scan(add, R.id.scanProduct, "9");
        scan(add, R.id.scanProduct, "404");
        assertEquals("Product not found in stock list", ShadowToast.getTextOfLatestToast());
        RecyclerView lines = add.findViewById(R.id.recyclerView);
        assertEquals(2, lines.getAdapter().getItemCount());
        ((EditText) row(lines, 1).findViewById(R.id.tvQty)).setText("6");
        // Washers is set to 6 while Nuts keeps its starting 1, and the stored lines keep the order
        // they were added in: Nuts, then Washers.
        sign(add.findViewById(R.id.signature_pad));
        // The typed requester is saved as print_name and added to the local users, making two
        // names with the earlier one.
        requester.setText("Kim Lowe");
        ((EditText) add.findViewById(R.id.stock_request_location)).setText("Depot");
        add.findViewById(R.id.btn_submit).performClick();

        assertEquals("Stock Request Added Successfully", ShadowToast.getTextOfLatestToast());
        StockRequest saved = AppDB.getInstance().stockRequest().toSync().get(0);
        assertEquals("Depot", saved.getLocation());
        assertEquals("Kim Lowe", saved.getPrint_name());
        List<Product> products = saved.getProducts();
        assertEquals("Nuts", products.get(0).getTitle());
        assertEquals("1", products.get(0).getInventory_qty());
        assertEquals("Washers", products.get(1).getTitle());
        assertEquals("6", products.get(1).getInventory_qty());
        // The signature is stored as a file path, and that file is not empty.
        assertTrue(new File(saved.getSignature()).length() > 0);
        assertEquals(Arrays.asList("Sam Hill", "Kim Lowe").size(), AppDB.getInstance().localUsersDao().getAll().size());
        assertTrue(AppDB.getInstance().localUsersDao().getAll().contains("Kim Lowe"));
    }

    @Test
    public void eachNewRequestKeepsItsOwnSignatureFile() {
        // Two requests are signed and saved one after the other with no lines, requester or
        // location, and both are still stored; each must get a different signature path.
        AddStockRequestActivity first = openAdd();
        sign(first.findViewById(R.id.signature_pad));
        first.findViewById(R.id.btn_submit).performClick();
        AddStockRequestActivity second = openAdd();
        sign(second.findViewById(R.id.signature_pad));
        second.findViewById(R.id.btn_submit).performClick();

        List<StockRequest> saved = AppDB.getInstance().stockRequest().toSync();
        assertEquals(2, saved.size());
        assertNotEquals(saved.get(0).getSignature(), saved.get(1).getSignature());
    }

    @Test
    public void aClearedSignatureIsNotSaved() {
        AddStockRequestActivity add = openAdd();
        sign(add.findViewById(R.id.signature_pad));
        // Clearing the pad before submit stores an empty signature string instead of a path.
        add.findViewById(R.id.btnClearSign).performClick();
        add.findViewById(R.id.btn_submit).performClick();

        assertEquals("", AppDB.getInstance().stockRequest().toSync().get(0).getSignature());
    }

    @Test
    public void scanningPastAProductAddedOnTheDeviceReportsAnUnknownCode() {
        // A product with a null id is in stock; scanning an unknown code with it present still
        // ends in the not-found toast.
        stock(null, "Hinges");
        AddStockRequestActivity add = openAdd();
        scan(add, R.id.scanProduct, "5901234123457");

        assertEquals("Product not found in stock list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoStockProductsThePickerDoesNotOpen() {
        AddStockRequestActivity add = openAdd();
        // With no stock products, the add-other button opens no dialog, so the latest dialog is
        // still the one from before the click.
        Dialog before = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.btn_add_other).performClick();

        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void openRequestIsCompletedAndUpdatedWhileAClosedOneIsReadOnly() {
        stock("7", "Bolts");
        request("a", "Open", "Depot");
        StockRequestList list = openTab(1, StockRequestList.class);
        row(list.findViewById(R.id.requestList), 0).performClick();
        AddStockRequestActivity open = next(list, AddStockRequestActivity.class);
        // Request a is Open: its form is titled "View Stock Request", yet the line quantity can be
        // edited.
        assertEquals("View Stock Request", open.getTitle().toString());
        RecyclerView lines = open.findViewById(R.id.recyclerView);
        EditText qty = row(lines, 0).findViewById(R.id.tvQty);
        assertTrue(qty.isEnabled());
        qty.setText("9");
        ((EditText) open.findViewById(R.id.stock_request_description)).setText("for site B");
        // Saving writes the description and the new quantity 9, and changes the status to "Close".
        open.findViewById(R.id.btn_submit).performClick();

        assertEquals("Stock Request Updated Successfully", ShadowToast.getTextOfLatestToast());
        StockRequest updated = AppDB.getInstance().stockRequest().getStockRequest("a");
        assertEquals("for site B", updated.getRequest_description());
        assertEquals("9", updated.getProducts().get(0).getInventory_qty());
        assertEquals("Close", updated.getRequest_status());

        StockRequestList again = tapTab(1, StockRequestList.class);
        row(again.findViewById(R.id.requestList), 0).performClick();
        // Reopened as Close, the form shows the status in the disabled label, keeps quantity 9,
        // and disables the quantity, the location and the add-other button.
        AddStockRequestActivity closed = next(again, AddStockRequestActivity.class);
        assertEquals("Close", ((TextView) closed.findViewById(R.id.stock_request_status_disable)).getText().toString());
        assertEquals("9", ((EditText) row(closed.findViewById(R.id.recyclerView), 0).findViewById(R.id.tvQty)).getText().toString());
        assertFalse(row(closed.findViewById(R.id.recyclerView), 0).findViewById(R.id.tvQty).isEnabled());
        assertFalse(closed.findViewById(R.id.stock_request_location).isEnabled());
        assertFalse(closed.findViewById(R.id.btn_add_other).isEnabled());
    }
}
