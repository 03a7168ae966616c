// Stand-in for the StartApp SDK's banner view: a plain empty view, no ads are served.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }
}
