package com.video.rewarded.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.rewarded.R;

import java.util.List;

/**
 * Lists videos or articles in row_apps rows; each row is {title, points, thumbnail URL}. A tap
 * reports the row's position.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    public interface OnItemClick {
        void onItemClick(int position);
    }

    List<String[]> rows;
    LayoutInflater inflater;
    OnItemClick listener;

    public TaskAdapter(Context context, List<String[]> rows, OnItemClick listener) {
        this.inflater = LayoutInflater.from(context);
        this.rows = rows;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.row_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(rows.get(position)[0]);
        holder.coins.setText(" +" + rows.get(position)[1]);
        Glide.with(holder.itemView.getContext())
                .load(rows.get(position)[2])
                .placeholder(R.drawable.placdeholder)
                .override(150, 150)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, coins;
        RoundedImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            coins = itemView.findViewById(R.id.coins);
            imageView = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(view -> listener.onItemClick(getAdapterPosition()));
        }
    }
}
