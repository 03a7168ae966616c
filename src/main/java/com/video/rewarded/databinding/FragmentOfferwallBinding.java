/*
 * Binds the offerwall layout's empty-state layout, list and placeholder container under a
 * FrameLayout root. Both inflate overloads end in bind, which looks the three ids up in order
 * beneath the given view and throws a NullPointerException naming the first one missing, so every
 * field of a returned binding is non-null.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

/**
 * Holds the views of R.layout.fragment_offerwall under a FrameLayout root.
 */
public final class FragmentOfferwallBinding implements ViewBinding {
  /**
   * Cast from bind's argument only after all three children are found; a root that is not a
   * FrameLayout throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout shimmerViewContainer;

  private FragmentOfferwallBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutNoResult, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.layoutNoResult = layoutNoResult;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's own layout attributes are not turned into layout parameters and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_offerwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferwallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_no_result;
      // The assignment casts to RelativeLayout, so a view of another type under this id throws
      // ClassCastException rather than being reported as missing.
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

      return new FragmentOfferwallBinding((FrameLayout) rootView, layoutNoResult, recyclerview,
          shimmerViewContainer);
    }
    // Example: with only shimmer_view_container absent, the first two checks pass, id holds
    // R.id.shimmer_view_container, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
