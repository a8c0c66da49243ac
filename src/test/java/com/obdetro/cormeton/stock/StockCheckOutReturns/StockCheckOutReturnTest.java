/*
 * Covers returns of checked-out stock on tab 4: the returns list, and AddStockCheckOutReturn,
 * which lists the lines of a chosen check-out and saves the quantities handed back.
 * openReturnOfCheckOut stores a completed check-out through StockCheckOutTest.checkout and selects
 * it, so both form tests start from the same two lines.
 */
package com.obdetro.cormeton.stock.StockCheckOutReturns;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.Database.AppDBTest;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockCheckOuts.StockCheckOutTest;
import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StockCheckOutReturnTest extends AppTestCase {

    /**
     * The check-out "c12" gets id "12", which the saved return carries as check_out_id; the
     * returned lines read back 5 for product 7. Index 1 of the check_out spinner selects it.
     */
    static AddStockCheckOutReturn openReturnOfCheckOut() {
        StockCheckOutTest.checkout("c12", "Completed", AppDBTest.product("7", "5"), AppDBTest.product("8", "2"));
        StockCheckOutReturnsList list = openTab(4, StockCheckOutReturnsList.class);
        list.findViewById(R.id.addWorkRequest).performClick();
        AddStockCheckOutReturn add = next(list, AddStockCheckOutReturn.class);
        ((Spinner) add.findViewById(R.id.check_out)).setSelection(1);
        idle();
        return add;
    }

    @Test
    public void listShowsItsEmptyViewThenTheReturns() {
        StockCheckOutReturnsList list = openTab(4, StockCheckOutReturnsList.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.not_found).getVisibility());

        // This return is stored after the list is open. After idle, the same list hides not_found
        // and shows the row, so the list picks up database changes without being reopened.
        StockCheckoutReturn saved = new StockCheckoutReturn();
        saved.setGlobal_id("r1");
        saved.setId("3");
        saved.setChecked_out_return_by("Kim");
        AppDB.getInstance().stockCheckOutReturnDao().insert(saved);
        idle();
        RecyclerView rows = list.findViewById(R.id.requestList);
        assertEquals(View.GONE, list.findViewById(R.id.not_found).getVisibility());
        // The row shows "CKR-" plus the id "3", with the returner's name in extraData.
        assertEquals("CKR-3", ((TextView) row(rows, 0).findViewById(R.id.workTitle)).getText().toString());
        assertEquals("Kim", ((TextView) row(rows, 0).findViewById(R.id.extraData)).getText().toString());
    }

    @Test
    public void partOfACheckOutIsReturnedWithItsQuantities() {
        AddStockCheckOutReturn add = openReturnOfCheckOut();
        RecyclerView lines = add.findViewById(R.id.recyclerView);
        assertEquals(2, lines.getAdapter().getItemCount());
        ((EditText) row(lines, 0).findViewById(R.id.tvQty)).setText("3");
        row(lines, 1).findViewById(R.id.crossButton).performClick();
        ((EditText) add.findViewById(R.id.returned_by)).setText("Kim");
        add.findViewById(R.id.btn_submit).performClick();

        assertEquals("Check-Out Return Added Successfully", ShadowToast.getTextOfLatestToast());
        StockCheckoutReturn saved = AppDB.getInstance().stockCheckOutReturnDao().toSync().get(0);
        assertEquals("12", saved.getCheck_out_id());
        assertEquals("Kim", saved.getChecked_out_return_by());
        assertEquals(1, saved.getProducts().size());
        assertEquals("7", saved.getProducts().get(0).getId());
        assertEquals("3", saved.getProducts().get(0).getInventory_qty());
    }

    @Test
    public void aQuantityAboveTheCheckedOutOneIsRefused() {
        AddStockCheckOutReturn add = openReturnOfCheckOut();
        RecyclerView lines = add.findViewById(R.id.recyclerView);
        ((EditText) row(lines, 0).findViewById(R.id.tvQty)).setText("6");

        // Typing 6 against the 5 checked out raises the toast at once on the text change. After
        // submit the stored quantity is still 5, so the value over the limit was not taken.
        assertEquals("Return quantity cannot be greater than checkout quantity", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("5", AppDB.getInstance().stockCheckOutReturnDao().toSync().get(0).getProducts().get(0).getInventory_qty());
    }
}
