/*
 * Lists coin packs from CoinStoreResponse.DataItem in row_coinstore cards. A pack is shown only if
 * its country field contains the country saved in Session under COUNTRY, or the marker ALL. For a
 * shown pack, the buy button's label is the currency symbol for the item's currency code followed
 * by its amount. Tapping buy starts PaymentActivity with the pack's id, title, coin, amount and
 * currency. Packs for other countries are collapsed in place rather than removed from the list.
 */
package com.video.rewarded.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.CoinStoreResponse;
import com.video.rewarded.activities.PaymentActivity;
import com.video.rewarded.utils.Session;

import java.text.DecimalFormat;
import java.util.Currency;
import java.util.List;

public class CoinstoreAdapter extends RecyclerView.Adapter<CoinstoreAdapter.ViewHolder> {

    List<CoinStoreResponse.DataItem> dataItemList;
    LayoutInflater inflater;
    Activity ctx;


    public CoinstoreAdapter(Context context, List<CoinStoreResponse.DataItem> dataItemList) {
        this.inflater = LayoutInflater.from(context);
        this.dataItemList = dataItemList;
    }

    @NonNull
    @Override
    public CoinstoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_coinstore, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CoinstoreAdapter.ViewHolder holder, int position) {
        Session session = new Session(holder.itemView.getContext());
        CoinStoreResponse.DataItem item = dataItemList.get(position);
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency, so each item's currency must be a valid code.
        Currency currency = Currency.getInstance(item.getCurrency());
        // The pattern puts digits before ¤, so the symbol follows the number. With two minimum
        // fraction digits, formatting zero gives 0.00 or 0,00 plus the symbol, depending on
        // locale.
        DecimalFormat format = new DecimalFormat("#¤");
        format.setCurrency(currency);
        format.setMinimumFractionDigits(2);

        System.out.println("mycountry=>" + session.getData("COUNTRY"));

        // This is a substring match, so a country field that lists several codes matches any one
        // of them.
        if (item.getCountry().contains(session.getData("COUNTRY")) || item.getCountry().contains("ALL")) {
            holder.title.setText(item.getTitle());
            holder.coin.setText(item.getCoin());
            // format zero and strip the digits to keep only the currency symbol
            String cost = format.format(0L);
            // Worked trace: if zero formats as 0.00US$, this branch removes 0.00US and leaves $,
            // and an amount of 99 then makes the label $99. If it formats as 0,00€, neither 0.00
            // removal applies and the 0,00 branch below leaves €.
            if (cost.contains("0.00US")) {
                cost = cost.replace("0.00US", "");
            } else {
                cost = cost.replace("0.00", "");
            }
            // A second pass removes any remaining .00 or 0,00, so only the symbol text is left
            // before the amount is appended.
            if (cost.contains(".00")) {
                cost = cost.replace(".00", "");
            } else if (cost.contains("0,00")) {
                cost = cost.replace("0,00", "");
            }
            cost += dataItemList.get(position).getAmount();
            holder.buy.setText(cost);
        } else {
            // The holder is emptied, excluded from recycling and collapsed, so packs for other
            // countries take no space but still count in getItemCount.
            holder.cv.removeAllViews();
            holder.setIsRecyclable(false);
            holder.cv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return dataItemList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, coin;
        Button buy;
        CardView cv;

        ViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            buy = itemView.findViewById(R.id.buy);
            coin = itemView.findViewById(R.id.coin);
            cv = itemView.findViewById(R.id.cv);

            buy.setOnClickListener(view -> {

                int pos = getAdapterPosition();
                Intent i = new Intent(itemView.getContext(), PaymentActivity.class);
                // The id is sent as a String, and FLAG_ACTIVITY_NEW_TASK is added before
                // PaymentActivity is started from the view's context.
                i.putExtra("id", String.valueOf(dataItemList.get(pos).getId()));
                i.putExtra("title", dataItemList.get(pos).getTitle());
                i.putExtra("coin", dataItemList.get(pos).getCoin());
                i.putExtra("amount", dataItemList.get(pos).getAmount());
                i.putExtra("currency", dataItemList.get(pos).getCurrency());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                itemView.getContext().startActivity(i);
            });
        }


    }
}
