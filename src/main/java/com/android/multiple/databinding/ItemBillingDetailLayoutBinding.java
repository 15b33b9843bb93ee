/*
 * Binds the billing detail row layout to typed references for its five text views, either by
 * inflating the layout or by wrapping a view that is already inflated. Both inflate overloads end
 * in bind, which looks up every child by id in a fixed order and constructs the binding only when
 * all five are found, so an instance holds no null views. The first missing id stops the search
 * and is reported by resource name in a NullPointerException.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class ItemBillingDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView tvAmount;

  @NonNull
  public final AppTextView tvBalance;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvOrderId;

  @NonNull
  public final AppTextView tvRecordContent;

  private ItemBillingDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextView tvAmount, @NonNull AppTextView tvBalance, @NonNull AppTextView tvDate,
      @NonNull AppTextView tvOrderId, @NonNull AppTextView tvRecordContent) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvRecordContent = tvRecordContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemBillingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the addView below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_billing_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor, and id stays at the lookup that
    // failed; if tv_balance is absent, id is left as R.id.tv_balance and the amount view already
    // found is discarded.
    missingId: {
      id = R.id.tv_amount;
      AppTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      AppTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_record_content;
      AppTextView tvRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemBillingDetailLayoutBinding((ConstraintLayout) rootView, tvAmount, tvBalance,
          tvDate, tvOrderId, tvRecordContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
