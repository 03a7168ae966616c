/*
 * Lists reward categories in row_reward_cat rows with name and image; tapping one opens Rewards
 * for that category. Before starting Rewards, the tap also writes the category name to the static
 * Constant.REWARD_CAT_TYPE, so that field holds the last tapped category. The constructor keeps
 * the inflater and the list.
 */
package com.video.rewarded.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.RewardCatResponse;
import com.video.rewarded.activities.Rewards;
import com.video.rewarded.restApi.WebApi;
import com.video.rewarded.utils.Constant;

import java.util.List;

public class RewardCatAdapter extends RecyclerView.Adapter<RewardCatAdapter.ViewHolder> {

    Activity ctx;
    List<RewardCatResponse.DataItem> rewardCatModelList;
    LayoutInflater inflater;



    public RewardCatAdapter(Context ctx, List<RewardCatResponse.DataItem> rewardCatModelList) {

        this.inflater = LayoutInflater.from(ctx);
        this.rewardCatModelList = rewardCatModelList;
    }

    @Override
    public RewardCatAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.row_reward_cat, viewGroup, false);
        return new RewardCatAdapter.ViewHolder(view);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }




    @Override
    public void onBindViewHolder(RewardCatAdapter.ViewHolder holder, final int i) {
        holder.title.setText(rewardCatModelList.get(i).getName());

        // The image value is joined to the WebApi.Api.IMAGES prefix for the full URL.
        Glide.with(holder.itemView.getContext()).load(WebApi.Api.IMAGES + rewardCatModelList.get(i).getImage()).
                placeholder(R.drawable.placdeholder).into(holder.image);

    }

    @Override
    public int getItemCount() {
        return rewardCatModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        ViewHolder(final View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);
            image = itemView.findViewById(R.id.image);

            // Set once per holder; the position is read at tap time so the current item is used.
            itemView.setOnClickListener(v -> {

                int pos = getAdapterPosition();

                Intent intent = new Intent(itemView.getContext(), Rewards.class);
                // The id goes as a String and the image without the IMAGES prefix.
                intent.putExtra("id", String.valueOf(rewardCatModelList.get(pos).getId()));
                intent.putExtra("image", rewardCatModelList.get(pos).getImage());
                // Written before startActivity, so the category name is in place when Rewards
                // starts.
                Constant.REWARD_CAT_TYPE = rewardCatModelList.get(pos).getName();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(intent);

            });


        }


    }
}
