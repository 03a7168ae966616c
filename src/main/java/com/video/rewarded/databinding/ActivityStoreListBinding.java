/*
 * Collects the store list layout's views into one object so a screen reaches its list,
 * placeholder, empty text, toolbar and banner through typed fields. Instances are built only in
 * bind, reached from either inflate overload, which checks five ids in turn and throws a
 * NullPointerException naming the first missing one. The two includes get their own bindings built
 * from the include roots, and the banner's inner BANNER view is validated during the same call.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

/**
 * Holds the views of R.layout.activity_store_list: toolbar, list, placeholder, empty text and banner.
 */
public final class ActivityStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final LayoutToolbarBinding layoutTool;

  @NonNull
  public final TextView layoutNoResult;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout shimmerViewContainer;

  /**
   * Private, so instances exist only after bind has found every required view and no field is
   * null.
   */
  private ActivityStoreListBinding(@NonNull LinearLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull LayoutToolbarBinding layoutTool, @NonNull TextView layoutNoResult,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.layoutTool = layoutTool;
    this.layoutNoResult = layoutNoResult;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; layout attributes on the root
    // element are then not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the view passed to bind is
    // always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // The banner binding is created as soon as its include is found, so a missing BANNER inside
      // it throws from BannerAdBinding.bind before the toolbar is checked.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.layout_tool;
      View layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutTool = LayoutToolbarBinding.bind(layoutTool);

      id = R.id.layout_no_result;
      TextView layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // LinearLayout here; if the view with this id is another type, the implicit cast throws
      // ClassCastException.
      LinearLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ActivityStoreListBinding((LinearLayout) rootView, binding_ad, binding_layoutTool,
          layoutNoResult, recyclerview, shimmerViewContainer);
    }
    // Turns the numeric id left by the failing lookup into a readable name; a missing
    // recyclerview, for example, gives a message ending in id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
