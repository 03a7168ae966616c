/*
 * Feeds banner entries to an auto image slider, one page per entry, each showing the banner's
 * title and image. Each page's views come through view binding, and the page count follows the
 * list's size.
 */
package com.video.rewarded.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.video.rewarded.Responsemodel.BannerResponse;
import com.video.rewarded.databinding.ImageSliderLayoutItemBinding;

import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {
    private final Activity activity;
    private final List<BannerResponse.DataItem> list;

    public SliderAdapter(Activity activity, List<BannerResponse.DataItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(ImageSliderLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        viewHolder.binding.tvAutoImageSlider.setText(list.get(position).getTitle());
        // With no placeholder, a page stays blank until its image loads. Glide.with(activity) ties
        // the load to the activity's lifecycle.
        Glide.with(activity).load(list.get(position).getBanner()).into(viewHolder.binding.ivAutoImageSlider);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        final ImageSliderLayoutItemBinding binding;

        SliderAdapterVH(ImageSliderLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
