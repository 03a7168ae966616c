/*
 * Shows FAQ entries from FaqResponse.DataItem as row_faq rows, each with its question and its
 * answer. Rows take no clicks and are bound straight from the list on every bind.
 */
package com.video.rewarded.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.FaqResponse;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    List<FaqResponse.DataItem> faqModelList;
    LayoutInflater inflater;
    Activity ctx;


    public FaqAdapter(Context context, List<FaqResponse.DataItem> faqModelList) {
        this.inflater = LayoutInflater.from(context);
        this.faqModelList = faqModelList;
    }

    @NonNull
    @Override
    public FaqAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.ViewHolder holder, int position) {

        holder.faq.setText(faqModelList.get(position).getQuestion());
        // The answer text is preceded by a fixed character sequence and a space.
        holder.answer.setText(("\uD83D\uDC49\uD83C\uDFFB ") + faqModelList.get(position).getAnswer());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return faqModelList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView faq, answer;

        ViewHolder(View itemView) {
            super(itemView);
            faq = itemView.findViewById(R.id.faq);
            answer = itemView.findViewById(R.id.answer);

        }


    }
}
