/*
 * Binds dialog_currency_selector_layout, whose top-level view is a RadioGroup holding three
 * AppCompatRadioButton options. inflate builds the tree and delegates to bind, which finds each
 * radio button and throws NullPointerException naming the first missing id. The group is not
 * looked up: it is the root itself, so rgCurrency and getRoot return the same object, which is why
 * no id check exists for it.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;

public final class DialogCurrencySelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final AppCompatRadioButton rbCoin;

  @NonNull
  public final AppCompatRadioButton rbDiamond;

  @NonNull
  public final AppCompatRadioButton rbPoints;

  /**
   * Refers to the root view, not a separate child; changes made through rgCurrency are changes to
   * getRoot's view.
   */
  @NonNull
  public final RadioGroup rgCurrency;

  private DialogCurrencySelectorLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull AppCompatRadioButton rbCoin, @NonNull AppCompatRadioButton rbDiamond,
      @NonNull AppCompatRadioButton rbPoints, @NonNull RadioGroup rgCurrency) {
    this.rootView = rootView;
    this.rbCoin = rbCoin;
    this.rbDiamond = rbDiamond;
    this.rbPoints = rbPoints;
    this.rgCurrency = rgCurrency;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not resolved and the group is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is false here and left to the
    // explicit addView.
    View root = inflater.inflate(R.layout.dialog_currency_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencySelectorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.rb_coin;
      // Buttons are checked in the order coin, diamond, points, so the first absent one in that
      // order is the one named in the exception.
      AppCompatRadioButton rbCoin = ViewBindings.findChildViewById(rootView, id);
      if (rbCoin == null) {
        break missingId;
      }

      id = R.id.rb_diamond;
      AppCompatRadioButton rbDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rbDiamond == null) {
        break missingId;
      }

      id = R.id.rb_points;
      AppCompatRadioButton rbPoints = ViewBindings.findChildViewById(rootView, id);
      if (rbPoints == null) {
        break missingId;
      }

      // The lookups search only the root's children, so the root group is taken by a cast rather
      // than by id; if the layout's root is not a RadioGroup this throws ClassCastException.
      RadioGroup rgCurrency = (RadioGroup) rootView;

      return new DialogCurrencySelectorLayoutBinding((RadioGroup) rootView, rbCoin, rbDiamond,
          rbPoints, rgCurrency);
    }
    // id is left at the last assigned lookup, the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
