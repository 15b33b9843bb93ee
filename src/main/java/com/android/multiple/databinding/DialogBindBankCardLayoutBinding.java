/*
 * Wraps the view tree of dialog_bind_bank_card_layout and hands its two buttons and description
 * text to callers as typed fields, so no id lookups are needed after creation. Both inflate
 * overloads inflate the layout and then pass the root to bind, which is also the entry point for a
 * tree inflated elsewhere. bind checks every required child before the private constructor runs,
 * so an instance exists only when all three views were found; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class DialogBindBankCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnBind;

  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppTextView tvDesc;

  private DialogBindBankCardLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnBind, @NonNull AppButton btnCancel, @NonNull AppTextView tvDesc) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnCancel = btnCancel;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindBankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it; attaching
    // is left to the explicit addView below, which runs only when asked.
    View root = inflater.inflate(R.layout.dialog_bind_bank_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindBankCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_bind;
      // The lookup searches the root's children, and a view with this id but another type fails
      // with ClassCastException at this assignment rather than returning null.
      AppButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DialogBindBankCardLayoutBinding((LinearLayoutCompat) rootView, btnBind, btnCancel,
          tvDesc);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a layout
    // lacking btn_cancel passes the first check, stops at the second and reports btn_cancel's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
