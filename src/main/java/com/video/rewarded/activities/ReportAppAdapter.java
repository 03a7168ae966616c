/*
 * Turns a list of report items into history rows, each showing the amount, a formatted insertion
 * date and a remark naming which kind of earning the entry came from. The list passed to the
 * constructor is used directly for binding, and its size sets the row count.
 */
package com.video.rewarded.activities;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.ReportAppResponse;
import com.video.rewarded.utils.Method;

import java.util.List;

class ReportAppAdapter extends RecyclerView.Adapter<ReportAppAdapter.ViewHolder> {

    LayoutInflater inflater;
    List<ReportAppResponse.DataItem> dataItems;
    Activity ctx;

    public ReportAppAdapter(Context context, List<ReportAppResponse.DataItem> dataItems) {
        this.inflater = LayoutInflater.from(context);
        this.dataItems = dataItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The amount comes from getTotal, and the raw insertion date is reformatted through Method
        // before display.
        holder.install.setText(dataItems.get(position).getTotal());
        holder.date.setText(Method.getFormatedDateSimple(dataItems.get(position).getInsertedAt()));

        // The remark follows the first non-zero source id, checking video before task and falling
        // back to website; for example videoId 0 and taskId 7 gives the app-install text, while
        // both 0 gives website-visited.
        if (dataItems.get(position).getVideoId() != 0) {
            holder.remark.setText(holder.itemView.getContext().getString(R.string.video_watched));
        } else if (dataItems.get(position).getTaskId() != 0) {
            holder.remark.setText(holder.itemView.getContext().getString(R.string.app_install_get));
        } else {
            holder.remark.setText(holder.itemView.getContext().getString(R.string.website_visited));
        }

    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView remark, install, date;

        /**
         * Looks the three text views up once per inflated row_history view, so binding only sets
         * text; the amount view is stored as install.
         */
        ViewHolder(View itemView) {
            super(itemView);
            remark = itemView.findViewById(R.id.remark);
            install = itemView.findViewById(R.id.amount);
            date = itemView.findViewById(R.id.date);

        }
    }
}
