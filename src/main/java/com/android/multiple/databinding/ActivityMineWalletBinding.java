/*
 * Wraps the wallet screen layout so callers get typed, non-null references to its four AppButtons,
 * three LinearLayoutCompat containers and fifteen AppTextViews without calling findViewById
 * themselves. Callers start with an inflate overload, which inflates the layout and passes the
 * root to bind, or call bind directly on a root they already hold. bind resolves every child id in
 * a fixed order and then either builds the binding through the private constructor or throws,
 * naming the first id it could not find. The binding keeps no state beyond these final view
 * references.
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
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class ActivityMineWalletBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayoutCompat, so a layout whose root is
   * another type fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is resolved by bind from the matching R.id entry and is never null
   * once a binding exists, because bind throws before constructing it if any lookup fails.
   */
  @NonNull
  public final AppButton btnDiamondExchange;

  @NonNull
  public final AppButton btnPointsExchange;

  @NonNull
  public final AppButton btnTopUp;

  @NonNull
  public final AppButton btnWithdraw;

  /**
   * findChildViewById is generic, so a view with the right id but an incompatible class fails with
   * a ClassCastException at the typed local in bind, not with the missing-view message.
   */
  @NonNull
  public final LinearLayoutCompat coinContainer;

  @NonNull
  public final LinearLayoutCompat diamondContainer;

  @NonNull
  public final LinearLayoutCompat pointsContainer;

  @NonNull
  public final AppTextView tvBaseCoinTotal;

  @NonNull
  public final AppTextView tvCoinTotal;

  @NonNull
  public final AppTextView tvDiamondBaseTotal;

  @NonNull
  public final AppTextView tvDiamondExchangeTotal;

  @NonNull
  public final AppTextView tvDiamondFreezeTotal;

  @NonNull
  public final AppTextView tvDiamondSystemTotal;

  @NonNull
  public final AppTextView tvDiamondTotal;

  @NonNull
  public final AppTextView tvFreezeCoinTotal;

  @NonNull
  public final AppTextView tvPointsBaseTotal;

  @NonNull
  public final AppTextView tvPointsFreezeTotal;

  @NonNull
  public final AppTextView tvPointsSystemTotal;

  @NonNull
  public final AppTextView tvPointsTotal;

  @NonNull
  public final AppTextView tvRechargeTotal;

  @NonNull
  public final AppTextView tvSystemCoinTotal;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Private and called only from bind after all twenty-two lookups succeed, so no binding can hold
   * a null view; the parameter order must match the argument list at the end of bind.
   */
  private ActivityMineWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnDiamondExchange, @NonNull AppButton btnPointsExchange,
      @NonNull AppButton btnTopUp, @NonNull AppButton btnWithdraw,
      @NonNull LinearLayoutCompat coinContainer, @NonNull LinearLayoutCompat diamondContainer,
      @NonNull LinearLayoutCompat pointsContainer, @NonNull AppTextView tvBaseCoinTotal,
      @NonNull AppTextView tvCoinTotal, @NonNull AppTextView tvDiamondBaseTotal,
      @NonNull AppTextView tvDiamondExchangeTotal, @NonNull AppTextView tvDiamondFreezeTotal,
      @NonNull AppTextView tvDiamondSystemTotal, @NonNull AppTextView tvDiamondTotal,
      @NonNull AppTextView tvFreezeCoinTotal, @NonNull AppTextView tvPointsBaseTotal,
      @NonNull AppTextView tvPointsFreezeTotal, @NonNull AppTextView tvPointsSystemTotal,
      @NonNull AppTextView tvPointsTotal, @NonNull AppTextView tvRechargeTotal,
      @NonNull AppTextView tvSystemCoinTotal, @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.btnDiamondExchange = btnDiamondExchange;
    this.btnPointsExchange = btnPointsExchange;
    this.btnTopUp = btnTopUp;
    this.btnWithdraw = btnWithdraw;
    this.coinContainer = coinContainer;
    this.diamondContainer = diamondContainer;
    this.pointsContainer = pointsContainer;
    this.tvBaseCoinTotal = tvBaseCoinTotal;
    this.tvCoinTotal = tvCoinTotal;
    this.tvDiamondBaseTotal = tvDiamondBaseTotal;
    this.tvDiamondExchangeTotal = tvDiamondExchangeTotal;
    this.tvDiamondFreezeTotal = tvDiamondFreezeTotal;
    this.tvDiamondSystemTotal = tvDiamondSystemTotal;
    this.tvDiamondTotal = tvDiamondTotal;
    this.tvFreezeCoinTotal = tvFreezeCoinTotal;
    this.tvPointsBaseTotal = tvPointsBaseTotal;
    this.tvPointsFreezeTotal = tvPointsFreezeTotal;
    this.tvPointsSystemTotal = tvPointsSystemTotal;
    this.tvPointsTotal = tvPointsTotal;
    this.tvRechargeTotal = tvRechargeTotal;
    this.tvSystemCoinTotal = tvSystemCoinTotal;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, with the return type narrowed from View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to generate layout params from, so the root's own
   * layout_ attributes are not applied until it is added to a parent.
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * itself when asked; parent must be non-null whenever attachToParent is true, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through bind on both paths, so inflating a layout that lacks a required view
    // throws here even after the root has been attached.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere; each id is searched among the root's
   * descendants, and the local id always holds the id most recently tried.
   */
  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // which is the single exit for a missing view.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // in this sequence is named.
      id = R.id.btn_diamond_exchange;
      AppButton btnDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnDiamondExchange == null) {
        break missingId;
      }

      id = R.id.btn_points_exchange;
      AppButton btnPointsExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnPointsExchange == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      AppButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      AppButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.coin_container;
      LinearLayoutCompat coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = R.id.diamond_container;
      LinearLayoutCompat diamondContainer = ViewBindings.findChildViewById(rootView, id);
      if (diamondContainer == null) {
        break missingId;
      }

      id = R.id.points_container;
      LinearLayoutCompat pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.tv_base_coin_total;
      AppTextView tvBaseCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCoinTotal == null) {
        break missingId;
      }

      id = R.id.tv_coin_total;
      AppTextView tvCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTotal == null) {
        break missingId;
      }

      id = R.id.tv_diamond_base_total;
      AppTextView tvDiamondBaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBaseTotal == null) {
        break missingId;
      }

      id = R.id.tv_diamond_exchange_total;
      AppTextView tvDiamondExchangeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondExchangeTotal == null) {
        break missingId;
      }

      id = R.id.tv_diamond_freeze_total;
      AppTextView tvDiamondFreezeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondFreezeTotal == null) {
        break missingId;
      }

      id = R.id.tv_diamond_system_total;
      AppTextView tvDiamondSystemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondSystemTotal == null) {
        break missingId;
      }

      id = R.id.tv_diamond_total;
      AppTextView tvDiamondTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTotal == null) {
        break missingId;
      }

      id = R.id.tv_freeze_coin_total;
      AppTextView tvFreezeCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeCoinTotal == null) {
        break missingId;
      }

      id = R.id.tv_points_base_total;
      AppTextView tvPointsBaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBaseTotal == null) {
        break missingId;
      }

      id = R.id.tv_points_freeze_total;
      AppTextView tvPointsFreezeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsFreezeTotal == null) {
        break missingId;
      }

      id = R.id.tv_points_system_total;
      AppTextView tvPointsSystemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsSystemTotal == null) {
        break missingId;
      }

      id = R.id.tv_points_total;
      AppTextView tvPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTotal == null) {
        break missingId;
      }

      id = R.id.tv_recharge_total;
      AppTextView tvRechargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTotal == null) {
        break missingId;
      }

      id = R.id.tv_system_coin_total;
      AppTextView tvSystemCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCoinTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of rootView is the last thing
      // that can fail.
      return new ActivityMineWalletBinding((LinearLayoutCompat) rootView, btnDiamondExchange,
          btnPointsExchange, btnTopUp, btnWithdraw, coinContainer, diamondContainer,
          pointsContainer, tvBaseCoinTotal, tvCoinTotal, tvDiamondBaseTotal, tvDiamondExchangeTotal,
          tvDiamondFreezeTotal, tvDiamondSystemTotal, tvDiamondTotal, tvFreezeCoinTotal,
          tvPointsBaseTotal, tvPointsFreezeTotal, tvPointsSystemTotal, tvPointsTotal,
          tvRechargeTotal, tvSystemCoinTotal, tvTitle);
    }
    // Example: if only tv_recharge_total is absent, every earlier lookup succeeds, id equals
    // R.id.tv_recharge_total at the break, and getResourceName returns a name of the form
    // package:id/tv_recharge_total for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
