/*
 * Creates or edits a stock request: it fills the form from a passed request or starts a new one,
 * lets the user add products from a searchable picker or a barcode scan, edit quantities and sign,
 * then saves the request to the local database. Two lists drive it: request_products, shared with
 * the request adapter, and stock_products, the picker candidates; a product moves between them on
 * add and remove so it is kept out of the other. On submit the request is marked "Close", inserted
 * or updated, its requester remembered for autocomplete, and a sync is started when a network is
 * present. Back navigation asks for confirmation only when the form looks changed.
 */
package com.obdetro.cormeton.stock.StockRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.LocalUsers;
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Helper;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddStockRequestActivity extends AppCompatActivity implements View.OnClickListener, AdapterProduct.ClickListener, AdapterProductRequest.ClickListenerProduct {
    public static String NOT_DELIVERED = "Un-delivered", PART_DELIVERED = "Partial Completed", DELIVERED = "Completed";


    ImageView btn_add_other;
    SignaturePad signaturePad;
    String imagePath;

    RecyclerView rv_product;
    /**
     * Products on the request; after addAllOld the request adapter holds this same list, so
     * quantities typed in the rows land here.
     */
    List<Product> request_products = new ArrayList<>();
    /**
     * Candidates for the picker and for barcode lookups; a product is removed when it is added to
     * the request and put back when it is removed from it.
     */
    List<StockProduct> stock_products = new ArrayList<>();
    AdapterProduct adapterProduct;
    AdapterProductRequest adapterProductRequest;
    EditText description, location;
    TextView id, scanProduct, datetime, status;
    LinearLayout idlayout, statusLayout;
    MaterialDialog dialog;
    AutoCompleteTextView requestedby;
    /**
     * True only when no request was passed in; it chooses insert over update on save and changes
     * what onBackPressed treats as unchanged.
     */
    Boolean isNew = false;

    StockRequest stockRequest;
    Activity context;
    /**
     * Read once in config; its time is used for the new request's dates, the shown date and
     * modified_on, so all of them hold the moment the screen opened.
     */
    Calendar newCalendar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_request);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        config();
    }

    private void config() {
        setTitle("Add Stock Request");
        context = this;
        newCalendar = Calendar.getInstance();

        // The extras carry "tag" for the title, "stockRequest" for an existing request to edit,
        // and "ProductID" for a stock product to put on a new request at once.
        Bundle data = getIntent().getExtras();
        String tag = data.getString("tag", "Add Stock Request");
        stockRequest = data.getParcelable("stockRequest");
        setTitle(tag);

        // Loaded before initUI so the picker and barcode lookups have a list; setData takes out
        // the products already on a request that is edited.
        stock_products = AppDB.getInstance().stockProductsDao().getStockPrductsList();

        getData();
        // initUI must run before setData and the new-request branch, because both write into the
        // views and the adapter it creates.
        initUI();

        if (stockRequest != null) {
            setData();
        } else if (stockRequest == null) {
            // A new request gets a fresh global id, which also names the saved signature file, and
            // the current time as its request and creation date.
            isNew = true;
            stockRequest = new StockRequest();
            stockRequest.setRequest_status("Close");
            stockRequest = new StockRequest();
            stockRequest.setGlobal_id(Helper.getRandomString(6));
            stockRequest.setRequest_date_time(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            stockRequest.setCreated_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));

            // Staff users are stored with a "staff_" prefix before their id, so user id 17 becomes
            // "staff_17".
            if (AppPrefrences.isStaff) {
                stockRequest.setRequested_by("staff_" + AppPrefrences.userId);
            } else {
                stockRequest.setRequested_by(AppPrefrences.userId);
            }
            stockRequest.setRequested_by_title(requestedby.getText().toString());

            // The optional ProductID is matched case-insensitively against the loaded stock
            // products, and only the first match is added.
            if (data.getString("ProductID") != null && !data.getString("ProductID").equalsIgnoreCase("")){
                for (StockProduct stockProduct :stock_products){
                    if (data.getString("ProductID").equalsIgnoreCase(stockProduct.getId())){
                        addProduct(stockProduct);
                        break;
                    }
                }
            }
        }



    }

    private void initUI() {
        context = this;

        signaturePad = findViewById(R.id.signature_pad);
        id = findViewById(R.id.stock_request_id);
        scanProduct = findViewById(R.id.scanProduct);
        datetime = findViewById(R.id.stock_request_datetime);
        rv_product = findViewById(R.id.recyclerView);
        requestedby = findViewById(R.id.stock_request_requestedby);
        status = findViewById(R.id.stock_request_status_disable);
        statusLayout = findViewById(R.id.statusLayout);
        description = findViewById(R.id.stock_request_description);
        location = findViewById(R.id.stock_request_location);
        idlayout = findViewById(R.id.idlayout);

        btn_add_other = findViewById(R.id.btn_add_other);
        Button btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        btn_add_other.setOnClickListener(this);
        rv_product.setLayoutManager(new LinearLayoutManager(context));
        adapterProductRequest = new AdapterProductRequest(getApplicationContext(), this);
        rv_product.setAdapter(adapterProductRequest);

        // Shows the current time; setData replaces it with the stored request time when a request
        // is edited.
        datetime.setText(Utilities.ukDateTime.format(newCalendar.getTime()));

        signaturePadConfig();

        scanProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentIntegrator intentIntegrator = new IntentIntegrator(AddStockRequestActivity.this);
                intentIntegrator.initiateScan();
            }
        });

        // Suggests names from the local users table after one typed character; saveStockRequest
        // adds each submitted requester name to that table.
        ArrayAdapter<String> usersAdapter = new ArrayAdapter<String>(
                this, android.R.layout.select_dialog_item, AppDB.getInstance().localUsersDao().getAll());
        requestedby.setThreshold(1);
        requestedby.setAdapter(usersAdapter);

        ImageView btnClearSign = findViewById(R.id.btnClearSign);
        btnClearSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also empties the stored signature, so a later save does not keep the
                // old file path.
                imagePath ="";
                signaturePad.clear();
                stockRequest.setSignature("");
            }
        });


    }

    private void getData() {

    }

    /**
     * Fills the form from the passed request and takes products already on it out of the
     * candidates; any exception is shown as a toast instead of closing the screen.
     */
    private void setData() {
        try {
            if (stockRequest != null) {
                // An id of "0" or null means the request has no id yet, so the id row is hidden;
                // otherwise id "42" shows as "STR-42".
                if (stockRequest.getId() != null && !stockRequest.getId().equalsIgnoreCase("0")) {
                    id.setText("STR-" + stockRequest.getId());
                    idlayout.setVisibility(View.VISIBLE);
                } else {
                    idlayout.setVisibility(View.GONE);
                }
                datetime.setText(Utilities.getInstance().getRawtoUk(stockRequest.getRequest_date_time()));
                requestedby.setText(stockRequest.getPrint_name());
                statusLayout.setVisibility(View.VISIBLE);
                status.setText(stockRequest.getRequest_status());
                description.setText(stockRequest.getRequest_description());
                location.setText(stockRequest.getLocation());

                if (stockRequest.getProducts() != null) {
                    // The adapter takes request_products itself, so from here on both work on one
                    // list.
                    request_products.addAll(stockRequest.getProducts());
                    adapterProductRequest.addAllOld(request_products);
                    for (Product product : request_products) {
                        // Walks stock_products backwards so each removal only shifts indices
                        // already checked; this drops every stock entry whose id is on the
                        // request, duplicates included.
                        for (int i = stock_products.size() - 1; i >= 0; i--) {
                            if (product.getId() != null && product.getId().equals(stock_products.get(i).getId())) {
                                stock_products.remove(i);
                            }
                        }
                    }
                }
                signaturePad.clear();
                // A non-empty value without "http" is read as a local image path and decoded
                // directly; any other non-null value, such as a link, is passed to Utilities to
                // load into the pad.
                if (stockRequest.getSignature() != null && !stockRequest.getSignature().equals("") && !stockRequest.getSignature().contains("http")) {
                    signaturePad.setSignatureBitmap(Utilities.getInstance().getImageBitmap(stockRequest.getSignature()));
                } else if (stockRequest.getSignature() != null) {
                    Utilities.getInstance().setSignatureBitmap(context, stockRequest.getSignature(), signaturePad, stockRequest.getSignature());
                } else {
                    signaturePad.clear();
                }

                // Any status other than "Open", compared case-insensitively, hides scanning; if
                // the request also has a product list, the form is locked read-only and shown as
                // "Close". A null status counts as open.
                if (stockRequest.getRequest_status() != null && !stockRequest.getRequest_status().equalsIgnoreCase("Open")) {
                    status.setText(stockRequest.getRequest_status());
                    scanProduct.setVisibility(View.GONE);
                    if (stockRequest.getProducts() != null) {
                        status.setText("Close");
                        btn_add_other.setEnabled(false);
                        adapterProductRequest.setEditable(false);
                        location.setEnabled(false);
                        description.setEnabled(false);
                        requestedby.setEnabled(false);
                        findViewById(R.id.btnClearSign).setVisibility(View.GONE);
                        signaturePad.setEnabled(false);

                    }
                } else {
                    status.setText("Open");
                }
            }

        } catch (Exception e) {
            Helper.ShowShortToast(context, e.toString());
        }
    }


    @Override
    public void onClick(View v) {
        // The two buttons registered in initUI are told apart here by view id.
        switch (v.getId()) {
            case R.id.btn_add_other:
                showProducts(stock_products);
                break;
            case R.id.btn_submit:
                saveStockRequest();
                break;
        }
    }

    /**
     * Every save sets the status to "Close", which setData reads to lock the form when the request
     * is opened again.
     */
    void saveStockRequest() {

        stockRequest.setRequest_status("Close");
        // This is the same list as request_products, including the quantities typed into the rows.
        stockRequest.setProducts(adapterProductRequest.getList());
        stockRequest.setPrint_name(requestedby.getText().toString());
        stockRequest.setUpdated(true);
        stockRequest.setLocation(location.getText().toString());
        stockRequest.setRequest_description(description.getText().toString());
        stockRequest.setModified_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));

        // isNew chooses insert for a request built in config and update for one passed in.
        if (isNew) {
            AppDB.getInstance().stockRequest().insert(stockRequest);
            Helper.ShowShortToast(context, "Stock Request Added Successfully");
            finish();
        } else {
            AppDB.getInstance().stockRequest().update(stockRequest);
            Helper.ShowShortToast(context, "Stock Request Updated Successfully");
            finish();
        }

        // A non-empty requester name is stored as a local user so the autocomplete offers it next
        // time.
        if (!requestedby.getText().toString().equals("")) {
            LocalUsers user = new LocalUsers();
            user.setName(requestedby.getText().toString());
            AppDB.getInstance().localUsersDao().insert(user);
        }

        // The sync is started only when a network is available; otherwise the save stays local
        // here.
        if (Helper.isNetworkAvailable(context)) {
            Sync.getInstance().syncStockRequests();
        }
        finish();

    }

    /**
     * Opens the picker only when there are products left to add; with an empty list nothing is
     * shown.
     */
    private void showProducts(final List<StockProduct> list) {

        if (list.size() > 0) {
            dialog = new MaterialDialog.Builder(this)
                    .title("Add Item")
                    .customView(R.layout.dialog_get_products, false)
                    .negativeText("Cancel")
                    .onNegative((dialog, which) -> {
                        Utilities.getInstance().hideKeyboard(context);
                    })
                    .canceledOnTouchOutside(true)
                    .cancelable(false)
                    .build();

            View customView = dialog.getCustomView();
            if (customView != null) {
                EditText search = customView.findViewById(R.id.search);
                RecyclerView rv_items = customView.findViewById(R.id.rv_items);
                rv_items.setLayoutManager(new LinearLayoutManager(context));
                // The adapter starts with a copy of the list; the search watcher then swaps in
                // either the full list or a filtered one.
                adapterProduct = new AdapterProduct(list, this);
                rv_items.setAdapter(adapterProduct);

                search.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Filters by a case-insensitive substring of the title, so "bolt" matches
                        // "Hex Bolt M8"; products with a null or empty title never match, and
                        // clearing the box restores the full list.
                        List<StockProduct> stockProductList = new ArrayList<>();
                        if (TextUtils.isEmpty(s)) {
                            adapterProduct.setList(list);
                        } else {
                            for (StockProduct p : list) {
                                if (p.getTitle() != null && !p.getTitle().equals("")) {
                                    if (p.getTitle().toLowerCase().contains(s.toString().toLowerCase())) {
                                        stockProductList.add(p);
                                    }
                                }
                            }
                            adapterProduct.setList(stockProductList);
                        }
                    }
                });
            }
            dialog.show();
        }
    }

    /**
     * Picker tap: adds the product and closes the dialog, which showProducts must have opened
     * first.
     */
    @Override
    public void onClick(StockProduct item) {
        addProduct(item);
        dialog.dismiss();
    }

    void addProduct(StockProduct item) {
        // A new request line starts with quantity "1" and copies id, title and image from the
        // stock product.
        Product product = new Product();
        product.setId(item.getId());
        product.setInventory_qty("1");
        product.setImage(item.getImage());
        product.setTitle(item.getTitle());
        request_products.add(product);
        // Passing request_products again keeps the adapter on the shared list and redraws it.
        adapterProductRequest.addAllOld(request_products);
        // Removing it from the candidates keeps it out of the picker and barcode matching until it
        // is removed from the request.
        stock_products.remove(item);
    }

    private void signaturePadConfig() {
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // The signature is saved on each stroke end, named by the request's global id.
                stockRequest.setSignature(Utilities.getInstance().saveToInternalStorage(context, signaturePad.getSignatureBitmap(), stockRequest.getGlobal_id()));
            }

            @Override
            public void onClear() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that did not come from the scanner, and
        // null contents mean the scan was cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if(result != null) {
            if (result.getContents() != null) {

                Boolean status = false;
                // Only products still in stock_products are matched, so a scanned code already on
                // the request reports "not found"; a product without an id matches nothing.
                for (StockProduct product : stock_products) {
                    if (result.getContents().equalsIgnoreCase(product.getId())) {
                        addProduct(product);
                        status = true;
                        break;
                    }
                }
                if (!status){
                    Toast.makeText(getApplicationContext(), "Product not found in stock list", Toast.LENGTH_LONG).show();
                }

            }
        }
    }


    @Override
    public void onClickCross(Product item) {
        // The product goes back to the candidates only if its id is still found in the stock
        // table; otherwise the row stays on the request.
        StockProduct stockProduct = AppDB.getInstance().stockProductsDao().getStockPrduct(item.getId());
        if (stockProduct != null) {
            request_products.remove(item);
            adapterProductRequest.addAllOld(request_products);
            stock_products.add(stockProduct);
        }
    }

    @Override
    public void onBackPressed() {
        if (stockRequest != null) {
            // Leaves at once when the form is empty: no location, description, requester,
            // signature or products.
            if (Utilities.getInstance().getString(location).equalsIgnoreCase("") && Utilities.getInstance().getString(description).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(requestedby).equalsIgnoreCase("") && checkNull(stockRequest.getSignature()).equals("")
                    && request_products.size() == 0) {
                finish();
            } else if (Utilities.getInstance().getString(location).equalsIgnoreCase(checkNull(stockRequest.getLocation())) && Utilities.getInstance().getString(description).equalsIgnoreCase(checkNull(stockRequest.getRequest_description()))
                    && Utilities.getInstance().getString(requestedby).equalsIgnoreCase(checkNull(stockRequest.getPrint_name())) && !isNew) {
                // An edited request whose location, description and requester match the stored
                // values, ignoring case, also leaves without asking; product and signature changes
                // are not compared in this check.
                finish();
            } else {
                // Anything else opens the confirmation dialog from Utilities.
                Utilities.getInstance().confirmDialog(context);

            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar home button goes through the same unsaved-changes check as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Turns null into "" so stored fields can be compared with the strings read from the text
     * fields.
     */
    private String checkNull(String s) {
        if (s == null) {
            return "";
        } else return s;
    }


}
