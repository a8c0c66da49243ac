/*
 * Creates or edits one stock check-in. Without a stockCheckin extra, a new record gets a
 * six-character global id, timestamps and its creator, and the spinner lists every stored purchase
 * order. Picking an order loads that order's products with nothing received yet. With the extra,
 * setData shows the saved record, the spinner holds only its order, and a Delivered record is
 * locked. saveCheckIn reads the adapter's lines and the text fields, derives the status with
 * statusOf, inserts or updates through AppDB and starts a check-in sync when online. Signing
 * either pad saves its bitmap to internal storage and keeps the path on the record.
 */
package com.obdetro.cormeton.stock.StockCheckIn;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.CheckInProduct;
import com.obdetro.cormeton.stock.StockModels.PurchaseOrder;
import com.obdetro.cormeton.stock.StockModels.StockCheckin;
import com.obdetro.cormeton.stock.StockRequest.AddStockRequestActivity;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Helper;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen for a stock check-in against a purchase order: its lines are the order's products with
 * the ordered and received quantities, and the status follows what was received. A delivered
 * check-in opens read-only.
 */
public class AddStockCheckInsActivity extends AppCompatActivity {
    /**
     * Aliased from AddStockRequestActivity, so check-ins and stock requests use the same status
     * strings.
     */
    public static final String NOT_DELIVERED = AddStockRequestActivity.NOT_DELIVERED,
            PART_DELIVERED = AddStockRequestActivity.PART_DELIVERED, DELIVERED = AddStockRequestActivity.DELIVERED;

