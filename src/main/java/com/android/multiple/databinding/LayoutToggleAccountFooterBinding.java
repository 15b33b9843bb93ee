/*
 * Binds the toggle-account footer layout, whose root is a LinearLayoutCompat and which exposes no
 * child views. Inflating with no arguments passes a null parent and no attach, and each path goes
 * through bind, which rejects null and casts the root.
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

public final class LayoutToggleAccountFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutToggleAccountFooterBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToggleAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied to the root here without attaching it, and then
    // addView runs only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_toggle_account_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToggleAccountFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same instance is returned by every later getRoot call.
    return new LayoutToggleAccountFooterBinding((LinearLayoutCompat) rootView);
  }
}
