/*
 * Runs stock check-ins on tab 2: the list with its empty view and per-status label and color, and
 * AddStockCheckInsActivity, which fills its lines from a stored PurchaseOrder. It also covers the
 * static statusOf rule, which turns ordered and received quantities into NOT_DELIVERED,
 * PART_DELIVERED or DELIVERED. One test follows a check-in from start to end: added as part
 * delivered, reopened and completed as an update of the same record, then reopened read-only. line
 * builds a check-in line, and checkin stores a check-in with only a global id and a status.
 */
package com.obdetro.cormeton.stock.StockCheckIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.CheckInProduct;
import com.obdetro.cormeton.stock.StockModels.PurchaseOrder;
import com.obdetro.cormeton.stock.StockModels.StockCheckin;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class StockCheckInTest extends AppTestCase {

    /**
     * Builds one line with the ordered amount in po_qty and the received amount in inventory_qty,
     * both strings, which is what statusOf reads.
     */
    static CheckInProduct line(String id, String ordered, String received) {
        CheckInProduct line = new CheckInProduct();
        line.setId(id);
        line.setTitle("Item " + id);
        line.setPo_qty(ordered);
        line.setInventory_qty(received);
        return line;
    }

    static void checkin(String globalId, String status) {
        StockCheckin checkin = new StockCheckin();
        checkin.setGlobal_id(globalId);
        checkin.setCheck_in_status(status);
        AppDB.getInstance().stockCheckinDao().insert(checkin);
    }

    @Test
    public void listMarksEachStatusAndShowsItsEmptyView() {
        // With nothing stored, the not_found view shows.
        StockCheckInsList empty = openTab(2, StockCheckInsList.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.not_found).getVisibility());

        // Stored in the order a, b, c; the list shows them in reverse, so row 0 is the DELIVERED
        // one.
        checkin("a", AddStockCheckInsActivity.NOT_DELIVERED);
        checkin("b", AddStockCheckInsActivity.PART_DELIVERED);
        checkin("c", AddStockCheckInsActivity.DELIVERED);
        StockCheckInsList list = tapTab(2, StockCheckInsList.class);
        RecyclerView rows = list.findViewById(R.id.requestList);
        // DELIVERED reads "Completed"; each of the three statuses has its own text color, compared
        // here by its parsed hex value.
        TextView delivered = row(rows, 0).findViewById(R.id.priority);
        assertEquals("Completed", delivered.getText().toString());
        assertEquals(Color.parseColor("#11DC2A"), delivered.getCurrentTextColor());
        assertEquals(Color.parseColor("#FCAC62"), ((TextView) row(rows, 1).findViewById(R.id.priority)).getCurrentTextColor());
        assertEquals(Color.parseColor("#E5654B"), ((TextView) row(rows, 2).findViewById(R.id.priority)).getCurrentTextColor());
    }

    @Test
    public void checkInAgainstAnOrderIsSavedPartDeliveredThenCompleted() {
        // An order for 10 Bolts and 4 Nuts; index 1 of the purchase_order spinner selects it, and
        // its two products become the check-in lines.
        PurchaseOrder order = new Gson().fromJson("{\"id\":\"31\",\"supplier_name\":\"Acme\",\"products\":["
                + "{\"id\":\"7\",\"title\":\"Bolts\",\"po_qty\":\"10\"},{\"id\":\"8\",\"title\":\"Nuts\",\"po_qty\":\"4\"}]}", PurchaseOrder.class);
        AppDB.getInstance().purchaseOrderDao().insert(order);
        StockCheckInsList list = openTab(2, StockCheckInsList.class);
        list.findViewById(R.id.addWorkRequest).performClick();
        AddStockCheckInsActivity add = next(list, AddStockCheckInsActivity.class);

        ((Spinner) add.findViewById(R.id.purchase_order)).setSelection(1);
        idle();
        RecyclerView lines = add.findViewById(R.id.recyclerView);
        assertEquals(2, lines.getAdapter().getItemCount());
        // All 10 Bolts arrive but only 2 of 4 Nuts, so the check-in is saved as PART_DELIVERED.
        quantityOf(lines, "Bolts").setText("10");
        quantityOf(lines, "Nuts").setText("2");
        ((EditText) add.findViewById(R.id.bill_id)).setText("INV-77");
        add.findViewById(R.id.btn_submit).performClick();

        assertEquals("Stock Check-In Added Successfully", ShadowToast.getTextOfLatestToast());
        // po_id comes from the order id "31", and bill_id from the typed invoice field.
        StockCheckin saved = AppDB.getInstance().stockCheckinDao().toSync().get(0);
        assertEquals("31", saved.getPo_id());
        assertEquals("INV-77", saved.getBill_id());
        assertEquals(AddStockCheckInsActivity.PART_DELIVERED, saved.getCheck_in_status());

        StockCheckInsList again = tapTab(2, StockCheckInsList.class);
        row(again.findViewById(R.id.requestList), 0).performClick();
        AddStockCheckInsActivity edit = next(again, AddStockCheckInsActivity.class);
        assertEquals("Edit Stock Check-In", edit.getTitle().toString());
        RecyclerView editLines = edit.findViewById(R.id.recyclerView);
        // The reopened form shows the Nuts quantity that was saved, "2".
        assertEquals("2", quantityOf(editLines, "Nuts").getText().toString());
        // Raising Nuts to 4 meets every ordered amount, so the update saves DELIVERED and still
        // leaves only one check-in.
        quantityOf(editLines, "Nuts").setText("4");
        edit.findViewById(R.id.btn_submit).performClick();

        assertEquals("Stock Check-In Updated Successfully", ShadowToast.getTextOfLatestToast());
        StockCheckin updated = AppDB.getInstance().stockCheckinDao().getStockCheckIn(saved.getGlobal_id());
        assertEquals(AddStockCheckInsActivity.DELIVERED, updated.getCheck_in_status());
        assertEquals(1, AppDB.getInstance().stockCheckinDao().getAllStockIn().size());

        StockCheckInsList last = tapTab(2, StockCheckInsList.class);
        row(last.findViewById(R.id.requestList), 0).performClick();
        AddStockCheckInsActivity delivered = next(last, AddStockCheckInsActivity.class);
        // A DELIVERED check-in opens with its quantity fields and its submit button disabled.
        assertFalse(quantityOf(delivered.findViewById(R.id.recyclerView), "Bolts").isEnabled());
        assertFalse(delivered.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void statusFollowsWhatWasReceivedAgainstWhatWasOrdered() {
        // A received amount of "0" on one line and "" on the other gives NOT_DELIVERED, so an
        // empty amount counts as nothing received.
        assertEquals(AddStockCheckInsActivity.NOT_DELIVERED,
                AddStockCheckInsActivity.statusOf(Arrays.asList(line("7", "10", "0"), line("8", "4", ""))));
        // 3 of 4 on one line, while the other line is full, gives PART_DELIVERED.
        assertEquals(AddStockCheckInsActivity.PART_DELIVERED,
                AddStockCheckInsActivity.statusOf(Arrays.asList(line("7", "10", "10"), line("8", "4", "3"))));
        // 5 received against 4 ordered still gives DELIVERED, so receiving more than ordered
        // completes a line.
        assertEquals(AddStockCheckInsActivity.DELIVERED,
                AddStockCheckInsActivity.statusOf(Arrays.asList(line("7", "10", "10"), line("8", "4", "5"))));
    }
}
