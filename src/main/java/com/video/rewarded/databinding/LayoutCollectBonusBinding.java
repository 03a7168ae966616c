/*
 * Maps the layout_collect_bonus layout, a CardView root, onto six typed fields: a
 * LottieAnimationView, an image close control, a button, two text views and a RelativeLayout.
 * inflate produces the tree and bind resolves animationView, close, closebtn, congrts, imglayout
 * and txt in that order. It fails with a NullPointerException that names the first missing id, and
 * once built the fields never change.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.rewarded.R;

public final class LayoutCollectBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as LottieAnimationView, so the view under R.id.animationView in this layout must be
   * that class. The alert and logout bindings type the same id as ImageView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  /**
   * close and closebtn are separate required views: close is an ImageView and closebtn an
   * AppCompatButton.
   */
  @NonNull
  public final AppCompatButton closebtn;

  @NonNull
  public final TextView congrts;

  @NonNull
  public final RelativeLayout imglayout;

  @NonNull
  public final TextView txt;

  private LayoutCollectBonusBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView close,
      @NonNull AppCompatButton closebtn, @NonNull TextView congrts,
      @NonNull RelativeLayout imglayout, @NonNull TextView txt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.closebtn = closebtn;
    this.congrts = congrts;
    this.imglayout = imglayout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and takes no container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below runs only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_collect_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectBonusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closebtn;
      AppCompatButton closebtn = rootView.findViewById(id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.congrts;
      TextView congrts = rootView.findViewById(id);
      if (congrts == null) {
        break missingId;
      }

      id = R.id.imglayout;
      RelativeLayout imglayout = rootView.findViewById(id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LayoutCollectBonusBinding((CardView) rootView, animationView, close, closebtn,
          congrts, imglayout, txt);
    }
    // For example, if imglayout is absent, the checks stop there with id set to R.id.imglayout, so
    // txt is never looked up and the message names imglayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
