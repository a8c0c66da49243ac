/*
 * Shows stock products in a RecyclerView and filters them by search text. The constructor reverses
 * the given list in place and copies it into tempData, which is the list actually displayed, while
 * data keeps the full set for filter to search. filter replaces tempData with the matches, or with
 * data itself when the text is empty, and then redraws. Each row shows a PRD-prefixed id, the
 * title, the quantity on hand and a warning icon when the quantity is below the threshold. A tap
 * hands the product to the StockClickListener.
 */
package com.obdetro.cormeton.stock.StockAvailable;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StockAvailableAdapter extends RecyclerView.Adapter<StockAvailableAdapter.MyViewHolder> {

    private Context context;
    private List<StockProduct> data;
    private StockClickListener clickListener;
    /**
     * The rows are drawn from this list; it starts as a copy of data and filter swaps it.
     */
    private List<StockProduct> tempData = new ArrayList<>();


    public StockAvailableAdapter(Context context, List<StockProduct> data, StockClickListener clickListener) {

        this.context = context;
        this.clickListener = clickListener;
        this.data = data;
        // this.data is the caller's own list object, so the caller also sees the reversed order.
        Collections.reverse(this.data);
        tempData.addAll(data);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_available, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // Holders are never recycled, so each row binds into a freshly inflated view and no state
        // from another product carries over.
        myViewHolder.setIsRecyclable(false);
        // Reads from tempData so that positions match the filtered count that getItemCount
        // reports.
        final StockProduct stockProduct = tempData.get(position);


        myViewHolder.img_task.setVisibility(View.GONE);
        myViewHolder.tvArea.setTextSize(14);

        if (stockProduct.getId() != null && !stockProduct.getId().equals("")) {
            // Example: id "17" shows as PRD-17, which is the same form filter matches against.
            myViewHolder.tvTitle.setText("PRD-" +stockProduct.getId());
        } else {
            myViewHolder.tvTitle.setText("");
        }

        myViewHolder.tvArea.setText(stockProduct.getTitle());



        // Without an image, the freshly inflated view keeps whatever its layout shows.
        if (stockProduct.getImage() != null && !stockProduct.getImage().equals("")) {
            String image = stockProduct.getImage();
           Utilities.getInstance().setImage(context, image, myViewHolder.image);
        }


        if (stockProduct.getQty_in_hand() != null && !stockProduct.getQty_in_hand().equals("")) {
            myViewHolder.tvPriority.setText(stockProduct.getQty_in_hand());
        }else{
            // A missing or empty quantity is shown as 0.
            myViewHolder.tvPriority.setText("0");
        }

       // Show the warning icon when stock on hand is below the product's threshold level
       if (stockProduct.getProduct_threshold_level() != null && !stockProduct.getProduct_threshold_level().equals("") &&stockProduct.getQty_in_hand() != null &&!stockProduct.getQty_in_hand().equals("")) {

           // Decimal values such as "2.5" compare too. Example: threshold 10 and quantity 4 shows
           // the warning; equal values do not.
           if(Double.parseDouble(stockProduct.getProduct_threshold_level()) > Double.parseDouble(stockProduct.getQty_in_hand())) {
               myViewHolder.ic_warning.setVisibility(View.VISIBLE);
           }else{
               myViewHolder.ic_warning.setVisibility(View.GONE);
           }

        }else{
           myViewHolder.ic_warning.setVisibility(View.GONE);
       }





        // Replaces the listener set in the holder's constructor, so taps go through this one with
        // the product bound here.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onStockItemClick(stockProduct);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (tempData != null) {
            return tempData.size();
        } else {
            return 0;
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle, tvArea, tvPriority;

        public ImageView img_task, ic_warning, image;

        MyViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.workTitle);
            tvArea = itemView.findViewById(R.id.area_of_maintenance);
            tvPriority = itemView.findViewById(R.id.priority);
            img_task = itemView.findViewById(R.id.img_task);
            ic_warning = itemView.findViewById(R.id.ic_warning);
            image = itemView.findViewById(R.id.workImage);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition maps the tap to the current index in tempData.
                clickListener.onStockItemClick(tempData.get(getAdapterPosition()));
            }

        }
    }

    public interface StockClickListener {
        void onStockItemClick(StockProduct stockProduct);
    }


    /**
     * Matching is case-insensitive on the title or on the PRD- form of the id. Example: the query
     * "prd-4" matches ids 45 and 40, and "bolt" matches the title "Hex Bolt".
     */
    public void filter(CharSequence text) {
        List<StockProduct> filtered = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            String query = text.toString().toLowerCase();
            for (StockProduct stockProduct : data) {
                String id = "PRD-"+stockProduct.getId();
                if ((stockProduct.getTitle() != null && stockProduct.getTitle().toLowerCase().contains(query)) || (stockProduct.getId() != null && id.toLowerCase().contains(query))) {
                    filtered.add(stockProduct);
                }
            }
            tempData = filtered;
            notifyDataSetChanged();
        } else {
            // Empty text shows data itself, the reversed full list, rather than a copy.
            tempData = data;
            notifyDataSetChanged();
        }
    }
}
