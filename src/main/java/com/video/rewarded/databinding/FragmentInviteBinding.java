/*
 * Binds the views of the fragment_invite layout: an image view, a top relative layout, three text
 * views and a web view, all inside a FrameLayout root. The two inflate overloads inflate the
 * layout and then call bind. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When all six are found, it builds an
 * immutable instance whose fields point into that view tree.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtcode;

  @NonNull
  public final TextView txtcopy;

  @NonNull
  public final TextView txtinvite;

  /**
   * Named after R.id.webvew exactly as spelled. The binding only finds the view, and loading
   * content is left to the caller.
   */
  @NonNull
  public final WebView webvew;

  private FragmentInviteBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout topLayout, @NonNull TextView txtcode, @NonNull TextView txtcopy,
      @NonNull TextView txtinvite, @NonNull WebView webvew) {
    this.rootView = rootView;
    this.back = back;
    this.topLayout = topLayout;
    this.txtcode = txtcode;
    this.txtcopy = txtcopy;
    this.txtinvite = txtinvite;
    this.webvew = webvew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the home binding, the parent shapes the layout parameters but attachment is done
    // separately. Asking for attachment with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break reports exactly the view that was absent or had
    // no match under the root.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtcode;
      TextView txtcode = rootView.findViewById(id);
      if (txtcode == null) {
        break missingId;
      }

      id = R.id.txtcopy;
      TextView txtcopy = rootView.findViewById(id);
      if (txtcopy == null) {
        break missingId;
      }

      id = R.id.txtinvite;
      TextView txtinvite = rootView.findViewById(id);
      if (txtinvite == null) {
        break missingId;
      }

      id = R.id.webvew;
      WebView webvew = rootView.findViewById(id);
      if (webvew == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, because no other
      // check covers its type.
      return new FragmentInviteBinding((FrameLayout) rootView, back, topLayout, txtcode, txtcopy,
          txtinvite, webvew);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
