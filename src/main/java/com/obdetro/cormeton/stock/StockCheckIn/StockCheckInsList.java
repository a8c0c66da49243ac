/*
 * Lists stock check-ins supplied by a view model and opens the add/edit check-in screen. A
 * LiveData observer switches between the list and a not-found panel depending on whether the
 * emitted list has entries, and it builds a new adapter on each non-empty emission. Tapping a row
 * opens AddStockCheckInsActivity with that check-in and an edit tag. The floating button opens the
 * same screen with only an add tag.
 */
package com.obdetro.cormeton.stock.StockCheckIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockCheckin;
import com.obdetro.cormeton.stock.ViewModel.StockCheckInsViewModel;

import java.util.ArrayList;
import java.util.List;

public class StockCheckInsList extends AppCompatActivity {

    StockCheckInsViewModel stockCheckInsViewModel;
    TextView empty_view;
    LinearLayout notFound;
    FloatingActionButton fab;
    ShimmerRecyclerView recyclerView;
    Activity context;
    List<StockCheckin> stockCheckinList = new ArrayList<>();
    /**
     * The check-in goes into the intent as an extra, so StockCheckin must be Serializable or
     * Parcelable for putExtra to accept it. The tag value separates this edit launch from the add
     * launch below.
     */
    StockCheckInsAdapter.WorkItemClickListener clickListener = new StockCheckInsAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(StockCheckin stockCheckin) {
            Intent i = new Intent(context, AddStockCheckInsActivity.class);
            i.putExtra("stockCheckin", stockCheckin);
            i.putExtra("tag", "Edit Stock Check-In");
            startActivity(i);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_check_ins_list);
        // The activity is kept as a context for the intents built in the listeners.
        context = StockCheckInsList.this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        stockCheckInsViewModel = ViewModelProviders.of(this).get(StockCheckInsViewModel.class);
        empty_view = findViewById(R.id.empty_view);
        notFound = findViewById(R.id.not_found);
        fab = findViewById(R.id.addWorkRequest);
        empty_view.setText("No Stock Check-Ins are available at this time");

        // Each emission replaces the adapter with one built from the emitted list, which that
        // adapter reverses in place. An empty list hides the RecyclerView and shows the not-found
        // panel instead.
        stockCheckInsViewModel.getAllStockCheckIn().observe(this, list -> {
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                notFound.setVisibility(View.GONE);
                recyclerView.setAdapter(new StockCheckInsAdapter(context, list, clickListener));
            } else {
                recyclerView.setVisibility(View.GONE);
                notFound.setVisibility(View.VISIBLE);
            }
        });

        recyclerView = findViewById(R.id.requestList);
        // Rows are stacked vertically, one check-in per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(StockCheckInsList.this));

        // No check-in extra is sent here, so the target screen gets only the add tag.
        fab.setOnClickListener(view -> {
            Intent i = new Intent(context, AddStockCheckInsActivity.class);
            i.putExtra("tag", "Add Stock Check-In");
            startActivity(i);
        });
    }
}
