/*
 * Lets the user create a new stock product or edit one passed in the launching intent, then stores
 * it in the local database and starts a product sync when a network is available. onCreate calls
 * config, which loads categories from the database and cached VAT and supplier lists from internal
 * storage; then init binds the views and SetSpinerData builds the spinners, and only after that
 * does setData prefill them for an edit. Spinner listeners write category_id, subcategory_id,
 * vat_type_id and supplier_id, and camera, gallery and scan results write imagePath and the
 * barcode. saveProduct reads all of this back into stockProduct, and onBackPressed compares it to
 * decide whether to warn about unsaved changes.
 */
package com.obdetro.cormeton.stock.StockAvailable;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.Categories;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.StockModels.SubCategories;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.models.DropDownList;
import com.obdetro.cormeton.stock.models.SpinnerData;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.Helper;
import com.obdetro.cormeton.stock.utils.InternalStorage;
import com.obdetro.cormeton.stock.utils.PathUtil;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The fields below are shared between the setup methods, the spinner listeners, the
 * activity-result handler and saveProduct, so the order in which they are filled matters.
 */
public class AddProductActivity extends AppCompatActivity {

    private static final String TAG = "";
    LinearLayout idlayout;
    TextView product_id;
    EditText product_quantity,product_open_quantity;
    Spinner product_tax_mathod,product_vattype,product_supplier,product_category,product_subcategory;
    Activity context;
    Button submit;
    EditText product_title,product_purchaseprice,product_threshld,product_barcode;

