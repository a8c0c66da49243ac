/*
 * Placeholder rows here are fixed grey views, without the library's animated shimmer layout.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the shimmer library's ShimmerRecyclerView (not served here): a RecyclerView that
 * shows plain grey placeholder rows from showShimmerAdapter until hideShimmerAdapter gives the
 * real adapter back.
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 5;
    private Adapter<?> actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        if (!shimmering) {
            actualAdapter = getAdapter();
            shimmering = true;
        }
        super.setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                int height = (int) (56 * parent.getResources().getDisplayMetrics().density);
                MarginLayoutParams params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, height);
                params.setMargins(0, height / 8, 0, height / 8);
                row.setLayoutParams(params);
                row.setBackgroundColor(Color.LTGRAY);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return PLACEHOLDER_ROWS;
            }
        });
    }

    public void hideShimmerAdapter() {
        if (shimmering) {
            shimmering = false;
            super.setAdapter(actualAdapter);
        }
    }
}
