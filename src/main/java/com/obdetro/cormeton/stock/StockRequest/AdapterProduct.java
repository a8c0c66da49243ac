/*
 * Shows stock products as a picker list, each row with a title and a pick button, and reports the
 * chosen product to a ClickListener. The activity builds it inside the product dialog, swaps in
 * search results through setList and gets taps in onClick, where it adds the product to the
 * request. Both the pick button and the whole row send the same item.
 */
package com.obdetro.cormeton.stock.StockRequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockProduct;

import java.util.ArrayList;
import java.util.List;

public class AdapterProduct extends RecyclerView.Adapter<AdapterProduct.ViewHolder> {
    private List<StockProduct> mList = new ArrayList<>();
    private ClickListener mListener;

    /**
     * The constructor copies the given items into its own list, so later changes to the caller's
     * list do not show until setList is called.
     */
    public AdapterProduct(List<StockProduct> mList, AddStockRequestActivity mListener) {
        this.mList.addAll(mList);
        this.mListener = mListener;
    }

    /**
     * Unlike the constructor, this keeps the caller's list itself rather than a copy; passing null
     * makes getItemCount report no rows.
     */
    public void setList(List<StockProduct> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StockProduct item = mList.get(position);
        // A null title clears the text, so a recycled row does not keep an earlier product's name.
        if (item.getTitle() != null) {
            holder.tvName.setText(item.getTitle());
        } else {
            holder.tvName.setText("");
        }

        holder.pick_button.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onClick(item);
        });

        holder.linearLayout.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onClick(item);
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    public interface ClickListener {
        void onClick(StockProduct item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        Button pick_button;
        LinearLayout linearLayout;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            pick_button = itemView.findViewById(R.id.pick_button);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
