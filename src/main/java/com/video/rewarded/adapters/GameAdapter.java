/*
 * Shows games from GameResponse.DataItem in row_game tiles with a title and a thumbnail, and
 * starts PlayGames when a tile is tapped. Each thumbnail URL is built by appending the item's
 * image field to WebApi.Api.GAME_THUMB, so that field holds a path or file name rather than a full
 * address. The click handler passes the item's id and link, read at the holder's current adapter
 * position.
 */
package com.video.rewarded.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.GameResponse;
import com.video.rewarded.activities.PlayGames;
import com.video.rewarded.restApi.WebApi;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {

    List<GameResponse.DataItem> gameModelList;
    LayoutInflater inflater;
    Activity ctx;


    public GameAdapter(Context context, List<GameResponse.DataItem> gameModelList) {
        this.inflater = LayoutInflater.from(context);
        this.gameModelList = gameModelList;
    }

    @NonNull
    @Override
    public GameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameAdapter.ViewHolder holder, int position) {

        holder.title.setText(gameModelList.get(position).getTitle());
        // Glide loads the thumbnail into a 200x200 target with the shared placeholder. For
        // example, an image value of a.png loads GAME_THUMB followed by a.png.
        Glide.with(holder.itemView.getContext())
                .load(WebApi.Api.GAME_THUMB + gameModelList.get(position).getImage())
                .placeholder(R.drawable.placdeholder)
                .override(200, 200)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return gameModelList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        RoundedImageView image;

        ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);

            itemView.setOnClickListener(view -> {

                Intent i = new Intent(itemView.getContext(), PlayGames.class);
                // PlayGames receives the extras id and url; the item's link field is sent under
                // the key url.
                i.putExtra("id", gameModelList.get(getAdapterPosition()).getId());
                i.putExtra("url", gameModelList.get(getAdapterPosition()).getLink());
                // FLAG_ACTIVITY_NEW_TASK lets the launch work even when the view's context is not
                // an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(i);
            });

        }


    }
}
