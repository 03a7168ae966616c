/*
 * Holds typed references to the views of the profile layout, so callers avoid repeated lookups. A
 * caller either calls inflate, which builds R.layout.fragment_profile and hands its root to bind,
 * or calls bind on a root it already has. bind resolves 28 ids in a fixed order and calls the
 * private constructor only after every lookup has returned a view. An instance therefore exists
 * only with every field filled. Otherwise bind throws and names the first id it could not find.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.video.rewarded.R;

/**
 * Immutable after construction: every field is final and is set once by the constructor, which
 * only bind invokes.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, held as a RelativeLayout and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final RelativeLayout cvCoinstore;

  @NonNull
  public final RelativeLayout cvHistory;

  @NonNull
  public final RelativeLayout cvInstruction;

  @NonNull
  public final RelativeLayout cvLeaderboard;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final RelativeLayout cvPromotion;

  @NonNull
  public final RelativeLayout cvSetting;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LottieAnimationView images;

  @NonNull
  public final TextView mycoin;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView username;

  /**
   * Private, so instances come only from bind after each argument has been checked against null;
   * the argument order must match the call at the end of bind.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView coin,
      @NonNull RelativeLayout cvCoinstore, @NonNull RelativeLayout cvHistory,
      @NonNull RelativeLayout cvInstruction, @NonNull RelativeLayout cvLeaderboard,
      @NonNull CardView cvProfile, @NonNull RelativeLayout cvPromotion,
      @NonNull RelativeLayout cvSetting, @NonNull TextView email, @NonNull ImageView icon,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon7, @NonNull RoundedImageView image,
      @NonNull LottieAnimationView images, @NonNull TextView mycoin,
      @NonNull RelativeLayout profileLayout, @NonNull RelativeLayout relative,
      @NonNull Toolbar toolbar, @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv7,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.coin = coin;
    this.cvCoinstore = cvCoinstore;
    this.cvHistory = cvHistory;
    this.cvInstruction = cvInstruction;
    this.cvLeaderboard = cvLeaderboard;
    this.cvProfile = cvProfile;
    this.cvPromotion = cvPromotion;
    this.cvSetting = cvSetting;
    this.email = email;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon7 = icon7;
    this.image = image;
    this.images = images;
    this.mycoin = mycoin;
    this.profileLayout = profileLayout;
    this.relative = relative;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv7 = tv7;
    this.username = username;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored because no parent
   * generates layout parameters; the result is not attached anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as LayoutInflater's attach flag, so the returned view is the layout root
   * itself rather than the parent, and then attaches by hand. With attachToParent true, parent
   * must be non-null, because it is dereferenced in addView.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the root pick up layout parameters
    // generated by that parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView (findViewById also matches rootView itself) and fails on the
   * first null.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block replaces 28 nested ifs: each lookup assigns id first, so a break leaves id
    // holding the id that failed. For example, if only R.id.email is absent, the first eight
    // lookups pass, id becomes R.id.email, the null check breaks, and the message names that id.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent, so
      // reorder them only with that in mind.
      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.cv_coinstore;
      RelativeLayout cvCoinstore = rootView.findViewById(id);
      if (cvCoinstore == null) {
        break missingId;
      }

      id = R.id.cv_history;
      RelativeLayout cvHistory = rootView.findViewById(id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.cv_instruction;
      RelativeLayout cvInstruction = rootView.findViewById(id);
      if (cvInstruction == null) {
        break missingId;
      }

      id = R.id.cv_leaderboard;
      RelativeLayout cvLeaderboard = rootView.findViewById(id);
      if (cvLeaderboard == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      CardView cvProfile = rootView.findViewById(id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cv_promotion;
      RelativeLayout cvPromotion = rootView.findViewById(id);
      if (cvPromotion == null) {
        break missingId;
      }

      id = R.id.cv_setting;
      RelativeLayout cvSetting = rootView.findViewById(id);
      if (cvSetting == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.images;
      LottieAnimationView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.mycoin;
      TextView mycoin = rootView.findViewById(id);
      if (mycoin == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = rootView.findViewById(id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a RelativeLayout, even when every child was found.
      return new FragmentProfileBinding((RelativeLayout) rootView, coin, cvCoinstore, cvHistory,
          cvInstruction, cvLeaderboard, cvProfile, cvPromotion, cvSetting, email, icon, icon1, icon2,
          icon3, icon4, icon7, image, images, mycoin, profileLayout, relative, toolbar, tv, tv1, tv2,
          tv3, tv4, tv7, username);
    }
    // Reachable only through a break, so id is the failing lookup's id, not the last one in the
    // list; getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the @NonNull contract of the field that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
