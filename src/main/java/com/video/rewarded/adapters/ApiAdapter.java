/*
 * Shows a list of ApiModel entries as cards inflated from row_apps, giving each row the entry's
 * title, its description rendered from HTML, its amount as a " +N" label and its icon loaded by
 * Glide. The list handed to the constructor is kept as given and read on every bind, so changes to
 * it appear only after the adapter is notified.
 */
package com.video.rewarded.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.ApiModel;

import java.util.List;

public class ApiAdapter extends RecyclerView.Adapter<ApiAdapter.ViewHolder> {

    /**
     * Backing list that getItemCount and every bind read directly, so its size must match what the
     * RecyclerView was last told.
     */
    List<ApiModel> appsItemList;
    LayoutInflater inflater;
    Context contx;


    public ApiAdapter(Context context, List<ApiModel> appsItemList) {
        this.inflater = LayoutInflater.from(context);
        this.appsItemList = appsItemList;
        this.contx = context;
    }

    @NonNull
    @Override
    public ApiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_apps, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApiAdapter.ViewHolder holder, int position) {

        holder.title.setText(appsItemList.get(position).getTitle());
        // Any exception from parsing the description as HTML (a missing one among them) is swallowed
        // and leaves the subtitle empty, so the title, coins and icon still bind.
        try {
            holder.subtitle.setText(Html.fromHtml(appsItemList.get(position).getDescription()));
        } catch (Exception e) {
            holder.subtitle.setText("");

        }
        // The amount gets a leading space and plus sign, so an amount of 50 reads " +50".
        holder.coins.setText(" +" + appsItemList.get(position).getAmount());

        // Glide loads the icon into a 150x150 target and shows the loading drawable until the
        // image arrives.
        Glide.with(holder.itemView.getContext())
                .load(appsItemList.get(position).getIcon())
                .placeholder(R.drawable.loading)
                .override(150, 150)
                .into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return appsItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, coins, subtitle;
        RoundedImageView imageView;
        CardView layout;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            imageView = itemView.findViewById(R.id.image);
            coins = itemView.findViewById(R.id.coins);
            subtitle = itemView.findViewById(R.id.subtitle);
            layout = itemView.findViewById(R.id.cv);
            // Taps on a row are accepted but do nothing.
            itemView.setOnClickListener(view -> {
            });


        }


    }
}
