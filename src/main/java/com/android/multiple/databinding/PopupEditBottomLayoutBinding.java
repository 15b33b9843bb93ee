/*
 * Binds the bottom edit popup layout, exposing its edit text and complete button as final fields
 * beside the ConstraintLayout root. Callers inflate it, optionally into a parent, or pass an
 * existing view to bind. bind requires both children and throws, naming the first absent id, when
 * either one cannot be found.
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
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;

public final class PopupEditBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppEditText etNumber;

  @NonNull
  public final AppButton tvComplete;

  private PopupEditBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppEditText etNumber, @NonNull AppButton tvComplete) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the root take the parent's layout params, and
    // addView below does the attaching. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_edit_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditBottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The edit text is looked up before the button, so if both are absent the error names
    // et_number. The return inside the block is reached only when both lookups succeed, and every
    // break skips it to reach the throw.
    missingId: {
      id = R.id.et_number;
      AppEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppButton tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new PopupEditBottomLayoutBinding((ConstraintLayout) rootView, etNumber, tvComplete);
    }
    // id still holds the id of the lookup that failed, and getResourceName expands it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
