/*
 * Lists wallet history entries from HistoryResponse.DataItem in row_history rows, each with
 * remarks, a date line and a signed, colored amount. The amount's sign and color come from the
 * entry's tranType, which has two handled values: credit and debit.
 */
package com.video.rewarded.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.HistoryResponse;
import com.video.rewarded.utils.Method;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    List<HistoryResponse.DataItem> item_historyList;
    LayoutInflater inflater;
    Activity ctx;


    public HistoryAdapter(Context context, List<HistoryResponse.DataItem> item_historyList) {
        this.inflater = LayoutInflater.from(context);
        this.item_historyList = item_historyList;
    }

    @NonNull
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder, int position) {

        holder.tvRemarks.setText(item_historyList.get(position).getRemarks());
        // The date line repeats the remarks, then two spaces, then the insert time formatted by
        // Method.getFormatedDateSimple.
        holder.tvDate.setText(item_historyList.get(position).getRemarks() + "  " + Method.getFormatedDateSimple(item_historyList.get(position).getInsertedAt()));

        // Green marks credits and red marks debits; both colors are parsed from hex strings on
        // every bind.
        int green = Color.parseColor("#2ABF88");
        int red = Color.parseColor("#ff0000");
        String tranType = item_historyList.get(position).getTranType();

        // A credit of 25 shows +25 in green and a debit of 25 shows -25 in red. Any other tranType
        // leaves tvAmt with the text and color it had before this bind.
        if (tranType.equals("credit")) {
            holder.tvAmt.setTextColor(green);
            holder.tvAmt.setText("+" + item_historyList.get(position).getAmount());
        } else if (tranType.equals("debit")) {
            holder.tvAmt.setTextColor(red);
            holder.tvAmt.setText("-" + item_historyList.get(position).getAmount());
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size.
        return item_historyList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAmt, tvDate, tvRemarks;

        ViewHolder(View itemView) {
            super(itemView);
            tvAmt = itemView.findViewById(R.id.amount);
            tvDate = itemView.findViewById(R.id.date);
            tvRemarks = itemView.findViewById(R.id.remark);


        }


    }
}
