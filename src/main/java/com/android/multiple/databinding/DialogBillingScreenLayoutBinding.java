/*
 * Binds dialog_billing_screen_layout, whose root must be a LinearLayoutCompat rather than a
 * ConstraintLayout, to two AppTextView fields and a RecyclerView. bind finds the three children by
 * id and builds the instance only when each is found. The inflate overloads create the view tree
 * and pass it on.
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

public final class DialogBillingScreenLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, which getRoot returns without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnCancel;

  @NonNull
  public final AppTextView btnComplete;

  @NonNull
  public final RecyclerView recyclerScreen;

  /**
   * Private; bind is the sole caller.
   */
  private DialogBillingScreenLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnCancel, @NonNull AppTextView btnComplete,
      @NonNull RecyclerView recyclerScreen) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.recyclerScreen = recyclerScreen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillingScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillingScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the inflated LinearLayoutCompat, while parent supplies
    // layout params. The view is added below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_billing_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillingScreenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is btn_cancel, btn_complete, recycler_screen, so a missing recycler_screen is
    // reported only after both text views were found.
    missingId: {
      id = R.id.btn_cancel;
      AppTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      AppTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.recycler_screen;
      RecyclerView recyclerScreen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScreen == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException here.
      return new DialogBillingScreenLayoutBinding((LinearLayoutCompat) rootView, btnCancel,
          btnComplete, recyclerScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
