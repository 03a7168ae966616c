/*
 * Fills row_rewards rows with each reward's title, required points and image from the list given
 * to the constructor. Binding is the only work done; rows have no click handling. The constructor
 * keeps the inflater and the list.
 */
package com.video.rewarded.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.RewardResponse;
import com.video.rewarded.restApi.WebApi;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {

    Activity ctx;
    List<RewardResponse.DataItem> redeemModelList;
    LayoutInflater inflater;



    public RewardAdapter(Context ctx, List<RewardResponse.DataItem> redeemModelList) {

        this.inflater = LayoutInflater.from(ctx);
        this.redeemModelList = redeemModelList;
    }

    @Override
    public RewardAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.row_rewards, viewGroup, false);
        return new RewardAdapter.ViewHolder(view);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }




    @Override
    public void onBindViewHolder(RewardAdapter.ViewHolder holder, final int i) {

        holder.title.setText(redeemModelList.get(i).getTitle());
        // Joins the required_coin string, a space and the points, for example "<required_coin
        // text> 500".
        holder.coin.setText(holder.itemView.getContext().getString(R.string.required_coin)+" "+ redeemModelList.get(i).getPoints());


        // The image value is appended to the WebApi.Api.IMAGES prefix to form the URL, with the
        // placeholder shown until it loads.
        Glide.with(holder.itemView.getContext()).load(WebApi.Api.IMAGES +  redeemModelList.get(i).getImage()).
                placeholder(R.drawable.placdeholder).into(holder.image);



    }

    @Override
    public int getItemCount() {
        return redeemModelList.size();
    }

    /**
     * Holds the title, the coin text (the tvdesc view) and the rounded image, found once per row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView coin;
        RoundedImageView image;

        ViewHolder(final View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);
            image = itemView.findViewById(R.id.image);
            coin = itemView.findViewById(R.id.tvdesc);


        }


    }
}
