/*
 * Builds one new check-out return. onCreate stamps a fresh record with a six-character global id,
 * the current time and its creator, then lists every stored check-out in a spinner. Picking a
 * check-out copies its products into the adapter as return lines. Signing saves the pad bitmap
 * under the global id and keeps its path on the record. saveReturn takes the adapter's lines,
 * marks the return Completed, inserts it and triggers a return sync when online.
 */
package com.obdetro.cormeton.stock.StockCheckOutReturns;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.StockModels.StockCheckout;
import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Helper;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A new return against a check-out: its products start at their checked-out quantities, which
 * may be lowered or crossed off, and the return is saved for sync.
 */
public class AddStockCheckOutReturn extends AppCompatActivity implements AdapterProductCheckOutReturn.ClickListenerProduct {
    /**
     * Built once per activity, so this screen only ever inserts a new return.
     */
    StockCheckoutReturn stockCheckoutReturn = new StockCheckoutReturn();
    /**
     * Spinner position n maps to entry n - 1, since position 0 is the placeholder.
     */
    List<StockCheckout> checkouts;
    AdapterProductCheckOutReturn adapterProductCheckOutReturn;
    EditText returnedBy, description;
    SignaturePad signaturePad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_check_out_return);
        setTitle(getIntent().getStringExtra("tag"));
        String now = Utilities.uKFormatterCurrent.format(Calendar.getInstance().getTime());
        stockCheckoutReturn.setGlobal_id(Helper.getRandomString(6));
        stockCheckoutReturn.setCheck_out_return_date_time(now);
        stockCheckoutReturn.setCreated_on(now);
        // Staff creators are stored with a "staff_" prefix, e.g. "staff_42"; others keep the bare
        // user id.
        stockCheckoutReturn.setCreated_by_id(AppPrefrences.isStaff ? "staff_" + AppPrefrences.userId : AppPrefrences.userId);

        returnedBy = findViewById(R.id.returned_by);
        description = findViewById(R.id.descriptionET);
        signaturePad = findViewById(R.id.signature_pad);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterProductCheckOutReturn = new AdapterProductCheckOutReturn(this, this);
        recyclerView.setAdapter(adapterProductCheckOutReturn);

        checkouts = AppDB.getInstance().stockCheckOutDao().getAllStockOut();
        List<String> names = new ArrayList<>();
        names.add("Select Check-Out");
        for (StockCheckout checkout : checkouts) {
            names.add("CKO-" + checkout.getId() + " " + checkout.getChecked_out_by());
        }
        Spinner checkoutSpinner = findViewById(R.id.check_out);
        checkoutSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, names));
        checkoutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0, the placeholder, is ignored, including the selection reported when
                // the spinner first shows.
                if (position > 0) {
                    chooseCheckOut(checkouts.get(position - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                // The bitmap is saved under the bare global id, and the returned path is kept as
                // the return's signature.
                stockCheckoutReturn.setChecked_out_return_by_signature(Utilities.getInstance().saveToInternalStorage(
                        AddStockCheckOutReturn.this, signaturePad.getSignatureBitmap(), stockCheckoutReturn.getGlobal_id()));
            }

            @Override
            public void onClear() {
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(view -> saveReturn());
    }

    void chooseCheckOut(StockCheckout checkout) {
        stockCheckoutReturn.setCheck_out_id(checkout.getId());
        List<Product> returned = new ArrayList<>();
        // Each line is a new Product with the same four fields, so lowering a quantity in the
        // adapter changes the copy, not the check-out's own product. The originals are passed
        // alongside the copies.
        for (Product product : checkout.getProducts()) {
            Product line = new Product();
            line.setId(product.getId());
            line.setTitle(product.getTitle());
            line.setImage(product.getImage());
            line.setInventory_qty(product.getInventory_qty());
            returned.add(line);
        }
        adapterProductCheckOutReturn.addAllOld(returned, checkout.getProducts());
    }

    void saveReturn() {
        stockCheckoutReturn.setProducts(adapterProductCheckOutReturn.getList());
        // The status is always Completed, whatever quantities were returned.
        stockCheckoutReturn.setCheck_out_return_status("Completed");
        stockCheckoutReturn.setChecked_out_return_by(returnedBy.getText().toString());
        stockCheckoutReturn.setCheck_out_return_description(description.getText().toString());
        stockCheckoutReturn.setLast_modified_by_id(AppPrefrences.userId);
        stockCheckoutReturn.setLast_modified_by_title(AppPrefrences.firstName + " " + AppPrefrences.lastName);
        // modified_on repeats created_on, the time onCreate ran, not the moment of saving.
        stockCheckoutReturn.setModified_on(stockCheckoutReturn.getCreated_on());
        stockCheckoutReturn.setUpdated(true);
        AppDB.getInstance().stockCheckOutReturnDao().insert(stockCheckoutReturn);
        Helper.ShowShortToast(this, "Check-Out Return Added Successfully");
        // The sync is attempted only when a network is available; the insert above happens either
        // way.
        if (Helper.isNetworkAvailable(this)) {
            Sync.getInstance().syncStockCheckOutReturn();
        }
        finish();
    }

    /**
     * The adapter takes a crossed product off the return itself.
     */
    @Override
    public void onClickCross(Product product) {
    }
}
