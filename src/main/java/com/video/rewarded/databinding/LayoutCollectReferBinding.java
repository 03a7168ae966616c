/*
 * Binds the layout_collect_refer layout, a MaterialCardView root with cancel and collect text
 * views, an EditText, a LinearLayout and a title. inflate builds the tree and bind finds cancel,
 * collect, refercode, tryLayout and tvTitle in that order. It throws on the first one that is
 * absent, so every field of a returned binding is non-null.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.video.rewarded.R;

public final class LayoutCollectReferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView collect;

  /**
   * Only the reference is held; reading or validating the entered text is left to callers.
   */
  @NonNull
  public final EditText refercode;

  @NonNull
  public final LinearLayout tryLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutCollectReferBinding(@NonNull MaterialCardView rootView, @NonNull TextView cancel,
      @NonNull TextView collect, @NonNull EditText refercode, @NonNull LinearLayout tryLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.collect = collect;
    this.refercode = refercode;
    this.tryLayout = tryLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added below only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_collect_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectReferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.refercode;
      // Assigned as EditText; a view of another class under refercode throws ClassCastException
      // here.
      EditText refercode = rootView.findViewById(id);
      if (refercode == null) {
        break missingId;
      }

      id = R.id.tryLayout;
      LinearLayout tryLayout = rootView.findViewById(id);
      if (tryLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new LayoutCollectReferBinding((MaterialCardView) rootView, cancel, collect, refercode,
          tryLayout, tvTitle);
    }
    // For example, with tryLayout missing, id holds R.id.tryLayout and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
