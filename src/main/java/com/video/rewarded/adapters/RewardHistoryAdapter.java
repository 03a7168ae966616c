/*
 * Binds the user's reward requests to rows: the title, a status-and-date line and the points
 * coloured by status. The list is held by reference and read on every bind.
 */
package com.video.rewarded.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.RewardHistoryResponse;
import com.video.rewarded.utils.Method;

import java.util.List;

/**
 * Shows the user's reward requests in row_history: the reward, its status and date, and its points
 * coloured by status.
 */
public class RewardHistoryAdapter extends RecyclerView.Adapter<RewardHistoryAdapter.ViewHolder> {

    List<RewardHistoryResponse.DataItem> itemList;
    LayoutInflater inflater;

    public RewardHistoryAdapter(Context context, List<RewardHistoryResponse.DataItem> itemList) {
        this.inflater = LayoutInflater.from(context);
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.row_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardHistoryResponse.DataItem item = itemList.get(position);
        holder.title.setText(item.getTitle());
        // The status and the formatted date share one line, separated by two spaces.
        holder.date.setText(item.getStatus() + "  " + Method.getFormatedDateSimple(item.getDate()));
        holder.points.setText(item.getPoints());
        String status = item.getStatus();
        // The match is exact and case-sensitive: "Success" is green, "Rejected" is red, and
        // anything else, including "success" or null, is orange.
        holder.points.setTextColor(Color.parseColor("Success".equals(status) ? "#2ABF88"
                : "Rejected".equals(status) ? "#ff0000" : "#FF9800"));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, date, points;

        ViewHolder(View itemView) {
            super(itemView);
            // The layout ids remark and amount are bound to the title and points fields.
            title = itemView.findViewById(R.id.remark);
            date = itemView.findViewById(R.id.date);
            points = itemView.findViewById(R.id.amount);
        }
    }
}
