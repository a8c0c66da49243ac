/*
 * Drives the stock-product screens through their UI against the app database: the tab-0 list with
 * its low-stock mark and title search, and AddProductActivity for adding and editing products.
 * Each test stores rows through the AppDB DAOs, opens the list with openTab, follows the activity
 * it starts with next, fills views and clicks submit. It then checks toasts, whether the form is
 * finishing, and the StockProduct that was stored. product and rowWithTitle build records and find
 * rows by their shown title. openAddProduct and openStoredBolts are the two ways into the form,
 * for a new product and a stored one.
 */
package com.obdetro.cormeton.stock.StockAvailable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.Categories;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.models.DropDownList;
import com.obdetro.cormeton.stock.utils.Application;
import com.obdetro.cormeton.stock.utils.InternalStorage;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode makes Bitmap.createBitmap and compress write a real PNG file, which the
 * image-picking test hands to the form.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockAvailableTest extends AppTestCase {

    /**
     * Builds an unsaved product whose id is the global id without its first character, so "p41"
     * gets id "41", which the list and the form show as "PRD-41". Quantity and threshold are
     * strings, as the model stores them.
     */
    static StockProduct product(String globalId, String title, String qty, String threshold) {
        StockProduct product = new StockProduct();
        product.setGlobal_id(globalId);
        product.setId(globalId.substring(1));
        product.setTitle(title);
        product.setQty_in_hand(qty);
        product.setProduct_threshold_level(threshold);
        return product;
    }

    /**
     * Walks every adapter position and returns the row whose area_of_maintenance text equals the
     * title exactly, so the checks do not depend on list order. If no row matches, it throws
     * AssertionError, which fails the test and names the missing title.
     */
    static View rowWithTitle(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.area_of_maintenance)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void listShowsProductsWithLowStockMarkAndSearchFiltersByTitle() {
        // The four products cover each side of the threshold: 4 under 10, 50 over 10, 10 equal to
        // 10, and 2.5 under 3, which checks that a fractional quantity is compared as a number.
        AppDB.getInstance().stockProductsDao().insert(product("p41", "Bolts", "4", "10"));
        AppDB.getInstance().stockProductsDao().insert(product("p42", "Nuts", "50", "10"));
        AppDB.getInstance().stockProductsDao().insert(product("p43", "Washers", "10", "10"));
        AppDB.getInstance().stockProductsDao().insert(product("p44", "Sealant", "2.5", "3"));
        StockAvailableList list = openTab(0, StockAvailableList.class);
        RecyclerView rows = list.findViewById(R.id.requestList);

        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rowWithTitle(rows, "Sealant").findViewById(R.id.ic_warning).getVisibility());
        View bolts = rowWithTitle(rows, "Bolts");
        // The priority view shows the quantity in hand, and workTitle shows the id with the "PRD-"
        // prefix.
        assertEquals("4", ((TextView) bolts.findViewById(R.id.priority)).getText().toString());
        assertEquals("PRD-41", ((TextView) bolts.findViewById(R.id.workTitle)).getText().toString());
        assertEquals(View.VISIBLE, bolts.findViewById(R.id.ic_warning).getVisibility());
        assertEquals(View.GONE, rowWithTitle(rows, "Nuts").findViewById(R.id.ic_warning).getVisibility());
        // Washers has quantity 10 and threshold 10 and gets no mark, so a product is marked only
        // when its quantity is strictly below its threshold.
        assertEquals(View.GONE, rowWithTitle(rows, "Washers").findViewById(R.id.ic_warning).getVisibility());

        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // Opens the search view through the toolbar's search menu item.
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        MaterialSearchView search = list.findViewById(R.id.search_view);
        assertTrue(search.isSearchOpen());
        ((EditText) search.getChildAt(0)).setText("nut");
        // The lower-case query "nut" leaves only "Nuts", so the filter matches part of a title
        // regardless of case; idle is called before the count so the filtered list is in place.
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Nuts", ((TextView) row(rows, 0).findViewById(R.id.area_of_maintenance)).getText().toString());

        // Pressing Home while searching closes the search view and leaves the activity open.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertFalse(search.isSearchOpen());
        assertFalse(list.isFinishing());
    }

    /**
     * Taps the addStock button on the tab-0 list and returns the AddProductActivity that it
     * starts.
     */
    static AddProductActivity openAddProduct() {
        StockAvailableList list = openTab(0, StockAvailableList.class);
        list.findViewById(R.id.addStock).performClick();
        return next(list, AddProductActivity.class);
    }

    @Test
    public void addProductStoresTheFormWithCategoryBarcodeAndImage() throws Exception {
        // One category with two subcategories; the ids "3" and "32" are what the saved product is
        // later checked against.
        Categories category = new Gson().fromJson("{\"id\":\"3\",\"name\":\"Fixings\",\"subcategory\":"
                + "[{\"id\":\"31\",\"name\":\"Screws\"},{\"id\":\"32\",\"name\":\"Anchors\"}]}", Categories.class);
        AppDB.getInstance().categoriesDao().insert(category);
        // VAT types and suppliers are written to internal storage under the key "dropDown" before
        // the form is opened.
        DropDownList dropDowns = new Gson().fromJson("{\"vat_types\":[{\"id\":\"1\",\"name\":\"Standard 20%\"},"
                + "{\"id\":\"2\",\"name\":\"Zero\"}],\"suppliers\":[{\"id\":\"9\",\"contact_title\":\"Acme\"}]}", DropDownList.class);
        InternalStorage.writeObject(Application.getContext(), "dropDown", dropDowns);
        AddProductActivity add = openAddProduct();

        Spinner categories = add.findViewById(R.id.product_category);
        // One stored category gives two entries, so index 1 is that category.
        assertEquals(2, categories.getCount());
        categories.setSelection(1);
        idle();
        Spinner subcategories = add.findViewById(R.id.product_subcategory);
        // After idle, the subcategory spinner holds exactly the two subcategories of the chosen
        // category, so index 1 is "32", Anchors.
        assertEquals(2, subcategories.getCount());
        subcategories.setSelection(1);
        ((Spinner) add.findViewById(R.id.product_supplier)).setSelection(1);
        ((Spinner) add.findViewById(R.id.product_vattype)).setSelection(1);
        // By the checks below, supplier index 1 maps to the only supplier, id "9", while VAT index
        // 1 maps to the second VAT type, id "2".
        idle();

        // Delivers a scan result through onActivityResult with the integrator's request code. The
        // code fills the barcode field, and the format "EAN13" is saved in lower case as "ean13".
        add.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "5012345678900").putExtra(Intents.Scan.RESULT_FORMAT, "EAN13"));
        assertEquals("5012345678900", ((EditText) add.findViewById(R.id.product_barcode)).getText().toString());
        // An 8x8 PNG is written to the cache directory and returned with request code 0 as the
        // picked image; the saved product keeps that file's path.
        File image = new File(add.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        add.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ((EditText) add.findViewById(R.id.product_title)).setText("Wall plugs");
        ((EditText) add.findViewById(R.id.product_opening_quantity)).setText("25");
        add.findViewById(R.id.btn_submit).performClick();

        // A successful add shows product_add_success and finishes the form.
        assertEquals(add.getString(R.string.product_add_success), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The new product is read from the toSync list, where it is expected at index 0.
        StockProduct saved = AppDB.getInstance().stockProductsDao().toSync().get(0);
        assertEquals("Wall plugs", saved.getTitle());
        assertEquals("25", saved.getQty_in_hand());
        assertEquals("5012345678900", saved.getCustom_barcode());
        assertEquals("ean13", saved.getBarcode_symbol());
        assertEquals(image.getPath(), saved.getImage());
        assertEquals("3", saved.getMain_category_id());
        assertEquals("32", saved.getSub_category_id());
        assertEquals("Anchors", saved.getSub_category_title());
        assertEquals("9", saved.getSupplier_id());
        assertEquals("2", saved.getPurchase_price_vat_id());
    }

    @Test
    public void aCategoryWithoutSubcategoriesIsSavedWithNone() {
        // A category whose subcategory array is empty; once it is chosen, the product is stored
        // with the category's name and an empty subcategory title.
        AppDB.getInstance().categoriesDao().insert(new Gson().fromJson("{\"id\":\"4\",\"name\":\"Tools\",\"subcategory\":[]}", Categories.class));
        AddProductActivity add = openAddProduct();
        ((Spinner) add.findViewById(R.id.product_category)).setSelection(1);
        idle();
        ((EditText) add.findViewById(R.id.product_title)).setText("Saw");
        // Only a title is typed, so no quantity, barcode or image is needed to save.
        add.findViewById(R.id.btn_submit).performClick();

        StockProduct saved = AppDB.getInstance().stockProductsDao().toSync().get(0);
        assertEquals("Tools", saved.getMain_category_title());
        assertEquals("", saved.getSub_category_title());
    }

    @Test
    public void aProductWithoutTitleIsRefused() {
        AddProductActivity add = openAddProduct();
        // Submitting the untouched form reports the missing title by toast, keeps the form open
        // and stores nothing.
        add.findViewById(R.id.btn_submit).performClick();

        assertEquals("Enter Product Title", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, AppDB.getInstance().stockProductsDao().getStockPrductsList().size());
    }

    /** Stores the product Bolts and taps it in the list, as a user opens it for editing. */
    static AddProductActivity openStoredBolts() {
        AppDB.getInstance().stockProductsDao().insert(product("p41", "Bolts", "4", "10"));
        StockAvailableList list = openTab(0, StockAvailableList.class);
        // Bolts is the only stored product, so row 0 is its row.
        row(list.findViewById(R.id.requestList), 0).performClick();
        return next(list, AddProductActivity.class);
    }

    @Test
    public void tappingAProductOpensItForEditingAndSavingUpdatesIt() {
        AddProductActivity edit = openStoredBolts();

        EditText title = edit.findViewById(R.id.product_title);
        assertEquals("Bolts", title.getText().toString());
        // The form is filled from the stored product, including the "PRD-41" id label.
        assertEquals("PRD-41", ((TextView) edit.findViewById(R.id.product_id)).getText().toString());
        title.setText("Bolts M8");
        // Saving an opened product updates that record. The count stays at 1, the title changes,
        // and the quantity "4", which was not touched, is kept.
        edit.findViewById(R.id.btn_submit).performClick();

        assertEquals(edit.getString(R.string.product_update_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppDB.getInstance().stockProductsDao().getStockPrductsList().size());
        assertEquals("Bolts M8", AppDB.getInstance().stockProductsDao().getStockPrductById("p41").getTitle());
        assertEquals("4", AppDB.getInstance().stockProductsDao().getStockPrductById("p41").getQty_in_hand());
    }

    @Test
    public void leavingAnEditedProductWithoutImageAsksFirst() {
        AddProductActivity edit = openStoredBolts();
        ((EditText) edit.findViewById(R.id.product_title)).setText("Bolts M8");

        // Back after an edit shows an alert asking whether to discard the changes, and the form
        // does not finish.
        edit.onBackPressed();
        assertEquals("Discard your changes?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(edit.isFinishing());
    }
}
