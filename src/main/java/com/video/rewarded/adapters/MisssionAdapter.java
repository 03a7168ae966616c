/*
 * Shows missions from MissionModel entries in row_mission rows, binding each mission's title, info
 * text, button label, win text and icon. The list is read by position on every bind, and the
 * button's text comes from the data rather than the layout.
 */
package com.video.rewarded.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.MissionModel;

import java.util.List;

public class MisssionAdapter extends RecyclerView.Adapter<MisssionAdapter.ViewHolder> {

    List<MissionModel> dataItems;
    LayoutInflater inflater;
    Context contx;


    public MisssionAdapter(Context context, List<MissionModel> dataItems) {
        this.inflater = LayoutInflater.from(context);
        this.dataItems = dataItems;
        this.contx = context;
    }

    @NonNull
    @Override
    public MisssionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_mission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MisssionAdapter.ViewHolder holder, int position) {

        holder.title.setText(dataItems.get(position).getTitle());
        holder.info.setText(dataItems.get(position).getInfo());
        holder.btn.setText(dataItems.get(position).getBtn());
        holder.win.setText(dataItems.get(position).getWin());

        // Glide loads the icon with the shared placeholder and no size override, so the image is
        // decoded at the size of the target view.
        Glide.with(holder.itemView.getContext())
                .load(dataItems.get(position).getIcon())
                .placeholder(R.drawable.placdeholder)
                .into(holder.icon);

    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return dataItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, info, win;
        RoundedImageView icon;
        Button btn;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            info = itemView.findViewById(R.id.info);
            icon = itemView.findViewById(R.id.icon);
            // btn is the Button whose label is set from getBtn on each bind.
            btn = itemView.findViewById(R.id.btn);
            win = itemView.findViewById(R.id.win);

        }


    }

}
