/*
 * Screen that lists available stock and lets the user search, add or edit products. onCreate gets
 * the ViewModel, and config sets up the toolbar, the search view and the list. It shows a shimmer
 * placeholder and then starts observing the ViewModel's stock LiveData. Each emission goes to
 * populateList, which hides the shimmer and then either shows the not-found view for an empty list
 * or builds a new adapter for the products. Search text is passed trimmed to the adapter's filter.
 * The add button and row taps both open AddProductActivity with a "tag" extra of "Add Product" or
 * "Edit Product".
 */
package com.obdetro.cormeton.stock.StockAvailable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.ViewModel.StockAvailableViewModel;
import com.obdetro.cormeton.stock.models.DropDownList;
import com.obdetro.cormeton.stock.models.SpinnerData;
import com.obdetro.cormeton.stock.utils.InternalStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StockAvailableList extends AppCompatActivity implements View.OnClickListener, StockAvailableAdapter.StockClickListener {


    ShimmerRecyclerView rvList;

    LinearLayout notFound;

    MaterialSearchView searchView;


    FloatingActionButton add_btn;

    StockAvailableAdapter adapter;
    Activity context;
    private ArrayList<SpinnerData> statusArray;
    StockAvailableViewModel model;

    TextView empty_view;

    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_available_list);
        // ViewModelProviders ties the ViewModel to this Activity, so it survives configuration
        // changes and a new observer receives its last stock list again.
        model = ViewModelProviders.of(this).get(StockAvailableViewModel.class);
        config();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // searchView is already assigned here, because config runs in onCreate before the options
        // menu is built.
        searchView.setMenuItem(item);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes an open search first, through onBackPressed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void config() {
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back_inverted);
        setSupportActionBar(toolbar);
        title ="Open";
        searchView = findViewById(R.id.search_view);
        add_btn = findViewById(R.id.addStock);
        setTitle("Stock Available");
        // add_btn must be found before initUI, which attaches its click listener; getData runs
        // last so the views exist when data arrives.
        initUI();
        getData();
    }


    private void initUI() {
        rvList = findViewById(R.id.requestList);
        notFound = findViewById(R.id.not_found);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        empty_view = findViewById(R.id.empty_view);
        empty_view.setText("No Stock is available at this time");
        // The placeholder rows stay until populateList hides them on the first emission.
        rvList.showShimmerAdapter();
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StockAvailableList.this,AddProductActivity.class).putExtra("tag","Add Product"));
            }
        });
    }


    private void getData() {

        try {
            // If reading fails, the exception is printed, statusArray stays null and loading goes
            // on.
            statusArray = ((DropDownList) InternalStorage.readObject(context, "dropDown")).getWoStatus();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        setData();

    }

    void setData() {

        // With this Activity as owner, updates stop once it is destroyed, and populateList runs
        // for each new list.
        model.getStock().observe(this, this::populateList);

    }

    void populateList(List<StockProduct> stockProducts) {
        // The search listeners are registered again on every emission, and each call replaces the
        // previous ones.
        searchProducts();
        // An empty list leaves any earlier adapter in place, but hidden behind the not-found view.
        if (stockProducts.size() < 1) {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);

        } else {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);

            // A fresh adapter replaces any earlier one, so a query typed before this emission is
            // not applied again until the search text changes.
            adapter = new StockAvailableAdapter(context, stockProducts, StockAvailableList.this);

            rvList.setAdapter(adapter);
        }
    }

    private void searchProducts() {
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // adapter stays null until the first non-empty list arrives, and searching does
                // nothing until then.
                if (adapter != null) {
                    adapter.filter(query.trim());
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.filter(newText.trim());
                }
                return true;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search before leaving the screen.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStockItemClick(StockProduct stockProduct) {
        // Sends the tapped product as the "Product" extra together with the "Edit Product" tag;
        // the add button's intent carries only the tag.
        startActivity(new Intent(StockAvailableList.this,AddProductActivity.class).putExtra("tag","Edit Product").putExtra("Product",stockProduct));
    }
}
