// Stand-in for the SkeletonLoadingView library: a plain grey placeholder block shown while a list loads.
package com.omjoonkim.skeletonloadingview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class SkeletonLoadingView extends View {
    public SkeletonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }
}
