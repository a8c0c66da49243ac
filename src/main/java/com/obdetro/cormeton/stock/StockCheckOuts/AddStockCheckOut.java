/*
 * Screen for creating a stock check-out, or for opening a stored one passed in as the
 * stockCheckout extra. config sets the context, builds the views and the product adapter in init,
 * then either loads the stored check-out or starts a new one; setData needs the adapter and views,
 * so init must run first. Products come from a barcode scan or a ProductID extra and are matched
 * against local stock. Submitting keeps rows with a positive quantity, subtracts them from stock
 * on hand and saves the check-out locally. It then records the signer name for auto-complete,
 * starts a sync when online and closes the screen.
 */
package com.obdetro.cormeton.stock.StockCheckOuts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.LocalUsers;
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.StockModels.StockCheckout;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Helper;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddStockCheckOut extends AppCompatActivity implements AdapterProductCheckOut.ClickListenerProduct {

    StockCheckout stockCheckout;
    EditText description;
    TextView checkOutId, scanProduct, dateTime, status;
    SignaturePad signaturePad;
    Activity context;
    Calendar newCalendar;
    AutoCompleteTextView stock_checkout_by;
    ImageView clearSignIV;
    LinearLayout idlayout, statusLayout;
    Button submit;
    ShimmerRecyclerView recyclerView;
    AdapterProductCheckOut adapterProductCheckOut;
    /**
     * Rows shown by the adapter. After addAllOld the adapter holds this same list, so edits and
     * removals made here show up in it.
     */
    List<Product> productList = new ArrayList<>();
    // The quantities as stored when the check-out was opened; a new check-out has none.
    List<Product> checkedOutProducts = new ArrayList<>();
    public static String DELIVERED = "Completed", NOT_DELIVERED = "Un-delivered", PART_DELIVERED = "Partial Completed";
    /**
     * True only when no check-out was passed in. It selects insert instead of update on save and
     * changes what a back press compares.
     */
    Boolean isNew = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_check_out);
        // Pans the window so the focused field stays visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        config();

    }

    private void signaturePadConfig() {

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {

                // Runs after each finished stroke and overwrites the saved signature file named by
                // the global id. stockCheckout is already set by then, because config finishes
                // before the user can sign.
                stockCheckout.setChecked_out_by_signature(Utilities.getInstance().saveToInternalStorage(context, signaturePad.getSignatureBitmap(), stockCheckout.getGlobal_id() + ""));


            }

            @Override
            public void onClear() {

            }

        });
    }

    private void init() {
        idlayout = findViewById(R.id.idlayout);
        checkOutId = findViewById(R.id.checkOutIdTV);
        dateTime = findViewById(R.id.checkOutDateTimeTV);
        status = findViewById(R.id.stock_request_status_disable);
        description = findViewById(R.id.descriptionET);
        recyclerView = findViewById(R.id.recyclerView);
        scanProduct = findViewById(R.id.scanProduct);
        signaturePad = findViewById(R.id.signature_pad);
        statusLayout = findViewById(R.id.statusLayout);
        clearSignIV = findViewById(R.id.btnClearSign);
        submit = findViewById(R.id.btn_submit);
        stock_checkout_by = findViewById(R.id.stock_checkout_by);
        // Suggests signer names already stored as local users, starting from the first typed
        // character.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, AppDB.getInstance().localUsersDao().getAll());
        stock_checkout_by.setThreshold(1);
        stock_checkout_by.setAdapter(adapter);
        scanProduct.setOnClickListener(view -> {
            // The scan result comes back through onActivityResult.
            new IntentIntegrator(this).initiateScan();
        });
        clearSignIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                signaturePad.clear();
                // Clearing the pad also empties the stored signature, so back press and save see
                // no signature.
                stockCheckout.setChecked_out_by_signature("");
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // context is set in config before init runs, so the adapter receives this activity.
        adapterProductCheckOut = new AdapterProductCheckOut(context, this);
        recyclerView.setAdapter(adapterProductCheckOut);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCheckOut();
            }
        });
    }

    private void config() {
        setTitle("Add Stock Check-Out");
        // Set before init, which passes it to the adapter.
        context = this;
        newCalendar = Calendar.getInstance();
        Bundle extras = getIntent().getExtras();
        String tag = extras.getString("tag", "Add Stock Check-Out");
        // Null when the screen is opened for a new check-out.
        stockCheckout = extras.getParcelable("stockCheckout");
        setTitle(tag);
        init();
        signaturePadConfig();
        if (stockCheckout != null) {

            setData();
        }
        if (stockCheckout == null) {
            isNew = true;
            stockCheckout = new StockCheckout();
            // A new check-out gets a random six-character global id, which also names its
            // signature file. It is marked Completed from the start.
            stockCheckout.setGlobal_id(Helper.getRandomString(6));
            stockCheckout.setCheck_out_status("Completed");
            checkOutId.setText("CKO-" + stockCheckout.getId());
            // Stored dates use uKFormatterCurrent while the screen shows ukDateTime. Both come
            // from the calendar taken when the screen opened.
            stockCheckout.setCheck_out_date_time(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            stockCheckout.setCreated_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            // Staff users are stored with a staff_ prefix on their user id.
            if(AppPrefrences.isStaff){
                stockCheckout.setCreated_by_id("staff_"+AppPrefrences.userId );
            }else{
                stockCheckout.setCreated_by_id(AppPrefrences.userId);
            }

            dateTime.setText(Utilities.ukDateTime.format(newCalendar.getTime()));
            // A product id passed by the caller is added at once, as if it had been scanned.
            if (extras.getString("ProductID") != null && !extras.getString("ProductID").equalsIgnoreCase("")) {
                addProduct(extras.getString("ProductID"));
            }

        }

    }

    private void setData() {
        try {
            if (stockCheckout != null) {
                // The ID row is shown only for a global id that is set and not "0".
                if (stockCheckout.getGlobal_id() != null && !stockCheckout.getGlobal_id().equalsIgnoreCase("0")) {
                    checkOutId.setText("CKO-" + stockCheckout.getId());
                    idlayout.setVisibility(View.VISIBLE);
                }
                dateTime.setText(Utilities.getInstance().getRawtoUk(stockCheckout.getCheck_out_date_time()));
                statusLayout.setVisibility(View.VISIBLE);
                stock_checkout_by.setText(stockCheckout.getChecked_out_by());
                description.setText(stockCheckout.getCheck_out_description());
                if (stockCheckout.getProducts() != null) {
                    productList.addAll(stockCheckout.getProducts());
                    // The stored copy's quantities act as the adapter's second limit. An existing
                    // check-out can therefore keep quantities up to what it already took, even
                    // when stock on hand is lower.
                    checkedOutProducts = AppDB.getInstance().stockCheckOutDao().getStockCheckOut(stockCheckout.getGlobal_id()).getProducts();
                    adapterProductCheckOut.addAllOld(productList, checkedOutProducts);
                }
                signaturePad.clear();
                // A non-empty value without http is read as a local image file. Any other non-null
                // value, such as a web address, goes to setSignatureBitmap, and null leaves the
                // pad empty.
                if (stockCheckout.getChecked_out_by_signature() != null && !stockCheckout.getChecked_out_by_signature().equals("") && !stockCheckout.getChecked_out_by_signature().contains("http")) {

                    signaturePad.setSignatureBitmap(Utilities.getInstance().getImageBitmap(stockCheckout.getChecked_out_by_signature()));
                } else if (stockCheckout.getChecked_out_by_signature() != null)

                    Utilities.getInstance().setSignatureBitmap(context, stockCheckout.getChecked_out_by_signature(), signaturePad, stockCheckout.getChecked_out_by_signature());

                else signaturePad.clear();

                // Any status other than null or "Pending" makes the screen read-only once products
                // exist; status, notes, signer, signature, quantities and submit are then locked.
                if (stockCheckout.getCheck_out_status() != null && !stockCheckout.getCheck_out_status().equalsIgnoreCase("Pending")) {
                    status.setText(stockCheckout.getCheck_out_status());
                    scanProduct.setVisibility(View.GONE);
                    if(stockCheckout.getProducts()!=null){
                        status.setText("Completed");
                        scanProduct.setVisibility(View.GONE);
                        description.setEnabled(false);
                        stock_checkout_by.setEnabled(false);
                        clearSignIV.setVisibility(View.GONE);
                        signaturePad.setEnabled(false);
                        submit.setEnabled(false);
                        stockCheckout.setUpdated(true);
                        adapterProductCheckOut.setEditable(false);
                    }

                } else {
                    // A pending check-out is shown with the current user as signer, replacing the
                    // stored name.
                    status.setText("Pending");
                    stock_checkout_by.setText(AppPrefrences.firstName+" "+AppPrefrences.lastName);
                }
            }
        } catch (Exception e) {
            // Any failure while filling the screen is shown as a short toast, and the rest of
            // setData is skipped.
            Helper.ShowShortToast(context, e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that are not from the scanner. The contents
        // are null when the scan is cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                addProduct(result.getContents());

            }
        }
    }

    void addProduct(String id) {
        // Looks the scanned code up in local stock. Three cases are refused with a toast: an
        // unknown code, a product already listed, and stock on hand that is empty or zero.
        StockProduct stockProduct = AppDB.getInstance().stockProductsDao().getScanedStockPrduct(id);
        if (stockProduct != null) {
            if (!isProductExist(stockProduct)) {
                if (!stockProduct.getQty_in_hand().equals("") && Integer.parseInt(stockProduct.getQty_in_hand()) > 0) {
                    Product product = new Product();
                    product.setId(stockProduct.getId());
                    // New rows start at quantity 1, which the user then edits in the list.
                    product.setInventory_qty("1");
                    product.setTitle(stockProduct.getTitle());
                    product.setImage(stockProduct.getImage());
                    productList.add(product);
                    // Handing the list over again refreshes the adapter along with the stored
                    // quantities.
                    adapterProductCheckOut.addAllOld(productList, checkedOutProducts);
                } else {
                    Toast.makeText(getApplicationContext(), "Product not found in stock", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(getApplicationContext(), "This product is already added", Toast.LENGTH_LONG).show();

            }

        } else {
            Toast.makeText(getApplicationContext(), "Product not found in stock list", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Compares by product id only, so the same stock item cannot be listed twice.
     */
    private boolean isProductExist(StockProduct stockProduct) {
        boolean isExist = false;
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).getId().equals(stockProduct.getId())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }


    void saveCheckOut() {
        List<Product> list = new ArrayList<>();
        for (Product product : productList
        ) {
                // Rows with an empty or zero quantity are dropped from the saved check-out and
                // leave stock untouched.
                if (!product.getInventory_qty().equals("") && Integer.parseInt(product.getInventory_qty()) > 0) {
                    list.add(product);
                    StockProduct stockPrduct = AppDB.getInstance().stockProductsDao().getStockPrduct(product.getId());
                    // Example: 10 in hand and 3 checked out store "7". The quantity is parsed from
                    // the text typed in the list.
                    stockPrduct.setQty_in_hand("" + (Integer.parseInt(stockPrduct.getQty_in_hand()) - Integer.parseInt(product.getInventory_qty())));
                    AppDB.getInstance().stockProductsDao().update(stockPrduct);
                }
        }
        // Saving always marks the check-out Completed, which makes it read-only when it is opened
        // again with products.
        stockCheckout.setCheck_out_status("Completed");
        stockCheckout.setLast_modified_by_id(AppPrefrences.userId);
        stockCheckout.setLast_modified_by_title(AppPrefrences.firstName + " " + AppPrefrences.lastName);
        stockCheckout.setProducts(list);
        stockCheckout.setChecked_out_by(stock_checkout_by.getText().toString());
        stockCheckout.setUpdated(true);
        stockCheckout.setCheck_out_description(description.getText().toString());
        // The modified time is the calendar captured when the screen opened, not the moment of
        // saving.
        stockCheckout.setModified_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
        if (isNew) {
            AppDB.getInstance().stockCheckOutDao().insert(stockCheckout);
            Helper.ShowShortToast(context, "Stock Check-Out Added Successfully");


        } else {
            AppDB.getInstance().stockCheckOutDao().update(stockCheckout);
            Helper.ShowShortToast(context, "Stock Check-Out Updated Successfully");
        }
        // The signer name is stored as a local user so the auto-complete offers it next time.
        if (!stock_checkout_by.getText().toString().equals("")) {

            LocalUsers localUsers = new LocalUsers();
            localUsers.setName(stock_checkout_by.getText().toString());
            AppDB.getInstance().localUsersDao().insert(localUsers);
        }


        //Sync

        if (Helper.isNetworkAvailable(context))
            Sync.getInstance().syncStockCheckOut();



        // Without a network no sync is started here. The screen closes either way.
        finish();
    }


    @Override
    public void onClickCross(Product product) {
        // The adapter holds productList itself, so removing the product here and notifying is
        // enough to drop the row.
        productList.remove(product);
        adapterProductCheckOut.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {

        if (stockCheckout != null) {


            // Leaves at once when nothing has been entered: no description, signer, signature or
            // products. It also leaves when an existing check-out's description and signer match
            // the stored ones, ignoring case. Otherwise a confirm dialog is shown and the screen
            // stays open.
            if (Utilities.getInstance().getString(description).equalsIgnoreCase("") && Utilities.getInstance().getString(stock_checkout_by).equalsIgnoreCase("") && checkNull(stockCheckout.getChecked_out_by_signature()).equals("") && productList.size() == 0)
                finish();
            else if (Utilities.getInstance().getString(description).equalsIgnoreCase(checkNull(stockCheckout.getCheck_out_description())) &&
                    Utilities.getInstance().getString(stock_checkout_by).equalsIgnoreCase(checkNull(stockCheckout.getChecked_out_by())) && !isNew)
                finish();
            else {
                Utilities.getInstance().confirmDialog(context);
                return;
            }
        } else finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button goes through the same unsaved-changes check as back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets null stored values compare equal to empty fields.
     */
    private String checkNull(String string) {
        return string == null ? "" : string;
    }

}
