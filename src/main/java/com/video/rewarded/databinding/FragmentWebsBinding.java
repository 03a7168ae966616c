/*
 * Holds typed references to the views of the fragment_webs layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id, wraps the ad child in a BannerAdBinding, and builds the
 * instance only when every lookup succeeds. All fields are final and set once in the private
 * constructor, so an instance points at one fixed tree.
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

public final class FragmentWebsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included ad view, built from the view found under R.id.ad rather than
   * kept as a plain view reference.
   */
  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentWebsBinding(@NonNull FrameLayout rootView, @NonNull BannerAdBinding ad,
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
  public static FragmentWebsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A given
    // parent still supplies the root's layout params, while this method alone decides whether the
    // root is added. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // The found view is handed to BannerAdBinding.bind before back is looked up, so the nested
      // binding is built while later lookups may still fail.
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

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentWebsBinding((FrameLayout) rootView, binding_ad, back, layoutNoResult,
          recyclerview, shimmerViewContainer, topLayout);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup.
    // For example, if recyclerview and top_layout are both absent, the checks stop at recyclerview
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
