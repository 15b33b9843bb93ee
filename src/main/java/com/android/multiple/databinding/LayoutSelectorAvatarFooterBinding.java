/*
 * Holds the root of the avatar selector footer layout, a LinearLayoutCompat with no bound
 * children, so callers can inflate or wrap it and then reach it through getRoot. The one-argument
 * inflate forwards to the three-argument form with no parent, and both inflate overloads finish in
 * bind.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.android.multiple.R;

public final class LayoutSelectorAvatarFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutSelectorAvatarFooterBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectorAvatarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectorAvatarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root, and adding it is done
    // by hand below. So a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selector_avatar_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectorAvatarFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
    return new LayoutSelectorAvatarFooterBinding((LinearLayoutCompat) rootView);
  }
}
