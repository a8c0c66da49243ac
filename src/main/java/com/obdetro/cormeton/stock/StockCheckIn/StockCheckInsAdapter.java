/*
 * Displays stock check-ins as RecyclerView rows, in the reverse of the order the list arrives in.
 * Each row shows an id label, the delivery contact, a coloured status, a UK-formatted date and an
 * item count. The constructor reverses the caller's list in place, and the adapter then uses that
 * same list both for binding and for clicks. Row taps go through the view holder, which passes the
 * check-in at the tapped position to the listener given to the constructor.
 */
package com.obdetro.cormeton.stock.StockCheckIn;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockCheckin;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.Collections;
import java.util.List;

public class StockCheckInsAdapter extends RecyclerView.Adapter<StockCheckInsAdapter.MyViewHolder> {

    /**
     * Callback that receives the check-in whose row was tapped.
     */
    public interface WorkItemClickListener {
        void onWorkItemClick(StockCheckin StockCheckin);
    }

    private List<StockCheckin> stockCheckins;
    private Context context;
    private WorkItemClickListener clickListener;

    public StockCheckInsAdapter(Context context, List<StockCheckin> stockCheckins, WorkItemClickListener clickListener) {
        this.context = context;
        this.stockCheckins = stockCheckins;
        // Collections.reverse reorders the list object that was passed in, not a copy, so the
        // caller's list is reversed too and every position here refers to the reversed order.
        Collections.reverse(stockCheckins);
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_request, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Non-recyclable holders are not reused for another check-in. The colour set below stays
        // tied to its own row instead of carrying over to rows whose status leaves the colour
        // untouched.
        holder.setIsRecyclable(false);
        StockCheckin StockCheckin = stockCheckins.get(position);

        // A null or empty id gives a blank title; otherwise the id is prefixed, so id 42 shows
        // "CKI-42".
        if (StockCheckin.getId() != null && !StockCheckin.getId().equals(""))
            holder.tvTitle.setText("CKI-" + StockCheckin.getId());
        else {
            holder.tvTitle.setText("");
        }
        holder.extraData.setText(StockCheckin.getDelivery_contact());

        // The colour only changes for a non-null status other than Pending, compared without case.
        // Pending, null and any unmatched status keep the layout's default colour.
        if (StockCheckin.getCheck_in_status() != null && !StockCheckin.getCheck_in_status().equalsIgnoreCase("Pending")) {
            if (StockCheckin.getCheck_in_status().equalsIgnoreCase(AddStockCheckInsActivity.NOT_DELIVERED)) {
                holder.tvPriority.setTextColor(Color.parseColor("#E5654B"));
            } else if (StockCheckin.getCheck_in_status().equalsIgnoreCase(AddStockCheckInsActivity.PART_DELIVERED)) {
                holder.tvPriority.setTextColor(Color.parseColor("#FCAC62"));
            } else if (StockCheckin.getCheck_in_status().equalsIgnoreCase(AddStockCheckInsActivity.DELIVERED)) {
                holder.tvPriority.setTextColor(Color.parseColor("#11DC2A"));
            }
        }

        // A null status is shown as the text Pending.
        holder.tvPriority.setText(StockCheckin.getCheck_in_status() != null ? StockCheckin.getCheck_in_status() : "Pending");

        String date = Utilities.getInstance().getRawtoUk(StockCheckin.getCheck_in_date_time());
        holder.tvDate.setText(date);

        // The label is singular or plural by product count: 3 products give "3 items" and 1 gives
        // "1 item". An empty product list gives "0 item", the same as a null list.
        if (StockCheckin.getProducts() != null)
            holder.tvArea.setText(StockCheckin.getProducts().size() > 1 ? StockCheckin.getProducts().size() + " items" : StockCheckin.getProducts().size() + " item");
        else holder.tvArea.setText("0 item");


        // The holder keeps its own reference to the listener; its onClick does nothing while this
        // is null.
        holder.clickListener = clickListener;

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return stockCheckins != null ? stockCheckins.size() : 0;

    }

    /**
     * Caches the row's views and handles taps on the whole row view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvArea, tvPriority, tvDate, extraData;
        public ImageView image;
        private WorkItemClickListener clickListener;

        MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.workTitle);
            tvArea = view.findViewById(R.id.area_of_maintenance);
            tvPriority = view.findViewById(R.id.priority);
            tvDate = view.findViewById(R.id.date);
            extraData = view.findViewById(R.id.extraData);
            image = view.findViewById(R.id.workImage);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition is read at tap time, so the tap resolves to the row's current
                // position in the reversed list.
                clickListener.onWorkItemClick(stockCheckins.get(getAdapterPosition()));
            }
        }
    }

}
