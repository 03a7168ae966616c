/*
 * Binds the quiz result layout's two buttons, three text views and toolbar include to typed final
 * fields in one pass. Both inflate overloads end in bind, which checks ids in the order
 * addtowallet through tvwrong and throws a NullPointerException naming the first one not found.
 * The toolbar include is wrapped by LayoutToolbarBinding.bind on the include's root view, so every
 * field of a returned binding is non-null.
 */
package com.video.rewarded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.rewarded.R;

/**
 * Holds the views of R.layout.activity_quiz_result: the counts, the coins won and the two buttons.
 */
public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addtowallet;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LayoutToolbarBinding layoutTool;

  @NonNull
  public final Button playagain;

  @NonNull
  public final TextView tvright;

  @NonNull
  public final TextView tvwrong;

  private ActivityQuizResultBinding(@NonNull LinearLayout rootView, @NonNull Button addtowallet,
      @NonNull TextView coin, @NonNull LayoutToolbarBinding layoutTool, @NonNull Button playagain,
      @NonNull TextView tvright, @NonNull TextView tvwrong) {
    this.rootView = rootView;
    this.addtowallet = addtowallet;
    this.coin = coin;
    this.layoutTool = layoutTool;
    this.playagain = playagain;
    this.tvright = tvright;
    this.tvwrong = tvwrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the root itself rather than the
    // parent, so bind always searches the new layout; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addtowallet;
      // findViewById searches rootView and all its descendants; the assignment casts the result,
      // so a view with this id that is not a Button throws ClassCastException instead of being
      // reported as missing.
      Button addtowallet = rootView.findViewById(id);
      if (addtowallet == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      // Only the include's root is checked here; what LayoutToolbarBinding.bind does with it is up
      // to that class.
      id = R.id.layout_tool;
      View layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutTool = LayoutToolbarBinding.bind(layoutTool);

      id = R.id.playagain;
      Button playagain = rootView.findViewById(id);
      if (playagain == null) {
        break missingId;
      }

      id = R.id.tvright;
      TextView tvright = rootView.findViewById(id);
      if (tvright == null) {
        break missingId;
      }

      id = R.id.tvwrong;
      TextView tvwrong = rootView.findViewById(id);
      if (tvwrong == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a missing child is
      // reported before a wrong root type.
      return new ActivityQuizResultBinding((LinearLayout) rootView, addtowallet, coin,
          binding_layoutTool, playagain, tvright, tvwrong);
    }
    // Example: a layout without tvwrong passes the first five checks, breaks with id equal to
    // R.id.tvwrong and throws with that id's resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
