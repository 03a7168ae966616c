/*
 * Looks up the six views the games screen needs, once, and keeps them in final fields so callers
 * reach them without repeated findViewById calls. Both inflate overloads end in bind, which checks
 * the ids in a fixed order and wraps the two include roots, ad and layout_tool, in their own
 * binding classes. A missing view makes bind throw a NullPointerException that names the first
 * absent id, so a half-filled binding is never returned. Callers show getRoot as the screen's
 * view.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

/**
 * Holds the views of R.layout.activity_games, with the toolbar and ad includes as nested bindings.
 */
public final class ActivityGamesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so a layout whose
   * top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final LayoutToolbarBinding layoutTool;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout shimmerViewContainer;

  private ActivityGamesBinding(@NonNull LinearLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull RelativeLayout layoutNoResult, @NonNull LayoutToolbarBinding layoutTool,
      @NonNull TextView msg, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.layoutNoResult = layoutNoResult;
    this.layoutTool = layoutTool;
    this.msg = msg;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is left to
    // the check below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves the id of the
    // first missing view there for the message below.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // BannerAdBinding.bind checks for BANNER inside the include root, so a missing BANNER throws
      // from there before layout_no_result is looked up.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      View layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutTool = LayoutToolbarBinding.bind(layoutTool);

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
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

      return new ActivityGamesBinding((LinearLayout) rootView, binding_ad, layoutNoResult,
          binding_layoutTool, msg, recyclerview, shimmerViewContainer);
    }
    // Example: if msg is absent, id still holds R.id.msg, getResourceName gives its full name in
    // the form package:id/msg, and the exception text ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
