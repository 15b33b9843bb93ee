/*
 * Wraps the billing type layout, whose root view is itself the single AppTextView, so tvType and
 * getRoot return the same object. Inflation goes through bind, which does no child lookups and
 * only checks for null and casts.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class ItemBillingTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final AppTextView rootView;

  @NonNull
  public final AppTextView tvType;

  private ItemBillingTypeLayoutBinding(@NonNull AppTextView rootView,
      @NonNull AppTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public AppTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching happens in addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_billing_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingTypeLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the tvType view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an AppTextView, so bind only accepts a
    // layout whose root is that type.
    AppTextView tvType = (AppTextView) rootView;

    return new ItemBillingTypeLayoutBinding((AppTextView) rootView, tvType);
  }
}
