/*
 * Exposes the six SkeletonLoadingView children of the item_placeholder layout, whose root is a
 * LinearLayout. inflate builds the tree and forwards it to bind. bind looks up thumbnail and then
 * thumbnail1 to thumbnail5 in that order, and constructs the binding only after all six are found;
 * otherwise it throws naming the first absent id. The instance only holds references and neither
 * starts nor stops any loading animation.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.omjoonkim.skeletonloadingview.SkeletonLoadingView;
import com.video.rewarded.R;

public final class ItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * thumbnail has no number suffix, and the other five are numbered 1 to 5, giving six placeholder
   * views in all.
   */
  @NonNull
  public final SkeletonLoadingView thumbnail;

  @NonNull
  public final SkeletonLoadingView thumbnail1;

  @NonNull
  public final SkeletonLoadingView thumbnail2;

  @NonNull
  public final SkeletonLoadingView thumbnail3;

  @NonNull
  public final SkeletonLoadingView thumbnail4;

  @NonNull
  public final SkeletonLoadingView thumbnail5;

  private ItemPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull SkeletonLoadingView thumbnail, @NonNull SkeletonLoadingView thumbnail1,
      @NonNull SkeletonLoadingView thumbnail2, @NonNull SkeletonLoadingView thumbnail3,
      @NonNull SkeletonLoadingView thumbnail4, @NonNull SkeletonLoadingView thumbnail5) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
    this.thumbnail4 = thumbnail4;
    this.thumbnail5 = thumbnail5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root takes no container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added by hand below only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // findViewById searches rootView and its descendants and returns a generic type, so a view
      // of another class under this id would throw ClassCastException on this assignment.
      SkeletonLoadingView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail1;
      SkeletonLoadingView thumbnail1 = rootView.findViewById(id);
      if (thumbnail1 == null) {
        break missingId;
      }

      id = R.id.thumbnail2;
      SkeletonLoadingView thumbnail2 = rootView.findViewById(id);
      if (thumbnail2 == null) {
        break missingId;
      }

      id = R.id.thumbnail3;
      SkeletonLoadingView thumbnail3 = rootView.findViewById(id);
      if (thumbnail3 == null) {
        break missingId;
      }

      id = R.id.thumbnail4;
      SkeletonLoadingView thumbnail4 = rootView.findViewById(id);
      if (thumbnail4 == null) {
        break missingId;
      }

      id = R.id.thumbnail5;
      SkeletonLoadingView thumbnail5 = rootView.findViewById(id);
      if (thumbnail5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPlaceholderBinding((LinearLayout) rootView, thumbnail, thumbnail1, thumbnail2,
          thumbnail3, thumbnail4, thumbnail5);
    }
    // For example, if only thumbnail3 and thumbnail5 are missing, the checks stop at thumbnail3,
    // so id holds R.id.thumbnail3 and the message names thumbnail3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
