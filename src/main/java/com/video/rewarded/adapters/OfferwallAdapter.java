/*
 * Binds a list of offerwall entries to rows, each showing a title and an image that Glide loads.
 * The adapter keeps a reference to the caller's list, not a copy, so changes to that list need a
 * notify call to reach the screen.
 */
package com.video.rewarded.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.OfferwallResponse;

import java.util.List;

/**
 * Binds each offerwall's title and image to a row_offerwall row; taps are handled by the fragment.
 */
public class OfferwallAdapter extends RecyclerView.Adapter<OfferwallAdapter.ViewHolder> {

    List<OfferwallResponse.DataItem> list;
    LayoutInflater inflater;

    public OfferwallAdapter(Context context, List<OfferwallResponse.DataItem> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        return new ViewHolder(inflater.inflate(R.layout.row_offerwall, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        // The placeholder shows while the image loads. Glide loads through the row's own context
        // and replaces any earlier request on a recycled ImageView.
        Glide.with(holder.itemView.getContext())
                .load(list.get(position).getImage())
                .placeholder(R.drawable.placdeholder)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }
    }
}
