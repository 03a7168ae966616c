/*
 * Shows quiz categories in row_quiz rows with title, description and icon, and starts PlayQuiz for
 * a tapped category. The constructor keeps only the inflater and the list. Binding fills the three
 * views. The click handler, set once per holder, reads the list at the position the row holds when
 * tapped.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.QuizCatResponse;
import com.video.rewarded.activities.PlayQuiz;
import com.video.rewarded.restApi.WebApi;

import java.util.List;

public class QuizCatAdapter extends RecyclerView.Adapter<QuizCatAdapter.ViewHolder> {

    Activity ctx;
    List<QuizCatResponse.DataItem> dataItems;
    LayoutInflater inflater;

    public QuizCatAdapter(Context ctx, List<QuizCatResponse.DataItem> dataItems) {

        // Rows are inflated with the context passed in here.
        this.inflater = LayoutInflater.from(ctx);
        this.dataItems = dataItems;

    }

    @Override
    public QuizCatAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.row_quiz, viewGroup, false);
        return new QuizCatAdapter.ViewHolder(view);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public void onBindViewHolder(QuizCatAdapter.ViewHolder holder, final int i) {
        holder.title.setText(dataItems.get(i).getTitle());
        holder.desc.setText(dataItems.get(i).getDescription());


            // The item's icon value is appended to the WebApi.Api.IMAGES prefix to form the URL,
            // and the placeholder shows until it loads.
            Glide.with(holder.itemView.getContext()).load(WebApi.Api.IMAGES + dataItems.get(i).getIcon()).
                    placeholder(R.drawable.placdeholder).into(holder.image);


    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
        ImageView image;
        CardView cv;

        ViewHolder(final View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            desc = itemView.findViewById(R.id.desc);

            itemView.setOnClickListener(view -> {

                // Taken at tap time, so a recycled row opens the category it shows now.
                int pos = getAdapterPosition();

                Intent intent = new Intent(view.getContext(), PlayQuiz.class);
                // The numeric id is sent as a String, and the icon is passed without the IMAGES
                // prefix.
                intent.putExtra("id", String.valueOf(dataItems.get(pos).getId()));
                intent.putExtra("image", dataItems.get(pos).getIcon());
                intent.putExtra("cat", dataItems.get(pos).getTitle());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);

            });

        }


    }
}
