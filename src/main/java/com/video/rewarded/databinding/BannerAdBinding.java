/*
 * Binds the single BANNER FrameLayout of the banner layout, either from a fresh inflation or from
 * an existing view such as an include root. Other bindings call bind here on the view they found
 * for their ad include, so this BANNER check runs as part of theirs.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

/**
 * Holds the views of R.layout.banner_ad: the BANNER container that the banner ads go into.
 */
public final class BannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under whichever root bind was given; bind throws if it is missing, so it is never null.
   */
  @NonNull
  public final FrameLayout BANNER;

  private BannerAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout BANNER) {
    this.rootView = rootView;
    this.BANNER = BANNER;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.BANNER;
      FrameLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      // The given root must itself be a LinearLayout; an include whose top element is another type
      // fails this cast.
      return new BannerAdBinding((LinearLayout) rootView, BANNER);
    }
    // Example: an include root lacking BANNER leaves id at R.id.BANNER, and the exception names
    // that id even when reached through an outer binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
