/*
 * Gives typed access to the activity_billing_detail layout: a RecyclerView list, a
 * SmartRefreshLayout and five AppTextViews under a LinearLayoutCompat root. Callers get an
 * instance through inflate, which creates the views and forwards the root to bind, or by calling
 * bind directly on an already inflated tree; either way bind is the single place where ids are
 * resolved. Each field is final, so the binding reflects only the views present at bind time.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBillingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppTextView tvCurrency;

  @NonNull
  public final AppTextView tvCurrentDate;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvDisburse;

  @NonNull
  public final AppTextView tvIncome;

  private ActivityBillingDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerDetail, @NonNull SmartRefreshLayout refresh,
      @NonNull AppTextView tvCurrency, @NonNull AppTextView tvCurrentDate,
      @NonNull AppTextView tvDate, @NonNull AppTextView tvDisburse,
      @NonNull AppTextView tvIncome) {
    this.rootView = rootView;
    this.recyclerDetail = recyclerDetail;
    this.refresh = refresh;
    this.tvCurrency = tvCurrency;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDate = tvDate;
    this.tvDisburse = tvDisburse;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params are taken from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView rather than by the inflater; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_billing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups in field order. Each sets id first so that the throw below can name
    // whichever view was not found, and later lookups are skipped after the first miss.
    missingId: {
      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The search descends through the root's children, so this view is found at any depth below
      // the root.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      AppTextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_disburse;
      AppTextView tvDisburse = ViewBindings.findChildViewById(rootView, id);
      if (tvDisburse == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found, so a missing child is reported
      // before any type mismatch of the root.
      return new ActivityBillingDetailBinding((LinearLayoutCompat) rootView, recyclerDetail, refresh,
          tvCurrency, tvCurrentDate, tvDate, tvDisburse, tvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
