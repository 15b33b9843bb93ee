/*
 * Wraps the default empty-state layout and exposes only its ConstraintLayout root; no child views
 * are looked up. Both inflate methods inflate that layout and pass the root to bind, which checks
 * it for null and casts it.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.multiple.R;

public final class LayoutDefaultEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutDefaultEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the empty-state root, which
    // bind then wraps.
    View root = inflater.inflate(R.layout.layout_default_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultEmptyViewBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind checks, since there are no children to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs a ConstraintLayout root; any other root type throws ClassCastException.
    return new LayoutDefaultEmptyViewBinding((ConstraintLayout) rootView);
  }
}
