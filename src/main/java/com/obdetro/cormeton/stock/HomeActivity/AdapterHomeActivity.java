/*
 * Shows MDHomeTabs items as cards in a RecyclerView, each with an image, a name and a request
 * count. A tap on a card is passed to the registered OnListItemClickedListener along with the
 * card's position and item. The list shows nothing until setData supplies items, which also
 * redraws every row.
 */
package com.obdetro.cormeton.stock.HomeActivity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.models.MDHomeTabs;

import java.util.ArrayList;

public class AdapterHomeActivity extends RecyclerView.Adapter<AdapterHomeActivity.ViewHolder> {

    /**
     * The caller's list is held by reference. Changes made to it afterwards show only after
     * setData or another notify call.
     */
    private ArrayList<MDHomeTabs> data;

    private Activity context;

    public AdapterHomeActivity(Activity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tabs, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.imgTask.setImageResource(data.get(position).getImage());
        holder.txtTitle.setText(data.get(position).getName());
        // Concatenating with an empty string makes a String, so the CharSequence overload of
        // setText is used and not setText(int), which reads a resource id.
        holder.txtTotal.setText("" + data.get(position).getRequest());
        // The listener must be set before any card is tapped. The position passed is the one
        // captured when this row was bound.
        holder.clickListener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position, data.get(position));
            }
        });

    }

    OnListItemClickedListener listener;

    public void setOnListItemClickedListener(OnListItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnListItemClickedListener {
        void onClick(int position, MDHomeTabs name);
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData is called, so binding never runs against a null list.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public void setData(ArrayList<MDHomeTabs> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        ImageView imgTask;
        TextView txtTotal;
        CardView clickListener;

        ViewHolder(View view) {
            super(view);
            clickListener = view.findViewById(R.id.click_listener);
            imgTask = view.findViewById(R.id.img_task);
            txtTitle = view.findViewById(R.id.txt_title);
            txtTotal = view.findViewById(R.id.txt_total);
        }
    }
}
