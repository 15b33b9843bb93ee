/*
 * Binds the activity_destroy_account_result layout. inflate builds the tree, and bind finds
 * btn_cancel and btn_login under the LinearLayoutCompat root. It returns them as final fields or
 * throws if either is missing.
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

public final class ActivityDestroyAccountResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppTextView btnLogin;

  private ActivityDestroyAccountResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnCancel, @NonNull AppTextView btnLogin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the object passed to bind is the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.activity_destroy_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // btn_cancel is checked first; if it is missing, the exception names it regardless of
    // btn_login.
    missingId: {
      id = R.id.btn_cancel;
      AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // The generic return of findChildViewById is cast to AppTextView on assignment, so a view of
      // another class with this ID would throw ClassCastException here.
      AppTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Only reached after both lookups succeed.
      return new ActivityDestroyAccountResultBinding((LinearLayoutCompat) rootView, btnCancel,
          btnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
