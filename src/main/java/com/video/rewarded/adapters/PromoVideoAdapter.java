/*
 * Turns a list of video promotion items into row_promotion rows, each with a title, thumbnail,
 * status badge and completion count. On each bind the row's type and id go into static Constant
 * fields before the promoCount() request is built and enqueued. Its reply fills in the count and
 * percentage only if the holder still shows the same position. A row's report area opens
 * PromoReport for the item with type "video". Rows use the same layout and view ids as the other
 * promotion adapters, so the bind steps match theirs apart from the item fields and image size.
 */
package com.video.rewarded.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.Responsemodel.VideoResponse;
import com.video.rewarded.activities.PromoReport;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoVideoAdapter extends RecyclerView.Adapter<PromoVideoAdapter.ViewHolder> {

    Context contx;
    List<VideoResponse.DataItem> videoList;
    LayoutInflater inflater;

    /**
     * ctx must be an Activity. Rows are inflated from it.
     */
    public PromoVideoAdapter(Context ctx, List<VideoResponse.DataItem> videoList) {

        this.inflater = LayoutInflater.from(ctx);
        this.videoList = videoList;
        this.contx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With attachToRoot false the row gets layout params from the parent but is left for the
        // RecyclerView to attach.
        View view = inflater.inflate(R.layout.row_promotion, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // promoCount() takes no arguments. These shared static fields are set just before the call
        // and replaced on each bind; each call takes them as they stand when it is enqueued.
        Constant.P1 = "video";
        Constant.TID = videoList.get(position).getId();

        // A new API proxy is made on every bind, so scrolling back to a row sends the count
        // request again.
        ApiInterface apiInterface = ApiClient.getClient(holder.itemView.getContext()).create(ApiInterface.class);
        Call<BonusResponse> call = apiInterface.promoCount();
        // A reused holder shows no count of its earlier row; a reply for that row is dropped.
        holder.install.setText("");
        holder.progress_limit.setProgress(0);
        holder.percent.setText("");
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                // A rebound or removed holder reports a different adapter position, which drops
                // replies meant for an earlier row.
                if (response.isSuccessful() && holder.getAdapterPosition() == position) {

                    int done = response.body().getStatus();


                    // The count is turned into a whole percent of the task limit, rounded down: 5
                    // of 20 gives 500 / 20 = 25. A task limit of 0 throws ArithmeticException
                    // here.
                    int percent = (done * 100) / videoList.get(position).getTask_limit();

                    // Shown as count over limit, for example "5/20".
                    holder.install.setText(done + "/" + videoList.get(position).getTask_limit());
                    holder.progress_limit.setProgress(percent);
                    holder.percent.setText(percent + "%");


                }
            }

            // On failure the count views stay empty, as they were cleared before the call.
            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {

            }
        });

        holder.title.setText(videoList.get(position).getTitle());
        // The thumbnail URL is loaded as given into a 200 by 200 pixel bitmap, with the
        // placeholder shown meanwhile.
        Glide.with(holder.itemView.getContext()).load(videoList.get(position).getThumb()).
                placeholder(R.drawable.placdeholder).override(200,200).into(holder.imageView);

        int status = videoList.get(position).getStatus();
        // Status 0 shows the active badge and 1 the completed one; any other value keeps whatever
        // badge a recycled holder last showed.
        if (status == 0) {

            holder.statusicon.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.ic_info));
            holder.status.setText(holder.itemView.getContext().getString(R.string.active));
            holder.statuslayout.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_success));

        } else if (status == 1) {

            holder.statusicon.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.ic_checked));
            holder.status.setText(holder.itemView.getContext().getString(R.string.completed));
            holder.statuslayout.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_compelte));

        }


    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView status, install, percent;
        RoundedImageView imageView;
        ProgressBar progress_limit;
        RelativeLayout statuslayout;

        ImageView statusicon;

        ViewHolder(final View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvTitle);
            imageView = itemView.findViewById(R.id.image);
            status = itemView.findViewById(R.id.status);
            install = itemView.findViewById(R.id.install);
            percent = itemView.findViewById(R.id.percent);
            statusicon = itemView.findViewById(R.id.icons);
            statuslayout = itemView.findViewById(R.id.layout_status);
            progress_limit = itemView.findViewById(R.id.progress_limit);

            itemView.findViewById(R.id.layout_report).setOnClickListener(v -> {

                Intent intent = new Intent(itemView.getContext(), PromoReport.class);
                // Reading the position at tap time gives the item this row shows now; the type
                // extra tells PromoReport which kind of promotion the id refers to.
                intent.putExtra("id", videoList.get(getAdapterPosition()).getId());
                intent.putExtra("type", "video");
                itemView.getContext().startActivity(intent);


            });
        }


    }
}
