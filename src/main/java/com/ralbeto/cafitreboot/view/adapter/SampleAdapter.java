/*
 * RecyclerView adapter that turns an array of drawable resource ids into a row of image items, one
 * per id. The flag is fixed at construction and chooses which single-ImageView item layout every
 * item is inflated from.
 */
package com.ralbeto.cafitreboot.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralbeto.cafitreboot.R;

/**
 * Shows each drawable in an ImageView. The flag picks the item layout: company logos (true) or
 * skill icons (false).
 */
public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.ViewHolder> {

    private Context context;
    private int[] drawables;
    private boolean flag;

    public SampleAdapter(Context context, int[] drawables, boolean flag) {
        this.context = context;
        this.drawables = drawables;
        this.flag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = flag ? R.layout.item_company : R.layout.item_skill;
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives the item its parent's layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each item layout is a lone ImageView.
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
    }

    @Override
    public int getItemCount() {
        // The count follows the array's length, so position in onBindViewHolder always indexes
        // inside it.
        return drawables.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
