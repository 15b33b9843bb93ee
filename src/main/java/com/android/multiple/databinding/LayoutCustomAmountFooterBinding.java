/*
 * Binds the custom amount footer: a ConstraintLayout root with two LinearLayoutCompat containers
 * and three text views. Either inflate path inflates the footer layout and ends in bind. bind
 * resolves the five children in declaration order and stops at the first missing one, throwing a
 * NullPointerException with its resource name. Only a complete set of five yields a binding.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class LayoutCustomAmountFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * customAmount and otherContainer are both LinearLayoutCompat, and only their ids, custom_amount
   * and other_container, tell them apart.
   */
  @NonNull
  public final LinearLayoutCompat customAmount;

  @NonNull
  public final LinearLayoutCompat otherContainer;

  @NonNull
  public final AppTextView tvAmount;

  @NonNull
  public final AppTextView tvCurrencyAmount;

  @NonNull
  public final AppTextView tvOtherCount;

  private LayoutCustomAmountFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat customAmount, @NonNull LinearLayoutCompat otherContainer,
      @NonNull AppTextView tvAmount, @NonNull AppTextView tvCurrencyAmount,
      @NonNull AppTextView tvOtherCount) {
    this.rootView = rootView;
    this.customAmount = customAmount;
    this.otherContainer = otherContainer;
    this.tvAmount = tvAmount;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvOtherCount = tvOtherCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAmountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAmountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; with attachToParent true, the non-null parent then receives
    // it through addView.
    View root = inflater.inflate(R.layout.layout_custom_amount_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAmountFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The containers are looked up before the text views, so a missing container is reported
      // even if a text view is also absent.
      id = R.id.custom_amount;
      LinearLayoutCompat customAmount = ViewBindings.findChildViewById(rootView, id);
      if (customAmount == null) {
        break missingId;
      }

      id = R.id.other_container;
      LinearLayoutCompat otherContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherContainer == null) {
        break missingId;
      }

      // tv_amount and tv_currency_amount use the same id names as the top-up amount item. Each
      // lookup searches only under this binding's own root.
      id = R.id.tv_amount;
      AppTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_amount;
      AppTextView tvCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_other_count;
      AppTextView tvOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException before
      // a binding is returned.
      return new LayoutCustomAmountFooterBinding((ConstraintLayout) rootView, customAmount,
          otherContainer, tvAmount, tvCurrencyAmount, tvOtherCount);
    }
    // Example: if tv_other_count is the only absent child, the four earlier lookups pass and id
    // ends as R.id.tv_other_count. Its resource name then follows "Missing required view with ID:
    // ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
