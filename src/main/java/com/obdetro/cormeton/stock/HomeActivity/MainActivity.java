/*
 * Builds the home screen from two parts: five tabs in a two-column grid and a searchable list of
 * stock-out products. Each tab shows a LiveData count from CountModelHome and opens its list
 * screen. addTab appends to tabs and screens together, so a tab's adapter position is also the
 * index of the activity it starts. The product adapter is rebuilt from AppDB on every resume, and
 * the search field filters whichever adapter is current. The options menu either starts a full
 * sync or opens SyncOptions.
 */
package com.obdetro.cormeton.stock.HomeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.Activity.SyncOptions;
import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockAvailable.StockAvailableList;
import com.obdetro.cormeton.stock.StockCheckIn.StockCheckInsList;
import com.obdetro.cormeton.stock.StockCheckOutReturns.StockCheckOutReturnsList;
import com.obdetro.cormeton.stock.StockCheckOuts.StockCheckOutsList;
import com.obdetro.cormeton.stock.StockRequest.StockRequestList;
import com.obdetro.cormeton.stock.SyncData.Sync;
import com.obdetro.cormeton.stock.models.MDHomeTabs;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.CountModelHome;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: the home tabs with their counts, each opening its list screen, and the stock
 * products with a title filter.
 */
public class MainActivity extends AppCompatActivity {
    public static boolean isSyncing;
    /**
     * Static reference set in onCreate to the newest instance and handed out by getMain; it stays
     * null until the first onCreate runs.
     */
    private static MainActivity main;

    /**
     * tabs and screens are parallel lists: index i of one matches index i of the other, so both
     * must only grow together through addTab.
     */
    private final ArrayList<MDHomeTabs> tabs = new ArrayList<>();
    private final List<Class<?>> screens = new ArrayList<>();
    private AdapterHomeActivity adapter;
    private StockOutAdapter productAdapter;
    private RecyclerView rvProducts;

    public static MainActivity getMain() {
        return main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        main = this;
        // Loads the saved values into AppPrefrences' static fields before anything on this screen
        // reads them.
        AppPrefrences.getPrefData(this);

        adapter = new AdapterHomeActivity(this);
        // Obtained through ViewModelProviders, so the same CountModelHome and its LiveData counts
        // survive a configuration change.
        CountModelHome counts = ViewModelProviders.of(this).get(CountModelHome.class);
        addTab(R.drawable.ic_tab_stock_available, "Stock Available", counts.getStockProductCount(), StockAvailableList.class);
        addTab(R.drawable.ic_tab_stock_requests, "Stock Requests", counts.getStockRequestCount(), StockRequestList.class);
        addTab(R.drawable.ic_tab_check_ins, "Stock Check-Ins", counts.getStockCheckinCount(), StockCheckInsList.class);
        addTab(R.drawable.ic_tab_check_outs, "Stock Check-Outs", counts.getStockCheckoutCount(), StockCheckOutsList.class);
        addTab(R.drawable.ic_tab_returns, "Check-Out Returns", counts.getStockSchekoutReturnCount(), StockCheckOutReturnsList.class);
        // The clicked position indexes screens in the order the tabs were added, e.g. position 2
        // starts StockCheckInsList.
        adapter.setOnListItemClickedListener((position, tab) -> startActivity(new Intent(this, screens.get(position))));
        RecyclerView rvTabs = findViewById(R.id.rv_home_tabs);
        rvTabs.setLayoutManager(new GridLayoutManager(this, 2));
        rvTabs.setAdapter(adapter);
        // Handed over only after all five addTab calls, so the adapter sees the complete list.
        adapter.setData(tabs);

        rvProducts = findViewById(R.id.rv_stock_out);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        EditText search = findViewById(R.id.search_product);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the whole current text, not just the change.
                productAdapter.filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new adapter over a fresh stock-out query is built on each resume, so products changed
        // on other screens show on return.
        productAdapter = new StockOutAdapter(this, AppDB.getInstance().stockProductsDao().getStockOutProductList(), null);
        rvProducts.setAdapter(productAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks both handled items as consumed; any other item falls through to the
        // superclass.
        if (item.getItemId() == R.id.action_sync) {
            Sync.getInstance().activitySyncData(true, true, true);
            return true;
        }
        if (item.getItemId() == R.id.action_sync_options) {
            startActivity(new Intent(this, SyncOptions.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void addTab(int image, String name, LiveData<Integer> count, Class<?> screen) {
        MDHomeTabs tab = new MDHomeTabs(image, name);
        tabs.add(tab);
        screens.add(screen);
        // The observer is tied to this activity's lifecycle; a null count shows as 0, and the
        // whole grid is notified because the tab's position is not tracked here.
        count.observe(this, n -> {
            tab.setRequest(n == null ? 0 : n);
            adapter.notifyDataSetChanged();
        });
    }
}
