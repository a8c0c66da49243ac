/*
 * Lists stock requests behind a shimmer placeholder, opens a view screen for a tapped row and
 * opens a blank add form from the floating button. onCreate gets the ViewModel before config runs,
 * because config ends by observing that ViewModel. Each list it emits either shows the not-found
 * layout or builds a fresh adapter. The add button is shown only when the stored admin flag is
 * "1".
 */
package com.obdetro.cormeton.stock.StockRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.ViewModel.StockRequestViewModel;
import com.obdetro.cormeton.stock.models.DropDownList;
import com.obdetro.cormeton.stock.models.SpinnerData;
import com.obdetro.cormeton.stock.utils.AppPrefrences;
import com.obdetro.cormeton.stock.utils.InternalStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StockRequestList extends AppCompatActivity implements View.OnClickListener {
    Activity context;
    ShimmerRecyclerView rvList;
    String title;
    FloatingActionButton add_btn;
    StockRequestViewModel model;
    TextView empty_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_request_list);
        // Must run before config(), whose data request goes through model and would otherwise use
        // a null field.
        model = ViewModelProviders.of(this).get(StockRequestViewModel.class);
        config();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    LinearLayout notFound;



    private void config() {
        context = this;


        title = "Open";

        setTitle("Stock Requests");
        initUI();

        // Only the exact string "1" shows the add button; any other value hides it.
        if (!AppPrefrences.admin.equals("1")){
            add_btn.setVisibility(View.GONE);
        }else {
            add_btn.setVisibility(View.VISIBLE);
        }
        getData();
    }

    private void initUI() {
        rvList = findViewById(R.id.requestList);
        empty_view = findViewById(R.id.empty_view);
        empty_view.setText("No Stock Requests are available at this time");
        add_btn = findViewById(R.id.addWorkRequest);
        notFound = findViewById(R.id.not_found);

        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The placeholder stays until populateList hides it on the first emission, in both the
        // empty and the non-empty branch.
        rvList.showShimmerAdapter();
        add_btn.setOnClickListener(this);
    }

    private ArrayList<SpinnerData> statusArray;

    private void getData() {
        try {
            // A read or class-cast-free deserialization failure is only logged; statusArray keeps
            // its previous value and the list still loads.
            statusArray = ((DropDownList) InternalStorage.readObject(context, "dropDown")).getWoStatus();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        setData(title);
    }

    void setData(String title) {
        // The observer is bound to this activity's lifecycle and always queries "all", whatever
        // title holds; every emitted list replaces the adapter.
        model.getStockRequests("all").observe(this, data ->{
                populateList(data);
        });
    }


    void setPriorityWork() {
       model.getStockRequests("all").observe(this, data -> populateList(data));
    }

    void populateList(List<StockRequest> list) {
        // An empty list swaps the RecyclerView for the not-found layout and a non-empty one swaps
        // them back, so only one of the two is visible after a load.
        if (list.size() < 1) {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.GONE);
            notFound.setVisibility(View.VISIBLE);
        } else {
            rvList.hideShimmerAdapter();
            rvList.setVisibility(View.VISIBLE);
            notFound.setVisibility(View.GONE);
            // A new adapter per emission, and that adapter reverses this list object in place.
            StockRequestAdapter adapter = new StockRequestAdapter(context, list, clickListener);
            rvList.setAdapter(adapter);
        }
    }

    //Adapter CallBack
    StockRequestAdapter.WorkItemClickListener clickListener = new StockRequestAdapter.WorkItemClickListener() {
        @Override
        public void onWorkItemClick(StockRequest stockRequest) {
            Intent intent = new Intent(context, AddStockRequestActivity.class);
            // This putExtra overload takes a Serializable or Parcelable value, so StockRequest
            // must be one of them; the tag separates this launch from the add launch, which sends
            // "Add Stock Request".
            intent.putExtra("stockRequest",stockRequest);
            intent.putExtra("tag", "View Stock Request");
            startActivity(intent);
        }
    };


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addWorkRequest:
                Intent intent = new Intent(context, AddStockRequestActivity.class);
                intent.putExtra("tag", "Add Stock Request");
                // Started for a result with request code 100, unlike the view launch, which
                // expects none.
                startActivityForResult(intent, 100);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
