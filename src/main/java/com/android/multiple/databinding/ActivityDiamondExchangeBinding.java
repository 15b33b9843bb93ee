/*
 * Binds the activity_diamond_exchange layout. inflate builds the tree, and bind finds three
 * children by ID under the LinearLayoutCompat root: a button, an edit text and a text view. The
 * binding is returned only when all three exist; a missing one stops bind with an exception naming
 * it.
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
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class ActivityDiamondExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnExchange;

  @NonNull
  public final AppEditText etInput;

  @NonNull
  public final AppTextView tvDesc;

  /**
   * Private and reachable only from bind, after every argument has been checked non-null.
   */
  private ActivityDiamondExchangeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnExchange, @NonNull AppEditText etInput, @NonNull AppTextView tvDesc) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etInput = etInput;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diamond_exchange, parent, false);
    if (attachToParent) {
      // Added after inflation so that bind gets the layout root; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Checked in the order btn_exchange, et_input, tv_desc. If et_input and tv_desc are both
    // missing, the message names et_input.
    missingId: {
      id = R.id.btn_exchange;
      AppButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityDiamondExchangeBinding((LinearLayoutCompat) rootView, btnExchange, etInput,
          tvDesc);
    }
    // id holds the failed ID, and getResourceName turns it into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
