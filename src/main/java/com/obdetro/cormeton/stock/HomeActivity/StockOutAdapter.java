/*
 * Lists StockProduct rows in a RecyclerView and narrows them with a case-insensitive title search.
 * The constructor keeps the given list, reversed, as the full set and copies it into tempData, the
 * list actually shown. filter rebuilds tempData from the full set. Binding and item count both
 * read tempData, so positions always refer to the filtered rows. A product reaches the
 * WorkItemClickListener only through the reorder button's click handler.
 */
package com.obdetro.cormeton.stock.HomeActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdetro.cormeton.stock.R;
import com.obdetro.cormeton.stock.StockModels.StockProduct;
import com.obdetro.cormeton.stock.utils.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StockOutAdapter extends RecyclerView.Adapter<StockOutAdapter.MyViewHolder> {

  private List<StockProduct> stockProducts;
  /**
   * These are the rows currently displayed. The list starts as a copy of data and is replaced
   * whenever filter runs.
   */
  private List<StockProduct> tempData = new ArrayList<>();
  private Context context;
  private WorkItemClickListener clickListener;

  /**
   * This is the full list that filter always searches, so narrowing the search twice never loses
   * rows.
   */
  private List<StockProduct> data;

  public StockOutAdapter(Context context, List<StockProduct> stockProducts, WorkItemClickListener l) {
    this.context = context;
    this.clickListener = l;
    data = stockProducts;
    // data refers to the caller's list, so this reverses that list in place. tempData then takes
    // its own copy in the reversed order.
    Collections.reverse(data);
    tempData.addAll(data);
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_out, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(StockOutAdapter.MyViewHolder holder, int position) {
    // Marks the holder non-recyclable so RecyclerView will not reuse this view for another row.
    holder.setIsRecyclable(false);
    StockProduct stockProduct = tempData.get(position);
    holder.img_task.setVisibility(View.GONE);
    holder.tvArea.setTextSize(14);
    holder.tvDate.setText("");
    // The button is hidden on every bind, but it still carries a listener for the product bound
    // here.
    holder.btnReorder.setVisibility(View.GONE);
    holder.btnReorder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onWorkItemClick(stockProduct);
      }
    });
    // A null or empty id shows a blank title rather than a bare prefix; for example, id 42 shows
    // PRD-42.
    if (stockProduct.getId() != null && !stockProduct.getId().equals("")) {
      holder.tvTitle.setText("PRD-" + stockProduct.getId());
    } else {
      holder.tvTitle.setText("");
    }
    holder.tvArea.setText(stockProduct.getTitle());
    // An image is loaded only when the product has a non-empty image value.
    if (stockProduct.getImage() != null && !stockProduct.getImage().equals("")) {
      Utilities.getInstance().setImage(context, stockProduct.getImage(), holder.image);
    }

    // A missing or empty quantity shows as 0.
    if (stockProduct.getQty_in_hand() != null && !stockProduct.getQty_in_hand().equals("")) {
      holder.tvPriority.setText(stockProduct.getQty_in_hand());
    } else {
      holder.tvPriority.setText("0");
    }
    holder.clickListener = clickListener;

  }


  @Override
  public int getItemCount() {
    if (tempData != null) {
      return tempData.size();
    } else {
      return 0;
    }
  }


  /**
   * Matching lowercases both the title and the query, so the query ab matches the title Cable.
   * Products with a null title are skipped.
   */
  public void filter(CharSequence string) {
    List<StockProduct> filterList = new ArrayList<>();
    if (!TextUtils.isEmpty(string)) {
      for (StockProduct data : data) {
        if (data.getTitle() != null && data.getTitle() != "" && data.getTitle().toLowerCase().contains(string.toString().toLowerCase())) {
          filterList.add(data);
        }
      }
      tempData = filterList;
      notifyDataSetChanged();
    } else {
      // An empty or null query points tempData back at the full list itself, not at a copy.
      tempData = data;
      notifyDataSetChanged();
    }
  }

  public interface WorkItemClickListener {
    void onWorkItemClick(StockProduct stockProduct);
  }

  public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView tvArea, tvPriority, tvDate, tvTitle;
    public ImageView img_task, dateIcon, image;
    private WorkItemClickListener clickListener;
    Button btnReorder;

    MyViewHolder(View rootView) {
      super(rootView);

      tvTitle = rootView.findViewById(R.id.workTitle);
      tvArea = rootView.findViewById(R.id.area_of_maintenance);
      tvPriority = rootView.findViewById(R.id.priority);
      tvDate = rootView.findViewById(R.id.date);
      dateIcon = rootView.findViewById(R.id.dateIcon);
      img_task = rootView.findViewById(R.id.img_task);
      image = rootView.findViewById(R.id.workImage);
      btnReorder = rootView.findViewById(R.id.btn_reorder);


      rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // Row clicks do nothing; items are reported through the reorder button.
    }
  }
}
