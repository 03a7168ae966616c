/*
 * Binds R.layout.fragment_video under a FrameLayout root: a list, an empty-result panel, a
 * placeholder container, a top bar with a back image and an included banner section. bind checks
 * six ids in order and wraps the include root in a BannerAdBinding. It constructs this binding
 * only after every lookup succeeds; otherwise it throws and names the first missing id.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layoutNoResult;

  /**
   * Named recyclerview in lower case to match R.id.recyclerview, which is a different id from the
   * R.id.recyclerView that the reward history binding looks up.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull ImageView back, @NonNull RelativeLayout layoutNoResult,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout shimmerViewContainer,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.layoutNoResult = layoutNoResult;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the returned view is the root. When attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the failed lookup.
    // Because ad is checked first, a layout missing both ad and back reports ad.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      RelativeLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the bound root is another view type.
      return new FragmentVideoBinding((FrameLayout) rootView, binding_ad, back, layoutNoResult,
          recyclerview, shimmerViewContainer, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
