/*
 * Binds the layout_logout layout, a CardView root with two images, two text views and yes and no
 * buttons. inflate builds the tree and passes it to bind. bind resolves animationView, close,
 * congrts, no, txt and yes in that order and throws a NullPointerException naming the first
 * missing id, so a returned instance holds all six references.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

public final class LayoutLogoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView congrts;

  /**
   * no and yes are both AppCompatButton, so the layout must use that class or a subclass for each,
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final TextView txt;

  @NonNull
  public final AppCompatButton yes;

  private LayoutLogoutBinding(@NonNull CardView rootView, @NonNull ImageView animationView,
      @NonNull ImageView close, @NonNull TextView congrts, @NonNull AppCompatButton no,
      @NonNull TextView txt, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.congrts = congrts;
    this.no = no;
    this.txt = txt;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and takes no container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added below only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      ImageView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.congrts;
      TextView congrts = rootView.findViewById(id);
      if (congrts == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LayoutLogoutBinding((CardView) rootView, animationView, close, congrts, no, txt,
          yes);
    }
    // For example, if no and yes are both missing, the checks stop at no, so the message names no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
