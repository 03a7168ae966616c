/*
 * Binds the coins layout's back image, tab strip, view pager and banner include to final fields.
 * Both inflate overloads end in bind, which looks each id up below the given root, wraps the
 * banner include in a BannerAdBinding and throws a NullPointerException naming the first id it
 * cannot find. The tab layout and pager are bound as separate fields; this class does not connect
 * them.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.video.rewarded.R;

/**
 * Holds the views of R.layout.fragment_coins: the back button, the tabs, their pager and the
 * banner include.
 */
public final class FragmentCoinsBinding implements ViewBinding {
  /**
   * LinearLayout root; bind casts its argument to this type only after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager catviewpager;

  @NonNull
  public final TabLayout tablayout;

  private FragmentCoinsBinding(@NonNull LinearLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull ImageView back, @NonNull ViewPager catviewpager, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.catviewpager = catviewpager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind searches the root rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // Built right after the include is found, so a BANNER missing inside it throws from
      // BannerAdBinding.bind before back is looked up.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.catviewpager;
      // Cast to the androidx ViewPager; a view of another class under this id makes the assignment
      // throw ClassCastException.
      ViewPager catviewpager = rootView.findViewById(id);
      if (catviewpager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      return new FragmentCoinsBinding((LinearLayout) rootView, binding_ad, back, catviewpager,
          tablayout);
    }
    // Example: a layout with both catviewpager and tablayout missing reports only catviewpager,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
