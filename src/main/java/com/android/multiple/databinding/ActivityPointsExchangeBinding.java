/*
 * Binds the views of the activity_points_exchange layout to typed fields, so callers reach nine
 * child views without their own lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each required child by id, stops at the first one absent, and only then calls
 * the private constructor. After bind returns, nothing is looked up again; the binding just holds
 * the root and its children.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.google.android.material.tabs.TabLayout;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class ActivityPointsExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * constructs the binding only after every lookup has returned a view.
   */
  @NonNull
  public final AppButton btnCoinExchange;

  @NonNull
  public final AppButton btnDiamondExchange;

  @NonNull
  public final LinearLayoutCompat currencyContainer;

  @NonNull
  public final AppEditText etCoinInput;

  @NonNull
  public final AppEditText etDiamondInput;

  @NonNull
  public final LinearLayoutCompat pointsContainer;

  @NonNull
  public final TabLayout tabExchange;

  @NonNull
  public final AppTextView tvCoinDesc;

  @NonNull
  public final AppTextView tvPointsDesc;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee of
   * every field.
   */
  private ActivityPointsExchangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnCoinExchange, @NonNull AppButton btnDiamondExchange,
      @NonNull LinearLayoutCompat currencyContainer, @NonNull AppEditText etCoinInput,
      @NonNull AppEditText etDiamondInput, @NonNull LinearLayoutCompat pointsContainer,
      @NonNull TabLayout tabExchange, @NonNull AppTextView tvCoinDesc,
      @NonNull AppTextView tvPointsDesc) {
    this.rootView = rootView;
    this.btnCoinExchange = btnCoinExchange;
    this.btnDiamondExchange = btnDiamondExchange;
    this.currencyContainer = currencyContainer;
    this.etCoinInput = etCoinInput;
    this.etDiamondInput = etDiamondInput;
    this.pointsContainer = pointsContainer;
    this.tabExchange = tabExchange;
    this.tvCoinDesc = tvCoinDesc;
    this.tvPointsDesc = tvPointsDesc;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params for the
    // root; attaching is left to the next step, never to the inflater.
    View root = inflater.inflate(R.layout.activity_points_exchange, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.btn_coin_exchange;
      AppButton btnCoinExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinExchange == null) {
        break missingId;
      }

      id = R.id.btn_diamond_exchange;
      AppButton btnDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondExchange == null) {
        break missingId;
      }

      id = R.id.currency_container;
      LinearLayoutCompat currencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyContainer == null) {
        break missingId;
      }

      id = R.id.et_coin_input;
      AppEditText etCoinInput = ViewBindings.findChildViewById(rootView, id);
      if (etCoinInput == null) {
        break missingId;
      }

      id = R.id.et_diamond_input;
      AppEditText etDiamondInput = ViewBindings.findChildViewById(rootView, id);
      if (etDiamondInput == null) {
        break missingId;
      }

      id = R.id.points_container;
      LinearLayoutCompat pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.tab_exchange;
      TabLayout tabExchange = ViewBindings.findChildViewById(rootView, id);
      if (tabExchange == null) {
        break missingId;
      }

      id = R.id.tv_coin_desc;
      AppTextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_points_desc;
      AppTextView tvPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDesc == null) {
        break missingId;
      }

      return new ActivityPointsExchangeBinding((LinearLayoutCompat) rootView, btnCoinExchange,
          btnDiamondExchange, currencyContainer, etCoinInput, etDiamondInput, pointsContainer,
          tabExchange, tvCoinDesc, tvPointsDesc);
    }
    // For example, if et_diamond_input is absent, id still holds R.id.et_diamond_input here, and
    // the message ends with a resource name of the form package:id/et_diamond_input; the views
    // already found in that call are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
