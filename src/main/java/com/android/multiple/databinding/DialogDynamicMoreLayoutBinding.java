/*
 * Exposes the remove and report controls of dialog_dynamic_more_layout as typed fields, both
 * declared as AppTextView although named as buttons. inflate builds the tree and passes it to
 * bind, which looks up both children and throws NullPointerException naming the first missing id,
 * so a returned binding always holds both views.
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

public final class DialogDynamicMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnRemove;

  @NonNull
  public final AppTextView btnReport;

  private DialogDynamicMoreLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnRemove, @NonNull AppTextView btnReport) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not resolved and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the inflater never attaches, so
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.dialog_dynamic_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_remove;
      // btn_remove is checked before btn_report, so a layout missing both reports btn_remove.
      AppTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_report;
      // A view with this id that is not an AppTextView makes this assignment throw
      // ClassCastException.
      AppTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat.
      return new DialogDynamicMoreLayoutBinding((LinearLayoutCompat) rootView, btnRemove, btnReport);
    }
    // Reached only through a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
