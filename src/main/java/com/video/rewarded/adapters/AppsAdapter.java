/*
 * Lists app offers from AppsResponse.DataItem in row_apps cards and opens CompleteOffer when one
 * is tapped. At bind time appInstalledOrNot checks each item's url field as a package name. If
 * that package is on the device the row's card is emptied and collapsed; otherwise the title, HTML
 * details, points and image are bound. The click handler reads the item at the holder's current
 * adapter position and copies its fields into the Intent extras that CompleteOffer receives.
 */
package com.video.rewarded.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.video.rewarded.Responsemodel.AppsResponse;
import com.video.rewarded.activities.CompleteOffer;

import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {

    List<AppsResponse.DataItem> appsItemList;
    LayoutInflater inflater;
    Context contx;


    public AppsAdapter(Context context, List<AppsResponse.DataItem> appsItemList) {
        this.inflater = LayoutInflater.from(context);
        this.appsItemList = appsItemList;
        this.contx = context;
    }

    @NonNull
    @Override
    public AppsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_apps, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppsAdapter.ViewHolder holder, int position) {

        // offers for apps that are already installed are hidden
        if (appInstalledOrNot(appsItemList.get(position).getUrl())) {
            // The card's children are removed and the holder is kept out of recycling, so this
            // emptied view is never handed to another position. GONE then makes the card take no
            // space, while the item still counts in getItemCount.
            holder.layout.removeAllViews();
            holder.setIsRecyclable(false);
            holder.layout.setVisibility(View.GONE);
        } else {
            holder.title.setText(appsItemList.get(position).getAppName());
            try {
                holder.subtitle.setText(Html.fromHtml(appsItemList.get(position).getDetails()));
                // The smaller text size is applied only when the HTML parse succeeds. On failure
                // the subtitle is cleared and keeps whatever size it had.
                holder.subtitle.setTextSize(13);
            } catch (Exception e) {
                holder.subtitle.setText("");

            }

            // Points are shown as " +N", so 20 points read " +20".
            holder.coins.setText(" +" + appsItemList.get(position).getPoints());

            Glide.with(holder.itemView.getContext())
                    .load(appsItemList.get(position).getImage())
                    .placeholder(R.drawable.placdeholder)
                    .override(150, 150)
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return appsItemList.size();
    }

    @Override
    public long getItemId(int position) {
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
            itemView.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind, so the extras
                // match the item this holder currently shows.
                int pos = getAdapterPosition();

                // CompleteOffer receives the extras id, coins, image, detail, url, appurl and
                // name. The detail extra carries the raw HTML, not the rendered text.
                Intent i = new Intent(itemView.getContext(), CompleteOffer.class);
                i.putExtra("id", appsItemList.get(pos).getId());
                i.putExtra("coins", appsItemList.get(pos).getPoints());
                i.putExtra("image", appsItemList.get(pos).getImage());
                i.putExtra("detail", appsItemList.get(pos).getDetails());
                i.putExtra("url", appsItemList.get(pos).getUrl());
                i.putExtra("appurl", appsItemList.get(pos).getAppurl());
                i.putExtra("name", appsItemList.get(pos).getAppName());
                itemView.getContext().startActivity(i);
            });


        }


    }

    /**
     * Returns true when PackageManager knows a package with exactly this name and treats
     * NameNotFoundException as not installed. Callers pass an offer's url field, so a value that
     * is not a package name gives false and the row stays visible.
     */
    public boolean appInstalledOrNot(String packageName) {
        PackageManager pm = contx.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }

}
