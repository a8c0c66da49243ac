/*
 * Lists stock check-outs in the reverse of the order given, reversing the caller's list in place.
 * Each row shows the CKO- number, the check-out date and an item count. Rows reuse the
 * item_stock_request layout and hide its priority field. A row tap hands that row's check-out to
 * the WorkItemClickListener, which each holder receives at bind time.
 */
package com.obdetro.cormeton.stock.StockCheckOuts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockCheckout;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.Collections;
import java.util.List;

public class StockCheckOutAdapter extends RecyclerView.Adapter<StockCheckOutAdapter.MyViewHolder> {

    private Context context;
    private List<StockCheckout> stockCheckouts;
    private WorkItemClickListener clickListener;


    public StockCheckOutAdapter(Context context, List<StockCheckout> stockCheckouts, WorkItemClickListener clickListener) {
        this.context = context;
        this.stockCheckouts = stockCheckouts;
        // Reverses the list passed in, so the caller sees the new order too.
        Collections.reverse(stockCheckouts);
        this.clickListener = clickListener;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle, tvArea, tvPriority, tvDate, extraData;
        public ImageView image;
        /**
         * Copied from the adapter in onBindViewHolder. While it is null, taps are ignored.
         */
        private WorkItemClickListener clickListener;

        MyViewHolder(View itemView) {

            super(itemView);

            tvTitle = itemView.findViewById(R.id.workTitle);
            tvArea = itemView.findViewById(R.id.area_of_maintenance);
            tvPriority = itemView.findViewById(R.id.priority);
            tvDate = itemView.findViewById(R.id.date);
            extraData = itemView.findViewById(R.id.extraData);
            image = itemView.findViewById(R.id.workImage);
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition maps the tapped holder back to its current row in the list.
            if (clickListener != null)
                clickListener.onWorkItemClick(stockCheckouts.get(getAdapterPosition()));
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_request, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The holder is kept out of the recycle pool, so it is not reused for another row.
        holder.setIsRecyclable(false);
        final StockCheckout stockCheckout = stockCheckouts.get(position);

        // Rows without an id show an empty title.
        if (stockCheckout.getId() != null && !stockCheckout.getId().equals("")) {
            holder.tvTitle.setText("CKO-" + stockCheckout.getId());
        } else
            holder.tvTitle.setText("");
        holder.extraData.setText("");
        holder.tvPriority.setVisibility(View.INVISIBLE);
        holder.tvDate.setText(Utilities.getInstance().getRawtoUk(stockCheckout.getCheck_out_date_time()));
        // Example: 3 products give "3 items" and 1 gives "1 item". An empty or null list gives "0
        // item".
        if (stockCheckout.getProducts() != null)
            holder.tvArea.setText(stockCheckout.getProducts().size() > 1 ? stockCheckout.getProducts().size() + " items" : stockCheckout.getProducts().size() + " item");
        else holder.tvArea.setText("0 item");
        holder.clickListener = clickListener;

    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        if (stockCheckouts != null)
            return stockCheckouts.size();
        else return 0;

    }

    public interface WorkItemClickListener {

        void onWorkItemClick(StockCheckout stockCheckout);
    }
}
