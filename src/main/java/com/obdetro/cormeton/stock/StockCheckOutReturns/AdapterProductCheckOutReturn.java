/*
 * Edits product quantities for a check-out return. Each row shows a product's title, image and
 * editable quantity, plus a cross button that removes the row. Callers either append single
 * products or use addAllOld to hand over the whole return list together with the original
 * check-out products, which set the upper limit for each typed quantity. Each view holder owns a
 * TextWatcher whose position is refreshed on every bind, so typed text is written back into the
 * product at that position in mList. setEditable turns the cross buttons and quantity fields on or
 * off for all rows at once.
 */
package com.obdetro.cormeton.stock.StockCheckOutReturns;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductCheckOutReturn extends RecyclerView.Adapter<AdapterProductCheckOutReturn.ViewHolder> {

    private List<Product> mList;
    private boolean isEditable = true;
    private boolean isProduct = true;
    private Context context;
    private ClickListenerProduct mListener;
    /**
     * Holds the product most recently bound, overwritten on every onBindViewHolder call.
     */
    Product product;
    private List<Product> CheckOutProducts;

    public interface ClickListenerProduct {
        void onClickCross(Product product);
    }

    public AdapterProductCheckOutReturn(Context cont, ClickListenerProduct listener) {
        this.context = cont;
        mListener = listener;
        mList = new ArrayList<>();
    }

    /**
     * Appends the product and redraws every row.
     */
    public void addToList(Product product) {
        this.mList.add(product);
        notifyDataSetChanged();
    }

    /**
     * Keeps the passed list itself as the backing list, so edits and removals here change the
     * caller's list. The check-out list must be set this way before any quantity is typed, because
     * getquantility iterates it.
     */
    public void addAllOld(List<Product> mList, List<Product> mCheckOutProductList) {
        this.mList = mList;
        notifyDataSetChanged();
        CheckOutProducts=mCheckOutProductList;
    }

    public List<Product> getList() {
        return mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        MyCustomEditTextListener myCustomEditTextListener = new MyCustomEditTextListener();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checkout_product, parent, false);
        // Each holder is created with its own watcher, so holders never share a position.
        ViewHolder vh = new ViewHolder(v, myCustomEditTextListener);
        return vh;
    }




    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        product = mList.get(position);

        // A grey cross icon marks rows that are not editable.
        if (!isEditable)
            holder.crossButton.setBackgroundResource(R.drawable.ic_close_icon_grey);

        if (product.getTitle() != null) {
            holder.tvName.setText(product.getTitle());
        }

        // Removes the entry at the position this row was bound with and redraws every row.
        holder.crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                mList.remove(position);
                notifyDataSetChanged();


            }
        });

        holder.crossButton.setEnabled(isEditable);
        if (product.getImage() != null)
            Utilities.getInstance().setImage(context, product.getImage(), holder.image);

        // The watcher's position is refreshed before setText because setText fires onTextChanged.
        // That makes the text set on the next line get checked and stored against this same
        // product.
        holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
        // The quantity is held as a String, so it is set directly as text.
        holder.tvQty.setText(product.getInventory_qty());
        holder.tvQty.setEnabled(isEditable);

    }


    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public MyCustomEditTextListener() {
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


            // Empty text skips the limit check and is stored as "".
            if (!s.toString().equals(""))
            {
                // With a check-out quantity of 5, typing "7" shows the toast and returns without
                // storing anything. notifyDataSetChanged then rebinds the row with the quantity
                // already stored. Typing "3" passes the check and stores "3".
                if(getquantility(mList.get(position).getId())<Integer.parseInt(s.toString()))
                {
                    Toast.makeText(context,"Return quantity cannot be greater than checkout quantity",Toast.LENGTH_LONG).show();
                    notifyDataSetChanged();
                    return;
                }


            }
            mList.get(position).setInventory_qty(s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Returns the check-out quantity of the first product whose id matches, and an empty quantity
     * counts as 0. With no match it also returns 0, so any positive return quantity for that
     * product is rejected.
     */
    int getquantility(String id)
    {
        for(Product product:CheckOutProducts)
        {
            if(product.getId().equals(id))
            {
                return product.getInventory_qty().equals("") ? 0 :Integer.parseInt(product.getInventory_qty());

            }
        }
        return 0;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the row's views and attaches its watcher once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image,  crossButton;
        TextView tvName;
        EditText tvQty;
        public  MyCustomEditTextListener myCustomEditTextListener;

        ViewHolder(View itemView,MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQty = itemView.findViewById(R.id.tvQty);
            crossButton = itemView.findViewById(R.id.crossButton);
            this.myCustomEditTextListener = myCustomEditTextListener;
            tvQty.addTextChangedListener(myCustomEditTextListener);
        }
    }



    /**
     * Redraws all rows so every cross button and quantity field picks up the new editable state.
     */
    public void setEditable(Boolean editable) {
        isEditable = editable;
        notifyDataSetChanged();
    }

}
