/*
 * Lists stock check-outs in a scrolling list and opens a detail screen for adding or viewing one.
 * onCreate binds the views and wires the add button. It then gets the view model and observes its
 * check-out list, so each list delivered either installs a new adapter or swaps in the not-found
 * layout. Tapping a row and tapping the button both start AddStockCheckOut, differing only in the
 * extras they attach.
 */
package com.obdetro.cormeton.stock.StockCheckOuts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockCheckout;
import com.obdetro.cormeton.stock.ViewModel.StockCheckOutViewModel;

public class StockCheckOutsList extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by the row click listener. That listener is built at field
     * initialisation but only runs on a tap, after onCreate has set this.
     */
    Activity context;
    ShimmerRecyclerView recyclerView;
    FloatingActionButton fab;
    TextView empty_view;
    LinearLayout notFound;
    private StockCheckOutViewModel stockCheckOutViewModel;

    StockCheckOutAdapter.WorkItemClickListener clickListener = new StockCheckOutAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(StockCheckout checkout) {
            Intent intent = new Intent(context, AddStockCheckOut.class);
            // The whole check-out travels as a Parcelable extra, with a tag string that differs
            // from the one the add button sends.
            intent.putExtra("stockCheckout", checkout);
            intent.putExtra("tag", "View Stock Check-Out");
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_check_outs_list);
        context = StockCheckOutsList.this;
        recyclerView= findViewById(R.id.requestList);
        fab= findViewById(R.id.addWorkRequest);
        // The layout manager is set before any adapter arrives from the observer below.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        empty_view = findViewById(R.id.empty_view);
        notFound = findViewById(R.id.not_found);
        empty_view.setText("No Stock Check-Outs are available at this time");

        fab.setOnClickListener(view -> {
            Intent intent = new Intent(context, AddStockCheckOut.class);
            intent.putExtra("tag", "Add Stock Check-Out");
            startActivity(intent);
        });
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        stockCheckOutViewModel = ViewModelProviders.of(this).get(StockCheckOutViewModel.class);
        // Observed with this activity as the lifecycle owner, so the callback is tied to the
        // screen's lifecycle.
        stockCheckOutViewModel.getAllCheckOut().observe(this, stockCheckouts -> {
            // A fresh adapter is built on every non-empty list. An empty list only hides the list
            // and shows the not-found layout, leaving the previous adapter attached but invisible.
            if(stockCheckouts.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                notFound.setVisibility(View.GONE);
                recyclerView.setAdapter(new StockCheckOutAdapter(context, stockCheckouts, clickListener));
            }else{
                recyclerView.setVisibility(View.GONE);
                notFound.setVisibility(View.VISIBLE);
            }
        });
    }
}
