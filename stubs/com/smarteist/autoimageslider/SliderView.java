// Stand-in for the AutoImageSlider library's SliderView: shows the adapter's pages one at a time and moves through them.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows one adapter page at a time, wrapping past the last, and auto-cycling moves one page every
 * 3 seconds until the view is detached.
 */
public class SliderView extends FrameLayout {
    private int position;
    private final Runnable cycle = () -> {
        setCurrentPagePosition(position + 1);
        startAutoCycle();
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) addView(adapter.createPage(this, i));
        setCurrentPagePosition(0);
    }

    public void setCurrentPagePosition(int position) {
        this.position = getChildCount() == 0 ? 0 : position % getChildCount();
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == this.position ? VISIBLE : GONE);
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
