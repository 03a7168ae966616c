/*
 * Binds the skip and submit buttons and the rating bar of R.layout.fragment_rating_dialog. inflate
 * builds the layout and passes its root to bind, which checks the three ids in order and only then
 * constructs the binding, whose root must be a FrameLayout.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

public final class FragmentRatingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RatingBar ratingBar;

  private FragmentRatingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSkip, @NonNull AppCompatButton btnSubmit,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root; when attachToParent is
   * true, parent must be non-null, since it is dereferenced.
   */
  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it names the missing view. If btn_skip and
    // ratingBar are both absent, only btn_skip is reported, because it is checked first.
    missingId: {
      id = R.id.btn_skip;
      AppCompatButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the bound root is of another type.
      return new FragmentRatingDialogBinding((FrameLayout) rootView, btnSkip, btnSubmit, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
