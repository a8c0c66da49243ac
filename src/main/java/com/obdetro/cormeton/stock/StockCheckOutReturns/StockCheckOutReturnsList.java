/*
 * Shows every check-out return from StockCheckOutReturnViewModel's LiveData and switches between
 * the list and a not-found view. Each emission builds a new ReturnsAdapter over that list, so the
 * rows follow database changes without the adapter tracking them. The add button opens
 * AddStockCheckOutReturn, passing its title in the tag extra.
 */
package com.obdetro.cormeton.stock.StockCheckOutReturns;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockCheckoutReturn;
import com.obdetro.cormeton.stock.ViewModel.StockCheckOutReturnViewModel;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.List;

/**
 * Lists the check-out returns from StockCheckOutReturnViewModel; the add button opens a new return.
 */
public class StockCheckOutReturnsList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_check_out_returns_list);
        setTitle("Check-Out Returns");
        RecyclerView recyclerView = findViewById(R.id.requestList);
        View notFound = findViewById(R.id.not_found);
        ((TextView) findViewById(R.id.empty_view)).setText("No Check-Out Returns are available at this time");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.addWorkRequest).setOnClickListener(view ->
                startActivity(new Intent(this, AddStockCheckOutReturn.class).putExtra("tag", "Add Check-Out Return")));
        ViewModelProviders.of(this).get(StockCheckOutReturnViewModel.class).getAllCheckOutReturn().observe(this, returns -> {
            // An empty result hides the list and shows the not-found view; a non-empty one does
            // the reverse.
            recyclerView.setVisibility(returns.isEmpty() ? View.GONE : View.VISIBLE);
            notFound.setVisibility(returns.isEmpty() ? View.VISIBLE : View.GONE);
            // A fresh adapter on each emission replaces the old one instead of updating it in
            // place.
            recyclerView.setAdapter(new ReturnsAdapter(returns));
        });
    }

    /**
     * Binds returns onto the stock request row layout, reusing its views: title, area, extra data,
     * date and priority hold the return's id, item count, returner, date and status.
     */
    static class ReturnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<StockCheckoutReturn> returns;

        ReturnsAdapter(List<StockCheckoutReturn> returns) {
            this.returns = returns;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; child views
            // are looked up again on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_stock_request, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StockCheckoutReturn checkoutReturn = returns.get(position);
            View row = holder.itemView;
            // A null product list counts as 0 items, and a null id shows a blank title instead of
            // "CKR-null".
            int count = checkoutReturn.getProducts() == null ? 0 : checkoutReturn.getProducts().size();
            ((TextView) row.findViewById(R.id.workTitle)).setText(checkoutReturn.getId() == null ? "" : "CKR-" + checkoutReturn.getId());
            ((TextView) row.findViewById(R.id.area_of_maintenance)).setText(count + (count > 1 ? " items" : " item"));
            ((TextView) row.findViewById(R.id.extraData)).setText(checkoutReturn.getChecked_out_return_by());
            ((TextView) row.findViewById(R.id.date)).setText(Utilities.getInstance().getRawtoUk(checkoutReturn.getCheck_out_return_date_time()));
            ((TextView) row.findViewById(R.id.priority)).setText(checkoutReturn.getCheck_out_return_status());
        }

        @Override
        public int getItemCount() {
            return returns.size();
        }
    }
}
