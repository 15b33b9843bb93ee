/*
 * Binds the payment layout, giving callers the pay button, two RecyclerViews and two AppTextViews
 * as typed, non-null fields. inflate loads the layout and passes its root to bind, which looks up
 * the five ids in order and then either builds the binding or throws, naming the first id it could
 * not find; the root must be a LinearLayoutCompat.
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
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnPay;

  /**
   * recyclerAmount and recyclerType are bound from separate ids; the binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerAmount;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final AppTextView tvCoinTotal;

  @NonNull
  public final AppTextView tvContent;

  private ActivityPaymentBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppButton btnPay,
      @NonNull RecyclerView recyclerAmount, @NonNull RecyclerView recyclerType,
      @NonNull AppTextView tvCoinTotal, @NonNull AppTextView tvContent) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.recyclerAmount = recyclerAmount;
    this.recyclerType = recyclerType;
    this.tvCoinTotal = tvCoinTotal;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws; otherwise the parent
   * only shapes the root's layout params.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below the root passed in, so tv_coin_total here never resolves to the
   * wallet layout's view with the same id.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_pay;
      AppButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.recycler_amount;
      RecyclerView recyclerAmount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAmount == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.tv_coin_total;
      AppTextView tvCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTotal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded; a root that is not a LinearLayoutCompat
      // fails at this cast.
      return new ActivityPaymentBinding((LinearLayoutCompat) rootView, btnPay, recyclerAmount,
          recyclerType, tvCoinTotal, tvContent);
    }
    // Example: if recycler_type is absent but btn_pay and recycler_amount exist, id equals
    // R.id.recycler_type at the break, and the message names recycler_type even if later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
