/*
 * Binds the leaderboard layout's fourteen views, one of them the banner include, to final fields
 * in one pass. bind, reached from both inflate overloads, checks each id in a fixed order, wraps
 * the banner include in a BannerAdBinding and throws a NullPointerException naming the first id it
 * cannot find. Nine of the fields form three numbered sets of coin, name and profile views, bound
 * separately from the list and its placeholder.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

/**
 * Holds the views of R.layout.fragment_leaderboard: the back button, the top-three podium, the
 * list with its placeholder and empty layout, and the banner include.
 */
public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final ImageView back;

  /**
   * One of nine numbered views; bind requires every coin, name and profile view from 1 to 3, so a
   * layout must contain all nine ids even if it shows fewer entries.
   */
  @NonNull
  public final TextView coin1;

  @NonNull
  public final TextView coin2;

  @NonNull
  public final TextView coin3;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  /**
   * A view with this id that is not an ImageView makes bind's implicit cast throw
   * ClassCastException; bind sets no image on it.
   */
  @NonNull
  public final ImageView profile1;

  @NonNull
  public final ImageView profile2;

  @NonNull
  public final ImageView profile3;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout shimmerViewContainer;

  /**
   * Private; the fifteen arguments follow bind's lookup order, so a new field must be added both
   * here and to the constructor call at the end of bind.
   */
  private FragmentLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull ImageView back, @NonNull TextView coin1, @NonNull TextView coin2,
      @NonNull TextView coin3, @NonNull RelativeLayout layoutNoResult, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull ImageView profile1,
      @NonNull ImageView profile2, @NonNull ImageView profile3, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.layoutNoResult = layoutNoResult;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.profile1 = profile1;
    this.profile2 = profile2;
    this.profile3 = profile3;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below attaches, so bind always gets
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown; each sets id first, so the break leaves the id of the
    // earliest missing view.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // Created as soon as the include is found, so a missing BANNER inside it throws from
      // BannerAdBinding.bind before back is checked.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Example: with coin2 missing, ad, back and coin1 pass, the break leaves id at R.id.coin2,
      // and coin3 through shimmer_view_container are never looked up.
      id = R.id.coin1;
      TextView coin1 = rootView.findViewById(id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin2;
      TextView coin2 = rootView.findViewById(id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin3;
      TextView coin3 = rootView.findViewById(id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.profile1;
      ImageView profile1 = rootView.findViewById(id);
      if (profile1 == null) {
        break missingId;
      }

      id = R.id.profile2;
      ImageView profile2 = rootView.findViewById(id);
      if (profile2 == null) {
        break missingId;
      }

      id = R.id.profile3;
      ImageView profile3 = rootView.findViewById(id);
      if (profile3 == null) {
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

      // Argument order must match the constructor; swapping two views of the same type, such as
      // name1 and name2, still compiles but binds each field to the other's view.
      return new FragmentLeaderboardBinding((LinearLayout) rootView, binding_ad, back, coin1, coin2,
          coin3, layoutNoResult, name1, name2, name3, profile1, profile2, profile3, recyclerview,
          shimmerViewContainer);
    }
    // getResourceName gives the package-qualified name of the failing id, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
