/*
 * Gives typed access to the complete button and number field in dialog_custom_account_layout. The
 * inflate overloads inflate that layout and pass the root to bind, which also accepts a tree
 * inflated elsewhere. bind finds both children before the object is built, so the fields are never
 * null on a returned instance, and a missing child raises NullPointerException naming its id.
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

public final class DialogCustomAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnComplete;

  @NonNull
  public final AppEditText etNumber;

  private DialogCustomAccountLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnComplete, @NonNull AppEditText etNumber) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etNumber = etNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the tree detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so the root is added to the parent only by the
    // explicit branch below.
    View root = inflater.inflate(R.layout.dialog_custom_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_complete;
      AppButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_number;
      // If the view with et_number is not an AppEditText, this assignment throws
      // ClassCastException instead of yielding null.
      AppEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogCustomAccountLayoutBinding((LinearLayoutCompat) rootView, btnComplete,
          etNumber);
    }
    // With btn_complete present but et_number absent, the second check breaks here and the message
    // carries et_number's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
