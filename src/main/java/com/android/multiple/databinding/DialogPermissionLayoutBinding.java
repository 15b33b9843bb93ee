/*
 * Binds dialog_permission_layout to a LinearLayoutCompat root with two AppButton fields and one
 * AppTextView field. Both inflate overloads inflate the layout and then pass the root to bind,
 * which resolves each child by id and constructs the binding only if every lookup succeeds. A
 * caller with an existing root can call bind directly; the fields are final, so a binding keeps
 * the views it was built with.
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

public final class DialogPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppButton btnComplete;

  @NonNull
  public final AppTextView tvTips;

  private DialogPermissionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnCancel, @NonNull AppButton btnComplete, @NonNull AppTextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_layout, parent, false);
    // parent is used unguarded here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      AppButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayoutCompat.
      return new DialogPermissionLayoutBinding((LinearLayoutCompat) rootView, btnCancel, btnComplete,
          tvTips);
    }
    // Only a break lands here; if tv_tips alone is absent, id still holds R.id.tv_tips and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
