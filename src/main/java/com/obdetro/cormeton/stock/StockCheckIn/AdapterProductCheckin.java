/*
 * Shows the products being checked in as a list. Each row has a name, an image, an expected
 * quantity and an editable quantity field, and whatever is typed in the field is written back into
 * that row's CheckInProduct. addAllOld replaces the whole list, and addPOD stores a purchase order
 * whose presence decides whether the expected quantity shows the product's PO quantity or "N/A".
 * Each ViewHolder owns one TextWatcher, which onBindViewHolder points at the bound position.
 * getList and getquantility then read the edited values back.
 */
package com.obdetro.cormeton.stock.StockCheckIn;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.CheckInProduct;
import com.obdetro.cormeton.stock.StockModels.PurchaseOrder;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterProductCheckin extends RecyclerView.Adapter<AdapterProductCheckin.ViewHolder> {
    private Context context;
    private List<CheckInProduct> mList;
    private AddStockCheckInsActivity mListener;
    /**
     * Holds the item most recently bound and is overwritten on every bind, so it does not track
     * any particular row.
     */
    CheckInProduct product;
    private boolean isEditable=true;
    private boolean isProduct=true;
    private RecyclerView recyclerView;
    /**
     * Stays null until addPOD is called, and binding only checks whether it is null.
     */
    PurchaseOrder purchaseOrder;
    public AdapterProductCheckin(Context context, AddStockCheckInsActivity mListener, RecyclerView recyclerView) {
        this.context = context;
        this.mListener = mListener;
        mList = new ArrayList<>();
        this.recyclerView=recyclerView;

    }

    public void addPOD(PurchaseOrder purchaseOrder)
    {
        this.purchaseOrder=purchaseOrder;
        // The refresh is posted to the RecyclerView's message queue instead of running
        // immediately, so it happens on the view's thread after the current work finishes.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void addAllOld(List<CheckInProduct> purchaseOrder) {

        // The caller's list is kept by reference and reversed in place, so the caller sees the new
        // order too. For example, [A, B, C] becomes [C, B, A] and C is shown first.
        this.mList = purchaseOrder;
        Collections.reverse(mList);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {

                notifyDataSetChanged();
            }
        });

    }

    public interface ClickListenerProduct {
        void onClickCross(CheckInProduct cartItem);

    }

    public List<CheckInProduct> getList() {
        return mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_checkin_product, parent, false), new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        product = mList.get(position);

        if (product.getTitle() != null)
            holder.tvName.setText(product.getTitle());
        try {
            if (product.getChecked_in_qty() != null) {
                Integer.parseInt(product.getChecked_in_qty());
            }
        } catch (Exception e) {

        }

try
{
    if(purchaseOrder==null)
    {
        holder.total_qty.setText("N/A");
    }
    else
    {
        holder.total_qty.setText(product.getPo_qty());
    }
}
catch (Exception e)
{

}



        if (product.getImage() != null)
            Utilities.getInstance().setImage(context, product.getImage(), holder.image);

        // The watcher is moved to this position before the quantity field's text is set. The
        // setText call below fires onTextChanged, so doing it in this order writes the value into
        // this row's product rather than the one the recycled holder showed before.
        holder.myCustomEditTextListener.updatePosition(position, holder.total_qty.getText().toString(), holder.tvQty);

        // A missing or empty quantity shows as "0". Because the watcher is active, that "0" is
        // also stored into the product's inventory quantity.
        if(!"".equals(product.getInventory_qty()) && product.getInventory_qty()!=null)
        {
            holder.tvQty.setText(product.getInventory_qty());
        }
        else
        {
            holder.tvQty.setText("0");

        }

        // This is applied only at bind time. After setEditable, rows already on screen change
        // only when they are bound again.
        holder.tvQty.setEnabled(isEditable);

    }

    @Override
    public int getItemCount() {
        // Returns zero when the list is null, which can happen if addAllOld is given null.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tvName,total_qty;
        EditText tvQty;
        public MyCustomEditTextListener myCustomEditTextListener;

        ViewHolder(View view, MyCustomEditTextListener myCustomEditTextListener) {
            super(view);
            image = view.findViewById(R.id.image);
            tvName =  view.findViewById(R.id.tv_name);
            tvQty = view.findViewById(R.id.tvQty);
            total_qty  = view.findViewById(R.id.total_qty);


            this.myCustomEditTextListener = myCustomEditTextListener;
            // The watcher is attached once when the holder is created and stays on it through
            // recycling. Only its position changes.
            tvQty.addTextChangedListener(myCustomEditTextListener);

        }
    }

    // Entered quantity of the first product with the given id, or 0 when it is missing or not a
    // number
    int getquantility(String id) {
        for (CheckInProduct product : mList) {
            // Stops at the first product whose id matches, so any later duplicates are ignored.
            if (product.getId().equals(id)) {
                try {
                    return Integer.parseInt(product.getInventory_qty());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }
    public void setEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * Keeps the row position and views last given by updatePosition. Edits always go to whichever
     * position was set most recently.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;
        private String qty_total;
        private TextView textView;
        public void updatePosition(int position, String qty_total, TextView textView) {
            this.position = position;
            this.qty_total = qty_total;
            this.textView = textView;

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Stores the full current text on every change, including an empty string when the
            // field is cleared. getquantility then reads that empty string as 0.
            mList.get(position).setInventory_qty(charSequence.toString());

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }
}
