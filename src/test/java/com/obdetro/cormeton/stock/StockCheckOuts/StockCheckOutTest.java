/*
 * Covers check-outs on tab 3 and AddStockCheckOut. Lines are added by scanning a custom barcode or
 * an id, saving takes the quantities off stock in hand and records who checked out, and a stored
 * check-out opens read-only or for editing depending on its status. The public checkout helper
 * also stores check-outs for the return tests, and stock stores stock products with a barcode.
 */
package com.obdetro.cormeton.stock.StockCheckOuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.AppDBTest;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.StockModels.StockCheckout;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.StockRequest.StockRequestTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class StockCheckOutTest extends AppTestCase {

    /**
     * The global id is "g" plus the id; the product can be found by a scan of either its id or its
     * custom barcode.
     */
    static void stock(String id, String title, String qty, String barcode) {
        StockProduct product = new StockProduct();
        product.setGlobal_id("g" + id);
        product.setId(id);
        product.setTitle(title);
        product.setQty_in_hand(qty);
        product.setCustom_barcode(barcode);
        AppDB.getInstance().stockProductsDao().insert(product);
    }

    /**
     * Stores a check-out whose id is the global id without its first character, so "c12" gives
     * "12", with "Kim" as the person and the given lines.
     */
    public static StockCheckout checkout(String globalId, String status, Product... products) {
        StockCheckout checkout = new StockCheckout();
        checkout.setGlobal_id(globalId);
        checkout.setId(globalId.substring(1));
        checkout.setCheck_out_status(status);
        checkout.setChecked_out_by("Kim");
        checkout.setProducts(Arrays.asList(products));
        AppDB.getInstance().stockCheckOutDao().insert(checkout);
        return checkout;
    }

    @Test
    public void listShowsItsEmptyViewThenTheCheckOuts() {
        StockCheckOutsList empty = openTab(3, StockCheckOutsList.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.not_found).getVisibility());

        // Stored after the list opened; after idle the same screen hides not_found and lists one
        // row.
        checkout("c12", "Completed", AppDBTest.product("7", "2"));
        idle();
        assertEquals(View.GONE, empty.findViewById(R.id.not_found).getVisibility());
        RecyclerView rows = empty.findViewById(R.id.requestList);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void addCheckOutByScanningTakesQuantitiesOffStock() {
        stock("7", "Bolts", "10", "B-0007");
        stock("8", "Nuts", "5", "B-0008");
        StockCheckOutsList list = openTab(3, StockCheckOutsList.class);
        list.findViewById(R.id.addWorkRequest).performClick();
        AddStockCheckOut add = next(list, AddStockCheckOut.class);

        // The first scan matches the custom barcode "B-0007" and the second the id "8". Scanning
        // "8" again is refused as already added, and "404" gets a not-found toast, which leaves
        // two lines.
        scan(add, R.id.scanProduct, "B-0007");
        scan(add, R.id.scanProduct, "8");
        scan(add, R.id.scanProduct, "8");
        assertEquals("This product is already added", ShadowToast.getTextOfLatestToast());
        scan(add, R.id.scanProduct, "404");
        assertEquals("Product not found in stock list", ShadowToast.getTextOfLatestToast());
        RecyclerView lines = add.findViewById(R.id.recyclerView);
        assertEquals(2, lines.getAdapter().getItemCount());
        // Bolts is set to 3 while Nuts keeps the quantity it started with. After saving, stock
        // reads 10 - 3 = 7 and 5 - 1 = 4, so a scanned line starts at 1.
        quantityOf(lines, "Bolts").setText("3");
        // A signature and the person's name are given before submit, and the name is then found
        // among the local users.
        StockRequestTest.sign(add.findViewById(R.id.signature_pad));
        ((EditText) add.findViewById(R.id.stock_checkout_by)).setText("Kim Lowe");
        add.findViewById(R.id.btn_submit).performClick();

        assertEquals("Stock Check-Out Added Successfully", ShadowToast.getTextOfLatestToast());
        StockCheckout saved = AppDB.getInstance().stockCheckOutDao().toSync().get(0);
        assertEquals("Kim Lowe", saved.getChecked_out_by());
        assertEquals(2, saved.getProducts().size());
        assertEquals("7", AppDB.getInstance().stockProductsDao().getStockPrduct("7").getQty_in_hand());
        assertEquals("4", AppDB.getInstance().stockProductsDao().getStockPrduct("8").getQty_in_hand());
        assertTrue(AppDB.getInstance().localUsersDao().getAll().contains("Kim Lowe"));
    }

    @Test
    public void aProductWithNothingInHandIsNotCheckedOut() {
        // With "0" in hand, scanning the id gives "Product not found in stock", a different
        // message from the one for an unknown code, and no line is added.
        stock("9", "Washers", "0", "");
        StockCheckOutsList list = openTab(3, StockCheckOutsList.class);
        list.findViewById(R.id.addWorkRequest).performClick();
        AddStockCheckOut add = next(list, AddStockCheckOut.class);

        scan(add, R.id.scanProduct, "9");

        assertEquals("Product not found in stock", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) add.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void tappingACheckOutOpensItReadOnly() {
        // A "Completed" check-out opens for viewing: its title, the "CKO-12" label, quantities
        // shown but disabled, the name field disabled, scanning hidden and submit disabled.
        checkout("c12", "Completed", AppDBTest.product("7", "2"), AppDBTest.product("8", "5"));
        StockCheckOutsList list = openTab(3, StockCheckOutsList.class);
        row(list.findViewById(R.id.requestList), 0).performClick();
        AddStockCheckOut view = next(list, AddStockCheckOut.class);

        assertEquals("View Stock Check-Out", view.getTitle().toString());
        assertEquals("CKO-12", ((TextView) view.findViewById(R.id.checkOutIdTV)).getText().toString());
        RecyclerView lines = view.findViewById(R.id.recyclerView);
        assertEquals("5", quantityOf(lines, "Item 8").getText().toString());
        assertFalse(quantityOf(lines, "Item 7").isEnabled());
        assertFalse(view.findViewById(R.id.stock_checkout_by).isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.scanProduct).getVisibility());
        assertFalse(view.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void aPendingCheckOutKeepsItsQuantityWhenRetypedAboveStock() {
        // Only 3 are in stock while the pending check-out already holds 5. Clearing the field and
        // typing 5 again must not lower the line: after submit the stored quantity is still 5.
        stock("7", "Bolts", "3", "");
        checkout("c13", "Pending", AppDBTest.product("7", "5"));
        StockCheckOutsList list = openTab(3, StockCheckOutsList.class);
        row(list.findViewById(R.id.requestList), 0).performClick();
        AddStockCheckOut edit = next(list, AddStockCheckOut.class);
        EditText qty = quantityOf(edit.findViewById(R.id.recyclerView), "Item 7");

        qty.setText("");
        qty.setText("5");
        edit.findViewById(R.id.btn_submit).performClick();

        assertEquals("5", AppDB.getInstance().stockCheckOutDao().getStockCheckOut("c13").getProducts().get(0).getInventory_qty());
    }
}
