/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of repeating lookups. A caller can inflate the layout through one of the inflate
 * overloads, which then call bind, or pass an already inflated root straight to bind. bind looks
 * up each required id under the root in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. When every view is found, it hands them all to
 * the private constructor. The result is immutable: every field is final and set once, and getRoot
 * returns the FrameLayout that every lookup was made under.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.smarteist.autoimageslider.SliderView;
import com.video.rewarded.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field refers
 * directly to a view inside the root, so holding a binding keeps that whole view tree reachable.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout ids with underscores turned into camel case, so R.id.cv_game
   * becomes cvGame and R.id.first_row becomes firstRow. Ids without underscores, such as BANNER
   * and cvbanner, keep their spelling and case unchanged.
   */
  @NonNull
  public final RelativeLayout BANNER;

  /**
   * Only the ids that bind looks up are bound. This row group has four fields, collect1, collect2,
   * collect5 and collect6, and none numbered 3 or 4.
   */
  @NonNull
  public final LinearLayout collect1;

  @NonNull
  public final LinearLayout collect2;

  @NonNull
  public final LinearLayout collect5;

  @NonNull
  public final LinearLayout collect6;

  @NonNull
  public final CardView cvGame;

  @NonNull
  public final CardView cvPromotion;

  @NonNull
  public final CardView cvQuiz;

  @NonNull
  public final CardView cvReadarticle;

  @NonNull
  public final CardView cvReward;

  @NonNull
  public final CardView cvScratch;

  @NonNull
  public final CardView cvSpin;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final CardView cvbanner;

  @NonNull
  public final LinearLayout dailybonusLayout;

  /**
   * A single TextView, separate from the seven numbered day CardViews below; it comes from
   * R.id.day.
   */
  @NonNull
  public final TextView day;

  /**
   * day1 to day7 form one of five parallel groups of seven, alongside icon1 to icon7, layoutCoin1
   * to layoutCoin7, lock to lock7 and tick to tick7. The views sharing an index are distinct
   * objects that bind looks up separately.
   */
  @NonNull
  public final CardView day1;

  @NonNull
  public final CardView day2;

  @NonNull
  public final CardView day3;

  @NonNull
  public final CardView day4;

  @NonNull
  public final CardView day5;

  @NonNull
  public final CardView day6;

  @NonNull
  public final CardView day7;

  @NonNull
  public final LinearLayout firstRow;

  /**
   * Refers to the same object as rootView. bind casts the root for this field instead of searching
   * for a child.
   */
  @NonNull
  public final FrameLayout fragmentHome;

  /**
   * Lottie animation views from the com.airbnb.lottie library. They are bound by type like any
   * other view, and bind neither loads nor starts an animation.
   */
  @NonNull
  public final LottieAnimationView icon1;

  @NonNull
  public final LottieAnimationView icon2;

  @NonNull
  public final LottieAnimationView icon3;

  @NonNull
  public final LottieAnimationView icon4;

  @NonNull
  public final LottieAnimationView icon5;

  @NonNull
  public final LottieAnimationView icon6;

  @NonNull
  public final LottieAnimationView icon7;

  @NonNull
  public final ImageView image;

  /**
   * A slider view from the autoimageslider library. bind only finds it, and any adapter or other
   * setup is left to the caller.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RelativeLayout layoutCoin1;

  @NonNull
  public final RelativeLayout layoutCoin2;

  @NonNull
  public final RelativeLayout layoutCoin3;

  @NonNull
  public final RelativeLayout layoutCoin4;

  @NonNull
  public final RelativeLayout layoutCoin5;

  @NonNull
  public final RelativeLayout layoutCoin6;

  @NonNull
  public final RelativeLayout layoutCoin7;

  /**
   * The unsuffixed lock and tick fields stand at index 1 of their groups, which continue with
   * lock2 and tick2.
   */
  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView lock2;

  @NonNull
  public final ImageView lock3;

  @NonNull
  public final ImageView lock4;

  @NonNull
  public final ImageView lock5;

  @NonNull
  public final ImageView lock6;

  @NonNull
  public final ImageView lock7;

  @NonNull
  public final RelativeLayout referLayout;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView tick;

  @NonNull
  public final TextView tick2;

  @NonNull
  public final TextView tick3;

  @NonNull
  public final TextView tick4;

  @NonNull
  public final TextView tick5;

  @NonNull
  public final TextView tick6;

  @NonNull
  public final TextView tick7;

  /**
   * Takes one argument per field in declaration order, with rootView first. bind passes them
   * positionally, so adding or reordering a view means changing the parameter list and the bind
   * call together.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull LinearLayout collect1, @NonNull LinearLayout collect2,
      @NonNull LinearLayout collect5, @NonNull LinearLayout collect6, @NonNull CardView cvGame,
      @NonNull CardView cvPromotion, @NonNull CardView cvQuiz, @NonNull CardView cvReadarticle,
      @NonNull CardView cvReward, @NonNull CardView cvScratch, @NonNull CardView cvSpin,
      @NonNull CardView cvVideo, @NonNull CardView cvbanner, @NonNull LinearLayout dailybonusLayout,
      @NonNull TextView day, @NonNull CardView day1, @NonNull CardView day2,
      @NonNull CardView day3, @NonNull CardView day4, @NonNull CardView day5,
      @NonNull CardView day6, @NonNull CardView day7, @NonNull LinearLayout firstRow,
      @NonNull FrameLayout fragmentHome, @NonNull LottieAnimationView icon1,
      @NonNull LottieAnimationView icon2, @NonNull LottieAnimationView icon3,
      @NonNull LottieAnimationView icon4, @NonNull LottieAnimationView icon5,
      @NonNull LottieAnimationView icon6, @NonNull LottieAnimationView icon7,
      @NonNull ImageView image, @NonNull SliderView imageSlider,
      @NonNull RelativeLayout layoutCoin1, @NonNull RelativeLayout layoutCoin2,
      @NonNull RelativeLayout layoutCoin3, @NonNull RelativeLayout layoutCoin4,
      @NonNull RelativeLayout layoutCoin5, @NonNull RelativeLayout layoutCoin6,
      @NonNull RelativeLayout layoutCoin7, @NonNull ImageView lock, @NonNull ImageView lock2,
      @NonNull ImageView lock3, @NonNull ImageView lock4, @NonNull ImageView lock5,
      @NonNull ImageView lock6, @NonNull ImageView lock7, @NonNull RelativeLayout referLayout,
      @NonNull LinearLayout secondRow, @NonNull TextView tick, @NonNull TextView tick2,
      @NonNull TextView tick3, @NonNull TextView tick4, @NonNull TextView tick5,
      @NonNull TextView tick6, @NonNull TextView tick7) {
    // Stores each reference without checking it. The non-null guarantee rests entirely on bind
    // having rejected every missing view before this constructor runs.
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.collect1 = collect1;
    this.collect2 = collect2;
    this.collect5 = collect5;
    this.collect6 = collect6;
    this.cvGame = cvGame;
    this.cvPromotion = cvPromotion;
    this.cvQuiz = cvQuiz;
    this.cvReadarticle = cvReadarticle;
    this.cvReward = cvReward;
    this.cvScratch = cvScratch;
    this.cvSpin = cvSpin;
    this.cvVideo = cvVideo;
    this.cvbanner = cvbanner;
    this.dailybonusLayout = dailybonusLayout;
    this.day = day;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.firstRow = firstRow;
    this.fragmentHome = fragmentHome;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.image = image;
    this.imageSlider = imageSlider;
    this.layoutCoin1 = layoutCoin1;
    this.layoutCoin2 = layoutCoin2;
    this.layoutCoin3 = layoutCoin3;
    this.layoutCoin4 = layoutCoin4;
    this.layoutCoin5 = layoutCoin5;
    this.layoutCoin6 = layoutCoin6;
    this.layoutCoin7 = layoutCoin7;
    this.lock = lock;
    this.lock2 = lock2;
    this.lock3 = lock3;
    this.lock4 = lock4;
    this.lock5 = lock5;
    this.lock6 = lock6;
    this.lock7 = lock7;
    this.referLayout = referLayout;
    this.secondRow = secondRow;
    this.tick = tick;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.tick4 = tick4;
    this.tick5 = tick5;
    this.tick6 = tick6;
    this.tick7 = tick7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given at construction, which bind takes from the view it was passed.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attachment, so the inflated root
    // starts out detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asks for attachment. The parent still shapes
    // the root's layout parameters, but the attaching happens separately below so that inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException,
      // so attachment requires a non-null parent.
      parent.addView(root);
    }
    // Binding happens after any attachment. Either way, the lookups run under the inflated root.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // which the error message below reports.
    int id;
    // Each break leaves this block and skips the return, sending control to the throw at the end.
    // Only the first absent id is ever reported.
    missingId: {
      id = R.id.BANNER;
      // findViewById searches the root and its descendants. If the view with this id has a
      // different class than the declared type, the assignment fails with a ClassCastException
      // instead of reaching the null check.
      RelativeLayout BANNER = rootView.findViewById(id);
      // For example, if BANNER and collect1 are found but R.id.collect2 is absent, id holds
      // R.id.collect2 when the break happens, and the exception names that id.
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.collect1;
      LinearLayout collect1 = rootView.findViewById(id);
      if (collect1 == null) {
        break missingId;
      }

      id = R.id.collect2;
      LinearLayout collect2 = rootView.findViewById(id);
      if (collect2 == null) {
        break missingId;
      }

      id = R.id.collect5;
      LinearLayout collect5 = rootView.findViewById(id);
      if (collect5 == null) {
        break missingId;
      }

      id = R.id.collect6;
      LinearLayout collect6 = rootView.findViewById(id);
      if (collect6 == null) {
        break missingId;
      }

      id = R.id.cv_game;
      CardView cvGame = rootView.findViewById(id);
      if (cvGame == null) {
        break missingId;
      }

      id = R.id.cv_promotion;
      CardView cvPromotion = rootView.findViewById(id);
      if (cvPromotion == null) {
        break missingId;
      }

      id = R.id.cv_quiz;
      CardView cvQuiz = rootView.findViewById(id);
      if (cvQuiz == null) {
        break missingId;
      }

      id = R.id.cv_readarticle;
      CardView cvReadarticle = rootView.findViewById(id);
      if (cvReadarticle == null) {
        break missingId;
      }

      id = R.id.cv_reward;
      CardView cvReward = rootView.findViewById(id);
      if (cvReward == null) {
        break missingId;
      }

      id = R.id.cv_scratch;
      CardView cvScratch = rootView.findViewById(id);
      if (cvScratch == null) {
        break missingId;
      }

      id = R.id.cv_spin;
      CardView cvSpin = rootView.findViewById(id);
      if (cvSpin == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.cvbanner;
      CardView cvbanner = rootView.findViewById(id);
      if (cvbanner == null) {
        break missingId;
      }

      id = R.id.dailybonus_layout;
      LinearLayout dailybonusLayout = rootView.findViewById(id);
      if (dailybonusLayout == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day1;
      CardView day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      CardView day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      CardView day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      CardView day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      CardView day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      CardView day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      CardView day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      // Not searched for and not null-checked, since rootView is itself non-null. A root that is
      // not a FrameLayout throws a ClassCastException here.
      FrameLayout fragmentHome = (FrameLayout) rootView;

      // The lookups after the root cast follow the same pattern, so a failure among the icons,
      // locks or ticks is still reported by its own id.
      id = R.id.icon1;
      LottieAnimationView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      LottieAnimationView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      LottieAnimationView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      LottieAnimationView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      LottieAnimationView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      LottieAnimationView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      LottieAnimationView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layout_coin1;
      RelativeLayout layoutCoin1 = rootView.findViewById(id);
      if (layoutCoin1 == null) {
        break missingId;
      }

      id = R.id.layout_coin2;
      RelativeLayout layoutCoin2 = rootView.findViewById(id);
      if (layoutCoin2 == null) {
        break missingId;
      }

      id = R.id.layout_coin3;
      RelativeLayout layoutCoin3 = rootView.findViewById(id);
      if (layoutCoin3 == null) {
        break missingId;
      }

      id = R.id.layout_coin4;
      RelativeLayout layoutCoin4 = rootView.findViewById(id);
      if (layoutCoin4 == null) {
        break missingId;
      }

      id = R.id.layout_coin5;
      RelativeLayout layoutCoin5 = rootView.findViewById(id);
      if (layoutCoin5 == null) {
        break missingId;
      }

      id = R.id.layout_coin6;
      RelativeLayout layoutCoin6 = rootView.findViewById(id);
      if (layoutCoin6 == null) {
        break missingId;
      }

      id = R.id.layout_coin7;
      RelativeLayout layoutCoin7 = rootView.findViewById(id);
      if (layoutCoin7 == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lock2;
      ImageView lock2 = rootView.findViewById(id);
      if (lock2 == null) {
        break missingId;
      }

      id = R.id.lock3;
      ImageView lock3 = rootView.findViewById(id);
      if (lock3 == null) {
        break missingId;
      }

      id = R.id.lock4;
      ImageView lock4 = rootView.findViewById(id);
      if (lock4 == null) {
        break missingId;
      }

      id = R.id.lock5;
      ImageView lock5 = rootView.findViewById(id);
      if (lock5 == null) {
        break missingId;
      }

      id = R.id.lock6;
      ImageView lock6 = rootView.findViewById(id);
      if (lock6 == null) {
        break missingId;
      }

      id = R.id.lock7;
      ImageView lock7 = rootView.findViewById(id);
      if (lock7 == null) {
        break missingId;
      }

      id = R.id.refer_layout;
      RelativeLayout referLayout = rootView.findViewById(id);
      if (referLayout == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.tick;
      TextView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tick2;
      TextView tick2 = rootView.findViewById(id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick3;
      TextView tick3 = rootView.findViewById(id);
      if (tick3 == null) {
        break missingId;
      }

      id = R.id.tick4;
      TextView tick4 = rootView.findViewById(id);
      if (tick4 == null) {
        break missingId;
      }

      id = R.id.tick5;
      TextView tick5 = rootView.findViewById(id);
      if (tick5 == null) {
        break missingId;
      }

      id = R.id.tick6;
      TextView tick6 = rootView.findViewById(id);
      if (tick6 == null) {
        break missingId;
      }

      id = R.id.tick7;
      TextView tick7 = rootView.findViewById(id);
      if (tick7 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast a second time and passed again
      // as fragmentHome, so the first two FrameLayout arguments are the same object.
      return new FragmentHomeBinding((FrameLayout) rootView, BANNER, collect1, collect2, collect5,
          collect6, cvGame, cvPromotion, cvQuiz, cvReadarticle, cvReward, cvScratch, cvSpin,
          cvVideo, cvbanner, dailybonusLayout, day, day1, day2, day3, day4, day5, day6, day7,
          firstRow, fragmentHome, icon1, icon2, icon3, icon4, icon5, icon6, icon7, image,
          imageSlider, layoutCoin1, layoutCoin2, layoutCoin3, layoutCoin4, layoutCoin5, layoutCoin6,
          layoutCoin7, lock, lock2, lock3, lock4, lock5, lock6, lock7, referLayout, secondRow,
          tick, tick2, tick3, tick4, tick5, tick6, tick7);
    }
    // getResourceName returns the full resource name, such as com.video.rewarded:id/collect2,
    // which is clearer in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated view tree lacks a view this binding requires,
    // not that bind was given a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