    /**
     * Either unparcelled from the intent or built fresh in onCreate; setData, the signature
     * listeners and saveCheckIn all read and write this one object.
     */
    StockCheckin stockCheckin;
    /**
     * Set only when no record came in the intent, and it decides between insert and update in
     * saveCheckIn.
     */
    boolean isNew = false;
    /**
     * Loaded only for a new check-in; spinner position n maps to entry n - 1 because of the
     * placeholder at position 0.
     */
    List<PurchaseOrder> purchaseOrders;
    AdapterProductCheckin adapterProductCheckin;
    EditText bill, deliveryContact, takenBy, description;
    SignaturePad deliveredBySignature, takerSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_check_in);
        Bundle extras = getIntent().getExtras();
        // The tag extra supplies the title, falling back to the add title when the key is absent.
        setTitle(extras.getString("tag", "Add Stock Check-In"));
        // A null value here is what marks the screen as a new check-in.
        stockCheckin = extras.getParcelable("stockCheckin");

        bill = findViewById(R.id.bill_id);
        deliveryContact = findViewById(R.id.delivery_contact);
        takenBy = findViewById(R.id.delivery_taken_by);
        description = findViewById(R.id.descriptionET);
        deliveredBySignature = findViewById(R.id.delivered_by_signature);
        takerSignature = findViewById(R.id.delivery_taker_signature);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterProductCheckin = new AdapterProductCheckin(this, this, recyclerView);
        recyclerView.setAdapter(adapterProductCheckin);
        findViewById(R.id.btn_submit).setOnClickListener(view -> saveCheckIn());

        Spinner poSpinner = findViewById(R.id.purchase_order);
        List<String> orderNames = new ArrayList<>();
        if (stockCheckin == null) {
            isNew = true;
            String now = Utilities.uKFormatterCurrent.format(Calendar.getInstance().getTime());
            stockCheckin = new StockCheckin();
            stockCheckin.setGlobal_id(Helper.getRandomString(6));
            stockCheckin.setCheck_in_date_time(now);
            stockCheckin.setCreated_on(now);
            // Staff creators are prefixed, so a staff user with id 42 is stored as "staff_42",
            // while others keep the bare id.
            stockCheckin.setCreated_by_id(AppPrefrences.isStaff ? "staff_" + AppPrefrences.userId : AppPrefrences.userId);
            purchaseOrders = AppDB.getInstance().purchaseOrderDao().getAllPurchaseOrder();
            // The placeholder keeps position 0 from being any real order.
            orderNames.add("Select Purchase Order");
            for (PurchaseOrder order : purchaseOrders) {
                orderNames.add("PO-" + order.getId() + " " + order.getSupplier_name());
            }
            poSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is skipped, which covers both the placeholder and the selection
                    // callback a spinner reports when it is first shown.
                    if (position > 0) {
                        choosePurchaseOrder(purchaseOrders.get(position - 1));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            // An existing check-in shows only its own order with the spinner disabled, so its
            // order cannot be changed.
            orderNames.add("PO-" + stockCheckin.getPo_id());
            poSpinner.setEnabled(false);
            // setData runs after the adapter and fields are bound above, since it fills them.
            setData();
        }
        ArrayAdapter<String> orders = new ArrayAdapter<>(this, R.layout.spinner_item, orderNames);
        poSpinner.setAdapter(orders);
        ((TextView) findViewById(R.id.checkInDateTimeTV)).setText(Utilities.getInstance().getRawtoUk(stockCheckin.getCheck_in_date_time()));
        // The flag tells the shared listener class which pad and which signature field it serves.
        deliveredBySignature.setOnSignedListener(new SignedListener(true));
        takerSignature.setOnSignedListener(new SignedListener(false));
    }

    /**
     * Fills the form from the saved record. The order's details are added before the record's
     * saved lines, and everything is disabled when the status is Delivered.
     */
    private void setData() {
        ((TextView) findViewById(R.id.checkInIdTV)).setText("CKI-" + stockCheckin.getId());
        ((TextView) findViewById(R.id.check_in_status)).setText(stockCheckin.getCheck_in_status());
        bill.setText(stockCheckin.getBill_id());
        deliveryContact.setText(stockCheckin.getDelivery_contact());
        takenBy.setText(stockCheckin.getDelivery_taken_by_title());
        description.setText(stockCheckin.getCheck_in_description());
        showSignature(deliveredBySignature, stockCheckin.getDelivered_by_signature());
        showSignature(takerSignature, stockCheckin.getDelivery_taker_signature());
        PurchaseOrder order = AppDB.getInstance().purchaseOrderDao().getPurchaseOrder(stockCheckin.getPo_id());
        if (order != null) {
            adapterProductCheckin.addPOD(order);
        }
        if (stockCheckin.getProducts() != null) {
            adapterProductCheckin.addAllOld(stockCheckin.getProducts());
        }
        // The comparison ignores case, and a null status never matches, so such a record stays
        // editable.
        if (DELIVERED.equalsIgnoreCase(stockCheckin.getCheck_in_status())) {
            adapterProductCheckin.setEditable(false);
            // The submit button is disabled as well, so a delivered check-in can no longer be
            // saved from here.
            for (View view : new View[]{bill, deliveryContact, takenBy, description, deliveredBySignature, takerSignature, findViewById(R.id.btn_submit)}) {
                view.setEnabled(false);
            }
        }
    }

    private void showSignature(SignaturePad pad, String signature) {
        // A non-empty value without "http" is turned into a bitmap directly. A value containing
        // "http" goes to setSignatureBitmap with this activity. A null or empty value leaves the
        // pad blank.
        if (signature != null && !signature.isEmpty() && !signature.contains("http")) {
            pad.setSignatureBitmap(Utilities.getInstance().getImageBitmap(signature));
        } else if (signature != null && !signature.isEmpty()) {
            Utilities.getInstance().setSignatureBitmap(this, signature, pad, signature);
        }
    }

    /**
     * The order's products become the check-in lines, with nothing received yet.
     */
    void choosePurchaseOrder(PurchaseOrder order) {
        stockCheckin.setPo_id(order.getId());
        // An order with null products yields an empty list instead of failing in the loop.
        List<CheckInProduct> lines = order.getProducts() != null ? order.getProducts() : new ArrayList<>();
        for (CheckInProduct line : lines) {
            // Writes into the order's own product objects, resetting the received quantity to "0"
            // before they become the lines.
            line.setInventory_qty("0");
        }
        adapterProductCheckin.addPOD(order);
        adapterProductCheckin.addAllOld(lines);
    }

    /**
     * Not delivered while nothing is received, delivered once every line has its ordered
     * quantity, part delivered in between.
     */
    static String statusOf(List<CheckInProduct> lines) {
        // The status is derived from the lines: if 5 and 3 were ordered and 5 and 1 received,
        // anyReceived is true and allReceived false, giving PART_DELIVERED. An empty list gives
        // NOT_DELIVERED, because nothing was received.
        boolean anyReceived = false, allReceived = true;
        for (CheckInProduct line : lines) {
            int received = quantity(line.getInventory_qty());
            anyReceived |= received > 0;
            allReceived &= received >= quantity(line.getPo_qty());
        }
        return !anyReceived ? NOT_DELIVERED : allReceived ? DELIVERED : PART_DELIVERED;
    }

    private static int quantity(String value) {
        // Null or blank values count as 0, and surrounding spaces are trimmed. Any other
        // non-numeric text throws NumberFormatException from parseInt.
        return value == null || value.trim().isEmpty() ? 0 : Integer.parseInt(value.trim());
    }

    void saveCheckIn() {
        List<CheckInProduct> lines = adapterProductCheckin.getList();
        stockCheckin.setProducts(lines);
        // The status is recomputed on every save from the received quantities, not picked by the
        // user.
        stockCheckin.setCheck_in_status(statusOf(lines));
        stockCheckin.setBill_id(bill.getText().toString());
        stockCheckin.setDelivery_contact(deliveryContact.getText().toString());
        stockCheckin.setDelivery_taken_by_title(takenBy.getText().toString());
        stockCheckin.setCheck_in_description(description.getText().toString());
        stockCheckin.setLast_modified_by_id(AppPrefrences.userId);
        stockCheckin.setLast_modified_by_title(AppPrefrences.firstName + " " + AppPrefrences.lastName);
        // modified_on takes the save time, unlike created_on, which was set when the record was
        // first built.
        stockCheckin.setModified_on(Utilities.uKFormatterCurrent.format(Calendar.getInstance().getTime()));
        stockCheckin.setUpdated(true);
        // isNew chooses insert for a fresh record and update for one that came in through the
        // intent.
        if (isNew) {
            AppDB.getInstance().stockCheckinDao().insert(stockCheckin);
            Helper.ShowShortToast(this, "Stock Check-In Added Successfully");
        } else {
            AppDB.getInstance().stockCheckinDao().update(stockCheckin);
            Helper.ShowShortToast(this, "Stock Check-In Updated Successfully");
        }
        // The sync runs only when a network is available; otherwise the record is only stored
        // locally here. The screen closes either way.
        if (Helper.isNetworkAvailable(this)) {
            Sync.getInstance().syncStockCheckin();
        }
        finish();
    }

    /**
     * One listener class serves both pads. deliveredBy picks the pad to read, the file-name suffix
     * and the record field to set.
     */
    private class SignedListener implements SignaturePad.OnSignedListener {
        private final boolean deliveredBy;

        SignedListener(boolean deliveredBy) {
            this.deliveredBy = deliveredBy;
        }

        @Override
        public void onStartSigning() {
        }

        @Override
        public void onSigned() {
            SignaturePad pad = deliveredBy ? deliveredBySignature : takerSignature;
            // The file name joins the global id and a suffix, e.g. "Ab3xYz_delivered_by", so the
            // two pads of one check-in get different names.
            String path = Utilities.getInstance().saveToInternalStorage(AddStockCheckInsActivity.this,
                    pad.getSignatureBitmap(), stockCheckin.getGlobal_id() + (deliveredBy ? "_delivered_by" : "_taken_by"));
            if (deliveredBy) {
                stockCheckin.setDelivered_by_signature(path);
            } else {
                stockCheckin.setDelivery_taker_signature(path);
            }
        }

        @Override
        public void onClear() {
        }
    }
}
