/*
 * Binds the top-up amount item: a ConstraintLayout root holding a check image and two amount text
 * views. Inflation always goes through bind, which resolves aiv_checked, tv_amount and
 * tv_currency_amount in that order. It throws a NullPointerException naming the first one that is
 * absent.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class ItemTopUpAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivChecked;

  @NonNull
  public final AppTextView tvAmount;

  @NonNull
  public final AppTextView tvCurrencyAmount;

  private ItemTopUpAmountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivChecked, @NonNull AppTextView tvAmount,
      @NonNull AppTextView tvCurrencyAmount) {
    this.rootView = rootView;
    this.aivChecked = aivChecked;
    this.tvAmount = tvAmount;
    this.tvCurrencyAmount = tvCurrencyAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_up_amount_layout, parent, false);
    // Attaching happens by hand after inflation, so with attachToParent true the parent must be
    // non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpAmountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aiv_checked;
      AppCompatImageView aivChecked = ViewBindings.findChildViewById(rootView, id);
      if (aivChecked == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_amount;
      // tv_currency_amount is checked last, so it is reported only when the other two were found.
      AppTextView tvCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAmount == null) {
        break missingId;
      }

      return new ItemTopUpAmountLayoutBinding((ConstraintLayout) rootView, aivChecked, tvAmount,
          tvCurrencyAmount);
    }
    // Resolves the failing numeric id through the root view's Resources so the error shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
