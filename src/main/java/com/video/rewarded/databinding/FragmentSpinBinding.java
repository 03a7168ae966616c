/*
 * Binds the spin screen layout R.layout.fragment_spin, which holds a LuckyWheelView, two buttons,
 * a text field, a back image, layout containers and an included banner section. Callers go through
 * inflate or bind. bind resolves ten ids in a fixed order and turns the include's root into a
 * BannerAdBinding. Only then does it build this binding, so every field is set once and is never
 * null afterwards.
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
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

import rubikstudio.library.LuckyWheelView;

public final class FragmentSpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included banner layout; views inside it are reached through this binding rather than
   * through fields of this class.
   */
  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutLimit;

  @NonNull
  public final RelativeLayout layoutWheel;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final Button paidplay;

  @NonNull
  public final Button play;

  @NonNull
  public final TextView spinvideopoint;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentSpinBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull ImageView back, @NonNull LinearLayout layoutLimit,
      @NonNull RelativeLayout layoutWheel, @NonNull LuckyWheelView luckyWheel,
      @NonNull Button paidplay, @NonNull Button play, @NonNull TextView spinvideopoint,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.layoutLimit = layoutLimit;
    this.layoutWheel = layoutWheel;
    this.luckyWheel = luckyWheel;
    this.paidplay = paidplay;
    this.play = play;
    this.spinvideopoint = spinvideopoint;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, which leaves any parent-dependent layout parameters of
   * the root unresolved.
   */
  @NonNull
  public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout parameters from it. Attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of this block with id still equal to that lookup's id, and the code
    // after the block turns it into a name. For example, if only R.id.play is absent, paidplay and
    // the earlier lookups pass and the message names play.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // Built as soon as the include is found, before any later lookup can fail.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_limit;
      LinearLayout layoutLimit = rootView.findViewById(id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.layout_wheel;
      RelativeLayout layoutWheel = rootView.findViewById(id);
      if (layoutWheel == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = rootView.findViewById(id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.paidplay;
      Button paidplay = rootView.findViewById(id);
      if (paidplay == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = rootView.findViewById(id);
      if (play == null) {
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

      return new FragmentSpinBinding((RelativeLayout) rootView, binding_ad, back, layoutLimit,
          layoutWheel, luckyWheel, paidplay, play, spinvideopoint, topLayout);
    }
    // Only reached through a break, so id always identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