    Calendar newCalendar;
    List<SpinnerData> vat_types,supplier ;
    ImageView productImage,scanIcon ;
    /**
     * Becomes true only in config when no "Product" extra was passed. saveProduct uses it to
     * decide whether quantity in hand is copied from the opening quantity.
     */
    Boolean isNew = false;
    StockProduct stockProduct;
    /**
     * Holds the product's stored image for an edit. It is replaced by the camera file path before
     * the camera starts, or by the resolved path of a gallery pick, and it is written to the
     * product on save.
     */
    public String imagePath="";
    /**
     * Request codes for the camera (1) and gallery (0) results. Any other request code reaching
     * onActivityResult is handed to the barcode scanner's parser.
     */
    Integer REQUEST_CAMERA=1,SELECT_FILE=0;
    /**
     * Ids of the current spinner choices. An empty string means nothing is chosen, which is also
     * the value saved when a placeholder is selected.
     */
    String category_id="",subcategory_id="",vat_type_id="",supplier_id="";
    /**
     * Position p in the category spinner maps to index p - 1 here, because position 0 is the
     * "Select Category" placeholder.
     */
    List<Categories> categoriesList;
    /**
     * Maps a barcode format name from the scanner or the intent to the lowercase code stored as
     * the product's barcode symbol.
     */
    List<BarCodeModel> barcodeFormats=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before config runs, because config calls init, which looks up
        // views with findViewById.
        setContentView(R.layout.activity_add_product);
        // Pans the window instead of resizing it, so the focused field stays visible above the
        // soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        config();


    }

    /**
     * Binds every view and click handler and then builds the spinners. It must run after
     * categoriesList, vat_types and supplier are assigned, because SetSpinerData iterates them.
     */
    private void init() {
        idlayout=findViewById(R.id.idlayout);
        productImage=findViewById(R.id.productImage);
        product_id=findViewById(R.id.product_id);
        product_title=findViewById(R.id.product_title);
        product_threshld=findViewById(R.id.product_threshld);
        product_quantity=findViewById(R.id.product_quantity);
        product_open_quantity=findViewById(R.id.product_opening_quantity);
        product_purchaseprice=findViewById(R.id.product_purchaseprice);
        product_tax_mathod=findViewById(R.id.product_tax_mathod);
        product_category=findViewById(R.id.product_category);
        product_subcategory=findViewById(R.id.product_subcategory);
        product_vattype=findViewById(R.id.product_vattype);
        product_supplier=findViewById(R.id.product_supplier);
        submit=findViewById(R.id.btn_submit);
        product_barcode=findViewById(R.id.product_barcode);
        scanIcon=findViewById(R.id.scan_icon);
        // A tap on submit validates the form and saves it. On success the screen closes.
        submit.setOnClickListener(v -> {
            saveProduct();
        });

        productImage.setOnClickListener(view -> {

            // The image chooser opens only when storage and camera permissions are all granted. If
            // any is denied, the tap does nothing, and the empty error listener also reports
            // nothing.
            Dexter.withActivity(AddProductActivity.this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        imageDialog();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> perms, PermissionToken token) {
                    // Continues the request without showing a custom rationale, so the system
                    // permission dialog is shown again.
                    token.continuePermissionRequest();
                }
            }).withErrorListener(dexterError -> {

            }).onSameThread().check();

        });


        scanIcon.setOnClickListener(view -> {
            // Starts the ZXing scan. Its result comes back through onActivityResult under the
            // integrator's own request code and lands in the final else branch there.
            IntentIntegrator integrator = new IntentIntegrator(AddProductActivity.this);
            integrator.initiateScan();
        });



        // The spinner adapters must exist before setData runs, because setData looks up selection
        // positions through them.
        SetSpinerData();
    }

    /**
     * Gathers everything the screen needs before any view is bound: barcode format names,
     * categories, and the cached VAT and supplier lists. Then it calls init and either prefills an
     * existing product or starts a new one.
     */
    private void config() {
        // The left value is the format name as reported; the right value is the code stored.
        // Lookup takes the first key that matches exactly.
        barcodeFormats.add(new BarCodeModel("CODE25","code25"));
        barcodeFormats.add(new BarCodeModel("CODE128","code128"));
        barcodeFormats.add(new BarCodeModel("CODE39","code39"));
        barcodeFormats.add(new BarCodeModel("EAN8","ean8"));
        barcodeFormats.add(new BarCodeModel("UPC-E","upce"));
        barcodeFormats.add(new BarCodeModel("UPC_E","upce"));
        barcodeFormats.add(new BarCodeModel("UPC-A","upca"));
        barcodeFormats.add(new BarCodeModel("UPC_A","upca"));
        barcodeFormats.add(new BarCodeModel("EAN13","ean13"));
        barcodeFormats.add(new BarCodeModel("EAN8","ean8"));
        // This default title is replaced a few lines below by the "tag" extra, or by "Add Product"
        // when no tag is given.
        setTitle("Add Stock Check-Out");
        context = AddProductActivity.this;
        newCalendar=Calendar.getInstance();
        // Runs a synchronous database read on the main thread. SetSpinerData iterates the result.
        categoriesList = AppDB.getInstance().categoriesDao().getCategories();


        Bundle bundle= getIntent().getExtras();
        // Bundle.getString with a default returns "Add Product" when the key is absent or maps to
        // null.
        String tag=bundle.getString("tag","Add Product");
        stockProduct=bundle.getParcelable("Product");

        if (tag!=null){
            setTitle(tag);
        }
        try {
            // Reads the cached dropdown object saved under the name "dropDown". A missing object,
            // or missing lists inside it, leave both lists empty rather than null, so the spinner
            // loops still work.
            DropDownList data = (DropDownList) InternalStorage.readObject(AddProductActivity.this, "dropDown");
            if (data != null) {
                vat_types=data.getVat_types();
                supplier=data.getSuppliers();

            }

            if (vat_types==null){
                vat_types=new ArrayList<>();
            }
            if (supplier==null){
                supplier=new ArrayList<>();
            }

        } catch (IOException | ClassNotFoundException e) {

            // When reading fails, both lists are empty. The VAT spinner then has no items, and the
            // supplier spinner shows only its placeholder.
            vat_types=new ArrayList<>();
            supplier=new ArrayList<>();
            e.printStackTrace();
        }



        // init runs only after the lists above are set.
        init();
        if (stockProduct!=null){
            // Starting imagePath at the stored image keeps the back-press comparison equal while
            // the image is unchanged.
            imagePath = stockProduct.getImage();
            setData();
        }else if (stockProduct==null){
            isNew = true;
            stockProduct = new StockProduct();
            // A fresh random six-character global id is created for a new product. saveProduct
            // later looks it up, finds no row, and inserts.
            stockProduct.setGlobal_id(Helper.getRandomString(6));
            // The creation time comes from the calendar captured earlier in config, not from a new
            // reading.
            stockProduct.setCreated_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            if (AppPrefrences.isStaff){
                // A staff user is recorded with a "staff_" prefix on the user id. For example,
                // staff id 42 becomes "staff_42".
                stockProduct.setCreated_by_id("staff_"+AppPrefrences.userId);
            }else {
                stockProduct.setCreated_by_id(AppPrefrences.userId);
            }

            // A barcode passed in by the launcher prefills the field. Its format name is mapped to
            // a stored code, and an unknown name maps to "".
            if(bundle.getString("BarCode")!=null && bundle.getString("Format")!=null){

                product_barcode.setText(bundle.getString("BarCode"));
                stockProduct.setBarcode_symbol(getBatcodeFormatCode(bundle.getString("Format")));

            }

            // For a new product, quantity in hand is locked at "0". saveProduct sets it from the
            // opening quantity instead.
            product_quantity.setEnabled(false);
            product_quantity.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
            product_quantity.setText("0");
        }
    }

    /**
     * Copies the product into the form. Each spinner is selected by finding the display text in
     * its adapter, so the adapters built by SetSpinerData must already be in place. VAT and
     * supplier ids are first turned into names by getVatFromId and getSupplierFromId.
     */
    private void setData() {
        try {

            if (stockProduct!=null){
                // The id row is shown only for a product that has a database id other than "0".
                // For example, id 17 is shown as "PRD-17".
                if (stockProduct.getId()!=null && !stockProduct.getId().equalsIgnoreCase("0")){
                    product_id.setText("PRD-"+stockProduct.getId());
                    idlayout.setVisibility(View.VISIBLE);
                }
                product_title.setText(stockProduct.getTitle());
                product_threshld.setText(stockProduct.getProduct_threshold_level());
                product_quantity.setText(stockProduct.getQty_in_hand());
                product_open_quantity.setText(stockProduct.getOpening_qty());
                product_purchaseprice.setText(stockProduct.getPurchase_price_usual());

                product_barcode.setText(stockProduct.getCustom_barcode());
                if (stockProduct!=null && stockProduct.getImage()!=null && !stockProduct.getImage().equalsIgnoreCase("")){

                    Utilities.getInstance().setImage(context,stockProduct.getImage(),productImage);
                }

                if (stockProduct.getPurchase_tax_method()!=null && !stockProduct.getPurchase_tax_method().equalsIgnoreCase("")){
                    ArrayAdapter taxAdapter = (ArrayAdapter) product_tax_mathod.getAdapter(); //cast to an ArrayAdapter
                    product_tax_mathod.setSelection(taxAdapter.getPosition(stockProduct.getPurchase_tax_method()));
                }

                if (stockProduct.getPurchase_price_vat_id() != null && !stockProduct.getPurchase_price_vat_id().equalsIgnoreCase("")){
                    ArrayAdapter vatAdapter = (ArrayAdapter) product_vattype.getAdapter();
                    product_vattype.setSelection(vatAdapter.getPosition(getVatFromId(stockProduct.getPurchase_price_vat_id())));
                }

                if (stockProduct.getSupplier_id() != null && !stockProduct.getSupplier_id().equalsIgnoreCase("")){
                    ArrayAdapter supplierAdapter = (ArrayAdapter) product_supplier.getAdapter();
                    product_supplier.setSelection(supplierAdapter.getPosition(getSupplierFromId(stockProduct.getSupplier_id())));
                }

                if (stockProduct.getMain_category_title()!=null && !stockProduct.getMain_category_title().equalsIgnoreCase("")){
                    ArrayAdapter categoryAdapter = (ArrayAdapter) product_category.getAdapter();
                    // Selecting a category makes its listener build a new subcategory adapter. The
                    // subcategory choice therefore waits for the delayed task below.
                    product_category.setSelection(categoryAdapter.getPosition(stockProduct.getMain_category_title()));
                }


                // When editing, both quantity fields are read-only.
                product_open_quantity.setEnabled(false);
                product_open_quantity.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);
                product_quantity.setEnabled(false);
                product_quantity.setBackgroundResource(R.drawable.ic_round_cornor_gray_fill);

                // Selecting the subcategory is delayed by 1000 ms so the category listener has
                // replaced the subcategory adapter first. Any failure is only logged.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (stockProduct.getSub_category_title()!=null && !stockProduct.getSub_category_title().equalsIgnoreCase("")){
                                ArrayAdapter subcategoryAdapter = (ArrayAdapter) product_subcategory.getAdapter();
                                product_subcategory.setSelection(subcategoryAdapter.getPosition(stockProduct.getSub_category_title()));
                            }
                        }catch (Exception ex){

                            ex.printStackTrace();
                        }

                    }
                },1000);
            }

        }catch (Exception e){
            // Any error while filling the form is shown to the user as a short toast instead of
            // closing the screen.
            Helper.ShowShortToast(context,""+e.toString());    }



    }

    /**
     * "View Image" is offered only when the product already has a stored image path. The choice is
     * dispatched by comparing the tapped label text.
     */
    public void imageDialog() {
        if (stockProduct != null && stockProduct.getImage() != null && !stockProduct.getImage().equalsIgnoreCase("")) {
            final CharSequence[] items = {"Capture", "Gallery", "View Image", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(items, (dialog, position) -> {

                if (items[position].equals("Capture")) {
                    CaptureImage();

                } else if (items[position].equals("Gallery")) {
                    SelectImageFromGallery();

                } else if (items[position].equals("View Image")) {
                    Helper.showImage(stockProduct.getImage(),context);


                } else if (items[position].equals("Cancel")) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            final CharSequence[] items = {"Capture", "Gallery", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Please select an option");
            builder.setItems(items, (dialog, position) -> {

                if (items[position].equals("Capture")) {
                    CaptureImage();

                } else if (items[position].equals("Gallery")) {
                    SelectImageFromGallery();

                } else if (items[position].equals("Cancel")) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }

    }

    public void CaptureImage() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app can handle the capture intent.
        if (camera_intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {

                photoFile = Utilities.getInstance().createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.i(TAG, "IOException");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                // The path is saved before the camera starts. With EXTRA_OUTPUT set, the result
                // intent does not carry the image, so onActivityResult loads the photo from
                // imagePath.
                imagePath = photoFile.getAbsolutePath();

                camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(camera_intent, REQUEST_CAMERA);
            }
        }
    }

    public void SelectImageFromGallery(){
        Intent gallery_intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        gallery_intent.setType("image/*");
        gallery_intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(gallery_intent, "Select Picture"), SELECT_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancel, are ignored for all three request kinds.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    productImage.setImageURI(uri);
                    // PathUtil turns the content URI into a file path, which is what gets saved as
                    // the product image.
                    imagePath = PathUtil.getPath(context,uri);
                }


            } else if (requestCode == REQUEST_CAMERA){

                // The camera has written its photo to the file at imagePath, so the preview loads
                // from there.
                Utilities.getInstance().setImage(context,imagePath,productImage);
            }else {

                // parseActivityResult returns null when the request code is not the scanner's, so
                // such results are dropped.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    if (result.getContents() != null) {
                        product_barcode.setText(result.getContents());
                        // The product's barcode is also taken from the text field at save time, so
                        // a later manual edit of the field wins.
                        stockProduct.setCustom_barcode(result.getContents());
                        if(result.getFormatName()!=null){

                            stockProduct.setBarcode_symbol(getBatcodeFormatCode(result.getFormatName()));
                            Log.d("SSSS",stockProduct.getBarcode_symbol());
                        }
                    }
                }
            }

        }
    }

    /**
     * Scans barcodeFormats in order and returns the value of the first key that matches exactly,
     * including case. For example, "UPC_A" gives "upca", while "upc_a" or "QR_CODE" give "".
     */
    String getBatcodeFormatCode(String key){
        for (BarCodeModel model:barcodeFormats) {
            if (model.getKey().equals(key)){

                return model.getValue();
            }
        }
        return "";

    }
    private void toast(String message) {
        Helper.ShowShortToast(context,message);
    }

    /**
     * Only the title is required. When it is valid, the form is copied into stockProduct, the
     * product is inserted or updated, a sync starts if the device is online, and the screen
     * closes.
     */
    void saveProduct(){

        if (!Utilities.getInstance().isValid(new EditText[]{product_title})){
            Helper.ShowShortToast(context,"Enter Product Title");
        }else {

            // This is the image path from the camera or gallery, or the stored path when the image
            // is unchanged.
            stockProduct.setImage(imagePath);
            stockProduct.setTitle(product_title.getText().toString());
            stockProduct.setPurchase_price_usual(product_purchaseprice.getText().toString());
            stockProduct.setProduct_threshold_level(product_threshld.getText().toString());
            // A new product's quantity in hand is its opening quantity; an edit keeps it.
            if (isNew) {
                stockProduct.setQty_in_hand(product_open_quantity.getText().toString());
            }
            stockProduct.setOpening_qty(product_open_quantity.getText().toString());
            stockProduct.setCustom_barcode(product_barcode.getText().toString());
            // The category spinner always has at least the placeholder, so getSelectedItem is not
            // null here. With the placeholder selected, the title saved is "Select Category".
            stockProduct.setMain_category_title(product_category.getSelectedItem().toString());
            // The subcategory title is kept only when a category other than the "Select Category"
            // placeholder at position 0 is chosen and it has a subcategory; otherwise it is saved
            // as an empty string, even if a subcategory spinner still shows an item.
            stockProduct.setSub_category_title(product_category.getSelectedItemPosition() == 0 || product_subcategory.getSelectedItem() == null ?
                    "" : product_subcategory.getSelectedItem().toString());
            // These ids come from the spinner listeners, not from the selected text.
            stockProduct.setMain_category_id(category_id);
            stockProduct.setSub_category_id(subcategory_id);
            // The VAT spinner has no placeholder, so vat_type_id is the id at the selected
            // position. It stays "" only when the VAT list is empty.
            stockProduct.setPurchase_price_vat_id(vat_type_id);
            stockProduct.setSupplier_id(supplier_id);
            stockProduct.setPurchase_tax_method(product_tax_mathod.getSelectedItem().toString());
            stockProduct.setModified_on(Utilities.uKFormatterCurrent.format(newCalendar.getTime()));
            // Sets the updated flag on the product before it is written.
            stockProduct.setUpdated(true);
            // Whether the product exists is decided by its global id. An edited product keeps the
            // id it arrived with and is updated, while a new product's random id is not found and
            // is inserted.
            if (AppDB.getInstance().stockProductsDao().getStockPrductById(stockProduct.getGlobal_id())!=null){
                AppDB.getInstance().stockProductsDao().update(stockProduct);
                toast(getString(R.string.product_update_success));

            }else {
                toast(getString(R.string.product_add_success));

                AppDB.getInstance().stockProductsDao().insert(stockProduct);

            }

            // The sync is started only when a network is available. Offline, the product is saved
            // locally only.
            if(Helper.isNetworkAvailable(context)){
                Sync.getInstance().syncStockProducts();
            }

            finish();



        }




    }

    /**
     * Clears every field's error first and checks every field without stopping early, so each
     * empty field gets its own error. Text is trimmed, so a field holding only "  " counts as
     * empty.
     */
    public boolean isValid(EditText... editTextList) {
        boolean valid = true;
        for (EditText editText : editTextList) {
            editText.setError(null);
            if (getString(editText).isEmpty()) {
                editText.setError("Field is required");
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Returns the field's text with leading and trailing whitespace removed.
     */
    public String getString(EditText editText) {
        return editText.getText().toString().trim();
    }


    /**
     * Builds all five spinners and their listeners. VAT has no placeholder, while supplier and
     * category have one at position 0, which is why their listeners subtract 1.
     */
    void SetSpinerData(){
        // The tax method has two fixed options, and the first, "Exclusive", is selected by
        // default.
        String[] taxList = new String[]{"Exclusive", "Inclusive"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.item_spinner, taxList);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        product_tax_mathod.setAdapter(adapter);
        product_tax_mathod.setSelection(0);

        ArrayList<String> categoryList = new ArrayList<>();
        ArrayList<String> catList = new ArrayList<>();
        // catList and subCategoriesList are shared by the category and subcategory listeners. They
        // are cleared and refilled together, so index i holds the same subcategory in both.
        ArrayList<SubCategories> subCategoriesList = new ArrayList<>();
        categoryList.add("Select Category");
        for (Categories categories : categoriesList){
            categoryList.add(categories.getName());
        }

        ArrayList<String> vatlist = new ArrayList<>();

        // A VAT position maps straight to a vat_types index. For example, position 2 gives
        // vat_types.get(2).getId().
        for (SpinnerData vat : vat_types) {
            vatlist.add(vat.getName());
        }


        ArrayAdapter<String> vadapter = new ArrayAdapter<String>(context,
                R.layout.spinner_item, vatlist);

        vadapter.setDropDownViewResource(R.layout.spinner_item);
        product_vattype.setAdapter(vadapter);

        product_vattype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                vat_type_id = vat_types.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayList<String> supplierList = new ArrayList<>();
        supplierList.add("Select Supplier");
        for (SpinnerData supp : supplier) {
            // Suppliers are shown by contact title, but their ids are what get saved.
            supplierList.add(supp.getContact_title());
        }

        ArrayAdapter<String> sadapter = new ArrayAdapter<String>(context,
                R.layout.spinner_item, supplierList);
        sadapter.setDropDownViewResource(R.layout.spinner_item);
        product_supplier.setAdapter(sadapter);
        product_supplier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {
                    // For example, position 3 in the spinner gives supplier.get(2).getId(),
                    // because of the placeholder at position 0.
                    supplier_id = supplier.get(position - 1).getId();
                } else {
                    supplier_id = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        ArrayAdapter<String> cadapter = new ArrayAdapter<String>(context,
                R.layout.spinner_item, categoryList);
        cadapter.setDropDownViewResource(R.layout.spinner_item);
        product_category.setAdapter(cadapter);
        product_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {

                    // For example, choosing position 1 takes categoriesList.get(0) and lists its
                    // subcategories.
                    category_id = categoriesList.get(position - 1).getId();
                    catList.clear();
                    subCategoriesList.clear();
                    for (SubCategories subCategory : categoriesList.get(position - 1).getSubcategory()) {
                        catList.add(subCategory.getName());
                        subCategoriesList.add(subCategory);

                    }
                    ArrayAdapter<String> subcategory = new ArrayAdapter<String>(context,
                            R.layout.spinner_item, catList);
                    subcategory.setDropDownViewResource(R.layout.spinner_item);
                    // A new adapter is set each time the category changes, so the subcategory
                    // spinner shows only the chosen category's subcategories.
                    product_subcategory.setAdapter(subcategory);
                    if (catList.size() > 0) {
                        product_subcategory.setSelection(0);
                    }


                    // The subcategory position indexes subCategoriesList, which was filled in the
                    // same order as catList.
                    product_subcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            SubCategories category = subCategoriesList.get(position);
                            subcategory_id = category.getId();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                } else {
                    // Choosing the placeholder clears both ids and removes the subcategory
                    // adapter. With no adapter, the subcategory has no selected item, so
                    // saveProduct stores an empty subcategory title.
                    category_id = "";
                    subcategory_id = "";
                    catList.clear();
                    product_subcategory.setAdapter(null);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
     /**
      * Returns the name of the first VAT type whose id equals the given id, or "" when none does.
      * setData uses the name to find the spinner position.
      */
     String getVatFromId(String id) {
        for (SpinnerData vat : vat_types) {
            if (vat.getId().equals(id)){
                return vat.getName();
            }
        }
        return "";
    }

    /**
     * Returns the contact title of the first supplier whose id matches, or "" when none does. Both
     * setData and onBackPressed compare against this title.
     */
    String getSupplierFromId(String id) {
        for (SpinnerData sup : supplier) {
            if (sup.getId().equals(id)){
                return sup.getContact_title();
            }
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // The screen closes without asking only when the form matches either the untouched
        // defaults for a new product or the values of the product being edited. Otherwise a
        // confirm dialog is shown.
        if (stockProduct!=null){
            String s_title="";
            if (product_subcategory!=null && product_subcategory.getSelectedItem() != null){
                s_title=product_subcategory.getSelectedItem().toString();
            }
            if(TextUtils.isEmpty(imagePath)
                    && Utilities.getInstance().getString(product_title).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(product_purchaseprice).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(product_threshld).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(product_quantity).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(product_open_quantity).equalsIgnoreCase("")
                    && Utilities.getInstance().getString(product_barcode).equalsIgnoreCase("")
                    && product_tax_mathod.getSelectedItem().toString().equalsIgnoreCase("Exclusive")
                    && String.valueOf(product_vattype.getSelectedItem()).equalsIgnoreCase("Standard 20%")
                    && product_category.getSelectedItem().toString().equalsIgnoreCase("Select Category")
                    && product_supplier.getSelectedItem().toString().equalsIgnoreCase("Select Supplier")

            ){
                finish();
            }else if (TextUtils.equals(imagePath, stockProduct.getImage())
                    && Utilities.getInstance().getString(product_title).equalsIgnoreCase(stockProduct.getTitle())
                    && Utilities.getInstance().getString(product_purchaseprice).equalsIgnoreCase(stockProduct.getPurchase_price_usual())
                    && Utilities.getInstance().getString(product_threshld).equalsIgnoreCase(stockProduct.getProduct_threshold_level())
                    && Utilities.getInstance().getString(product_quantity).equalsIgnoreCase(stockProduct.getQty_in_hand())
                    && Utilities.getInstance().getString(product_open_quantity).equalsIgnoreCase(stockProduct.getOpening_qty())
                    && Utilities.getInstance().getString(product_barcode).equalsIgnoreCase(stockProduct.getCustom_barcode())
                    && product_tax_mathod.getSelectedItem().toString().equalsIgnoreCase(stockProduct.getPurchase_tax_method())
                    && product_category.getSelectedItem().toString().equalsIgnoreCase(stockProduct.getMain_category_title())
                    && s_title.equalsIgnoreCase(stockProduct.getSub_category_title())
                    && (vat_types.isEmpty() ? "" : vat_types.get(product_vattype.getSelectedItemPosition()).getId()).equalsIgnoreCase(stockProduct.getPurchase_price_vat_id())
                    && product_supplier.getSelectedItem().toString().equalsIgnoreCase(getSupplierFromId(stockProduct.getSupplier_id()))
            ){
                finish();
            }else {

                Utilities.getInstance().confirmDialog(context);
            }
        }
        else {
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar Up button goes through the same unsaved-changes check as the back key.
            case android.R.id.home:

                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A format name paired with the code stored for it, used only in barcodeFormats and
     * getBatcodeFormatCode.
     */
    class BarCodeModel{

        String Key,Value;
        public BarCodeModel(String Key,String Value){

            this.Key=Key;
            this.Value=Value;
        }

        public BarCodeModel(){
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
