/*
 * Shows leaderboard users from LeaderboardResponse.DataItem in row_leaderboard rows with name,
 * formatted balance and profile picture, and skips the first three entries of the list. filterList
 * swaps in a new list and rebinds everything, so a filtered list has its own first three entries
 * hidden rather than the original top three.
 */
package com.video.rewarded.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.LeaderboardResponse;
import com.video.rewarded.restApi.WebApi;
import com.video.rewarded.utils.Method;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.MyViewHolder> {


    List<LeaderboardResponse.DataItem> itemList;
    Context c;


    public LeaderboardAdapter(List<LeaderboardResponse.DataItem> itemList, Context c) {
        this.itemList = itemList;
        this.c = c;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView rank, title, point;
        public RoundedImageView image;
        public RelativeLayout layout;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvName);
            point = view.findViewById(R.id.coins);
            image = view.findViewById(R.id.image);
            layout = view.findViewById(R.id.layout);


        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the Context given to the constructor rather than from the parent's.
        View itemView = LayoutInflater.from(c).inflate(R.layout.row_leaderboard, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LeaderboardResponse.DataItem mLeaderItem = itemList.get(position);

        // the first three entries are not shown in this list
        if (position == 0 || position == 1 || position == 2) {
            // Each of the top three holders is emptied, kept out of recycling and collapsed. It
            // still counts in getItemCount but takes no space and is never rebound.
            holder.layout.removeAllViews();
            holder.setIsRecyclable(false);
            holder.layout.setVisibility(View.GONE);
        }
        if (position > 2) {

            holder.title.setText(mLeaderItem.getName());
            // The balance goes through Method.coolNumberFormat before display.
            holder.point.setText(Method.coolNumberFormat(mLeaderItem.getBalance()));
            String image;
            // For a google account the profile field is used as a full image URL. Any other type
            // is treated as a file name and appended to WebApi.Api.USERTHUMB.
            if (mLeaderItem.getType().equals("google")) {
                image = mLeaderItem.getProfile();
            } else {
                image = WebApi.Api.USERTHUMB + mLeaderItem.getProfile();
            }
            Glide.with(holder.itemView.getContext())
                    .load(image)
                    .placeholder(R.drawable.userpro)
                    .override(150, 150)
                    .into(holder.image);
        }


    }

    public void filterList(ArrayList<LeaderboardResponse.DataItem> filteredList) {
        // The given list replaces the current one outright, and notifyDataSetChanged rebinds every
        // row, so positions 0 to 2 of the new list are the ones hidden.
        this.itemList = filteredList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }


}
