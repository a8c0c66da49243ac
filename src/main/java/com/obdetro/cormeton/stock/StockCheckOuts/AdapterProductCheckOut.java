/*
 * Shows the products chosen for a stock check-out as rows with image, name, an editable quantity
 * and a remove button. The owning screen hands over its product list and the stored check-out
 * quantities through addAllOld. Typed quantities are written straight into those Product objects,
 * after a check against stock on hand in the local database. Removal goes back to the screen
 * through onClickCross, and setEditable switches every row to read-only.
 */
package com.obdetro.cormeton.stock.StockCheckOuts;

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

import com.obdetro.cormeton.stock.Database.AppDB;
import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterProductCheckOut extends RecyclerView.Adapter<AdapterProductCheckOut.ViewHolder> {

    private Context context;
    /**
     * mList holds the row data and receives typed quantities. checkoutPro must be set through
     * addAllOld before any quantity is typed, because the watcher reads it through getquantility.
     */
    private List<Product> mList, checkoutPro;

    private AddStockCheckOut mListener;
    /**
     * Holds the row most recently bound. Click handlers capture their own copy instead, since this
     * field changes with every bind.
     */
    Product product;
    /**
     * When false, rows show a grey, disabled cross and a disabled quantity field. It changes only
     * through setEditable.
     */
    private boolean isEditable = true;
    private boolean isProduct = true;


    public AdapterProductCheckOut(Context context, AddStockCheckOut addStockCheckOut) {
        this.context = context;

        this.mListener = addStockCheckOut;
        mList = new ArrayList<>();
    }

    /**
     * Appends a single row and redraws the whole list.
     */
    public void addToList(Product note) {

        mList.add(note);
        notifyDataSetChanged();

    }

    /**
     * The list is kept by reference and reversed in place, so the caller's list changes order too;
     * checkoutPro is the list getquantility searches: the quantities already checked out.
     */
    public void addAllOld(List<Product> mList, List<Product> checkoutPro) {
        this.mList = mList;
        Collections.reverse(this.mList);
        notifyDataSetChanged();
        this.checkoutPro = checkoutPro;

    }

    public List<Product> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own watcher. It is attached once in the ViewHolder constructor and
        // pointed at a new row on every bind.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_checkout_product, parent, false), new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        product = mList.get(position);
        // Final copy for the click listener, since the product field is overwritten by later
        // binds.
        final Product clickedProduct = product;


        if (!isEditable) {
            holder.crossButton.setBackgroundResource(R.drawable.ic_close_icon_grey);
        } else {
            holder.crossButton.setBackgroundResource(R.drawable.ic_close_icon);
            holder.crossButton.setVisibility(View.VISIBLE);
        }

        if (product.getTitle() != null) {
            holder.tvName.setText(product.getTitle());
        }

        holder.crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClickCross(clickedProduct);
            }
        });
        holder.crossButton.setEnabled(isEditable);
        if (product.getImage() != null) {

            Utilities.getInstance().setImage(context, product.getImage(), holder.image);

        }
        // Removing the watcher before setText keeps a read-only row from running the stock check.
        // An editable row instead moves the watcher to this position, so typed text lands in the
        // right Product.
        if (!isEditable) {
            holder.tvQty.removeTextChangedListener(holder.myCustomEditTextListener);

        } else {
            holder.myCustomEditTextListener.updatePosition(position);
        }
        // While the watcher is attached, this setText also runs onTextChanged for this row.
        holder.tvQty.setText(product.getInventory_qty());
        holder.tvQty.setEnabled(isEditable);

    }

    @Override
    public int getItemCount() {

        return (mList == null) ? 0 : mList.size();

    }

    /**
     * Rebinds every row so the cross, its colour and the quantity field follow the new state.
     */
    public void setEditable(Boolean editable) {
        isEditable = editable;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views. The quantity field keeps the same watcher for the holder's whole
     * life.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        EditText tvQty;
        ImageView crossButton, image;
        public MyCustomEditTextListener myCustomEditTextListener;

        ViewHolder(View itemView, MyCustomEditTextListener custom) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQty = itemView.findViewById(R.id.tvQty);
            crossButton = itemView.findViewById(R.id.crossButton);
            this.myCustomEditTextListener = custom;
            tvQty.addTextChangedListener(myCustomEditTextListener);

        }
    }

    /**
     * Saves typed quantities into the Product at its current position. There is one instance per
     * holder, repointed at each bind.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;
        private String qty_total;
        private TextView textView;

        public void updatePosition(int position) {
            this.position = position;
            this.qty_total = qty_total;
            this.textView = textView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Looks up live stock for the row's product on every keystroke. With no stock record,
            // the text is not saved at all.
            StockProduct stockPrduct = AppDB.getInstance().stockProductsDao().getStockPrduct(mList.get(position).getId());
            if (stockPrduct != null) {
                // Reject quantities above both the stock on hand and the already checked-out quantity
                if (!s.toString().equals("") && Integer.parseInt(stockPrduct.getQty_in_hand()) < Integer.parseInt(s.toString())) {
                    if (getquantility(mList.get(position).getId()) < Integer.parseInt(s.toString())) {
                        Toast.makeText(context, "Product quantity cannot be greater than Stock quantity", Toast.LENGTH_LONG).show();
                        // Rebinding puts the stored quantity back into the field, and the return
                        // keeps the rejected text out of the Product.
                        notifyDataSetChanged();
                        return;
                    }
                }
                mList.get(position).setInventory_qty(s.toString());


            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Returns the quantity stored for this product id in checkoutPro, using the first match. No
     * match or an empty quantity gives 0, so a new check-out with an empty list gets 0 for every
     * product.
     */
    int getquantility(String id) {

        int qty = 0;
        for (Product product : checkoutPro
        ) {
            if (product.getId().equals(id)) {
                if (!product.getInventory_qty().equals("")) {
                    qty = Integer.parseInt(product.getInventory_qty());
                }
                break;

            }
        }
        return qty;
    }

    /**
     * Implemented by AddStockCheckOut, which removes the product from the shared list when its
     * cross is tapped.
     */
    public interface ClickListenerProduct {

        void onClickCross(Product product);


    }


}
