/*
 * Shows stock requests as RecyclerView rows and passes a tapped row's request to a listener. The
 * constructor reverses the given list in place. Each bind fills a row's title, location, date,
 * item count and colored status, and gives the holder the listener. The holder's click handler
 * then looks up the request at the row's current adapter position.
 */
package com.obdetro.cormeton.stock.StockRequest;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockRequest;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.Collections;
import java.util.List;

public class StockRequestAdapter extends RecyclerView.Adapter<StockRequestAdapter.MyViewHolder> {
    private Context context;
    private List<StockRequest> stockRequests;
    private WorkItemClickListener clickListener;

    public StockRequestAdapter(Context context, List<StockRequest> stockRequests, WorkItemClickListener workItemClickListener) {
        this.context = context;
        this.stockRequests = stockRequests;
        // Reverses the caller's list object itself, not a copy, so the caller sees the new order
        // too; [A, B, C] shows as C, B, A, and positions index that reversed order.
        Collections.reverse(this.stockRequests);
        clickListener = workItemClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_request, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void  onBindViewHolder(MyViewHolder holder, int position) {
        // Stops holders from being reused for other positions; the null-status branch below sets
        // text but no color, so a reused row could otherwise keep an earlier row's status color.
        holder.setIsRecyclable(false);
        StockRequest stockRequest = stockRequests.get(position);
        // An id of "42" gives the title "STR-42"; a null or empty id leaves the title blank.
        if (stockRequest.getId() != null && !stockRequest.getId().equals("")) {
            holder.tvTitle.setText("STR-" + stockRequest.getId());
        }else {
            holder.tvTitle.setText("");
        }
        holder.extraData.setText(stockRequest.getLocation());

        holder.tvDate.
                setText(Utilities.getInstance().getRawtoUk(stockRequest.getRequest_date_time()));

        if (stockRequest.getProducts() != null) {
            // Three products show "3 items", while one or zero show "1 item" or "0 item"; a null
            // product list also shows "0 item".
            holder.tvArea.setText(stockRequest.getProducts().
                    size() > 1 ? stockRequest.getProducts().size() + " items" : stockRequest.getProducts().size() + " item");
        } else {
            holder.tvArea.setText("0 item");
        }
        if (stockRequest.getRequest_status() != null) {
            holder.tvPriority.setText(stockRequest.getRequest_status());
            // Matched ignoring case: Open has one color, Ordered and Close share a second, and any
            // other non-null status gets a third.
            if (stockRequest.getRequest_status().equalsIgnoreCase("Open")) {
                holder.tvPriority.setTextColor(Color.parseColor("#f99b1d"));
            } else if (stockRequest.getRequest_status().equalsIgnoreCase("Ordered")) {
                holder.tvPriority.setTextColor(Color.parseColor("#e50000"));
            } else if (stockRequest.getRequest_status().equalsIgnoreCase("Close")) {
                holder.tvPriority.setTextColor(Color.parseColor("#e50000"));
            } else {
                holder.tvPriority.setTextColor(Color.parseColor("#008000"));

            }
        } else {
            holder.tvPriority.setText("null");
        }

        // Set on every bind, so a holder that has not been bound yet has a null listener and its
        // clicks do nothing.
        holder.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return stockRequests != null ? stockRequests.size() : 0;
    }

    public interface WorkItemClickListener {
        void onWorkItemClick(StockRequest item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvArea, tvPriority;
        public ImageView image;
        TextView tvDate,extraData;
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
        public void onClick(View view) {

            // NO_POSITION means the row no longer maps to an adapter item; the check keeps that
            // value from reaching stockRequests.get.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                clickListener.onWorkItemClick(stockRequests.get(getAdapterPosition()));
            }


        }
    }
}
