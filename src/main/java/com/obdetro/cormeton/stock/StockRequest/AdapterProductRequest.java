/*
 * Lists the products on a stock request with image, title, editable quantity and a remove button,
 * and keeps each typed quantity in the Product objects it holds. The activity hands it its own
 * product list through addAllOld, so both share one list and saveStockRequest reads the edited
 * quantities back with getList. Each row owns a TextWatcher that is given the row's position on
 * every bind. Remove taps go to ClickListenerProduct, and setEditable locks quantities and remove
 * buttons for closed requests.
 */
package com.obdetro.cormeton.stock.StockRequest;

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
import com.obdetro.cormeton.stock.StockModels.Product;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class AdapterProductRequest extends RecyclerView.Adapter<AdapterProductRequest.ViewHolder> {
    private List<Product> mList;
    private ClickListenerProduct mListener;
    private Context context;
    /**
     * When false, quantity fields and remove buttons are disabled and the remove icon is drawn
     * grey; the activity sets it for closed requests.
     */
    private boolean isEditable=true;
    private boolean isProduct = true;

    public AdapterProductRequest(Context context, AddStockRequestActivity mListener) {
        this.context = context;
        this.mListener = mListener;
        this.mList = new ArrayList<>();

    }

    public void addToList(Product product){
        mList.add(product);
        notifyDataSetChanged();
    }

    /**
     * Takes the given list itself, not a copy, so quantities typed into the rows change the
     * caller's products too.
     */
    public void addAllOld(List<Product> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<Product> getList(){
        return mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder pvh;

        // Each holder gets its own quantity watcher when it is created; the watcher stays with the
        // holder through recycling and only its position changes.
        pvh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_request_product, parent, false), new MyCustomEditTextListener());
        return pvh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Product item = mList.get(position);

        if (!isEditable){
            holder.crossButton.setBackgroundResource(R.drawable.ic_close_icon_grey);
        }else {
            holder.crossButton.setBackgroundResource(R.drawable.ic_close_icon);
            holder.crossButton.setVisibility(View.VISIBLE);
        }

        if (item.getTitle() != null)
            holder.tvName.setText(item.getTitle());
        if (item.getImage() != null)
            Utilities.getInstance().setImage(context, item.getImage(), holder.image);
        else
            holder.image.setImageResource(R.drawable.ic_product_placeholder);

        // Must run before the quantity text is set: setText fires the watcher, and with the old
        // position it would write this product's quantity into whichever product the recycled row
        // showed before.
        holder.myCustomEditTextListener.updatePosition(position);
        holder.tvQty.setText(item.getInventory_qty());
        holder.tvQty.setEnabled(isEditable);
        holder.crossButton.setEnabled(isEditable);

        holder.crossButton.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onClickCross(item);
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    public void setEditable(Boolean editable){
        isEditable = editable;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView crossButton;
        TextView tvName;
        EditText tvQty;
        ImageView image;
        public MyCustomEditTextListener myCustomEditTextListener;

        ViewHolder(View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQty = itemView.findViewById(R.id.tvQty);
            crossButton = itemView.findViewById(R.id.crossButton);
            this.myCustomEditTextListener = myCustomEditTextListener;

            tvQty.addTextChangedListener(myCustomEditTextListener);
        }
    }


    // Writes the typed quantity back into the product at the bound position
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every text change, including the setText in onBindViewHolder, so the product
            // at the bound position always holds the field's current text as a string; an empty
            // field stores "".
            mList.get(position).setInventory_qty(s.toString());
        }

        @Override
        public void afterTextChanged(Editable arg0) {
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

    }

    public interface ClickListenerProduct {
        void onClickCross(Product item);
    }
}
