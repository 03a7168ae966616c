/*
 * Binds the scratch screen layout R.layout.fragment_scrath: a back image, a retry button, text
 * fields, a card, a limit panel, a ScratchCard view and an included banner section. inflate
 * delegates to bind, which looks up ten ids in order and wraps the included banner root in its own
 * BannerAdBinding. It constructs this binding only when every lookup has succeeded. The banner's
 * own views are reached through ad rather than through fields here.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;
import com.video.rewarded.utils.ScratchCard;

public final class FragmentScrathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included layout; only the include's root is looked up here, and its
   * inner views are read through this object.
   */
  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnScratchAgain;

  @NonNull
  public final TextView codeTxt;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout layoutLimit;

  @NonNull
  public final ScratchCard scratchCard;

  @NonNull
  public final TextView spinvideopoint;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Typed as a plain View, so callers get only View members unless they cast.
   */
  @NonNull
  public final View view;

  private FragmentScrathBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull ImageView back, @NonNull Button btnScratchAgain, @NonNull TextView codeTxt,
      @NonNull CardView cv, @NonNull LinearLayout layoutLimit, @NonNull ScratchCard scratchCard,
      @NonNull TextView spinvideopoint, @NonNull RelativeLayout topLayout, @NonNull View view) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.btnScratchAgain = btnScratchAgain;
    this.codeTxt = codeTxt;
    this.cv = cv;
    this.layoutLimit = layoutLimit;
    this.scratchCard = scratchCard;
    this.spinvideopoint = spinvideopoint;
    this.topLayout = topLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the root. The root is added by hand only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scrath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrathBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order. id always holds the id of the current lookup, so a break leaves
    // it naming the first absent view.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // The include's root is handed to BannerAdBinding.bind before the remaining lookups, so that
      // binding is built even if a later id is missing and the whole call then throws.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnScratchAgain;
      Button btnScratchAgain = rootView.findViewById(id);
      if (btnScratchAgain == null) {
        break missingId;
      }

      id = R.id.codeTxt;
      TextView codeTxt = rootView.findViewById(id);
      if (codeTxt == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.layout_limit;
      LinearLayout layoutLimit = rootView.findViewById(id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.scratchCard;
      ScratchCard scratchCard = rootView.findViewById(id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.spinvideopoint;
      TextView spinvideopoint = rootView.findViewById(id);
      if (spinvideopoint == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the RelativeLayout cast throws ClassCastException if
      // the root has another type.
      return new FragmentScrathBinding((RelativeLayout) rootView, binding_ad, back, btnScratchAgain,
          codeTxt, cv, layoutLimit, scratchCard, spinvideopoint, topLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
