/*
 * Binds the item_risk_message_layout tree to its one required text view, risk_tips. inflate
 * creates the tree and passes the root to bind. bind fails with NullPointerException if risk_tips
 * is absent, and with ClassCastException if the root is not a LinearLayoutCompat.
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
import com.me.applibrary.views.AppTextView;

public final class ItemRiskMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView riskTips;

  private ItemRiskMessageLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView riskTips) {
    this.rootView = rootView;
    this.riskTips = riskTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are built for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root; the parent only informs its layout params.
    View root = inflater.inflate(R.layout.item_risk_message_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so whenever the error path runs, id is R.id.risk_tips and the
    // message names that view.
    missingId: {
      id = R.id.risk_tips;
      AppTextView riskTips = ViewBindings.findChildViewById(rootView, id);
      if (riskTips == null) {
        break missingId;
      }

      return new ItemRiskMessageLayoutBinding((LinearLayoutCompat) rootView, riskTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
