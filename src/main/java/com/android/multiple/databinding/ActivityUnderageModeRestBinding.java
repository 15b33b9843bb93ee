/*
 * Binds R.layout.activity_underage_mode_rest, exposing a submit button, two AppEditText fields and
 * the root under a second name. bind checks btn_submit, et_card_id and et_name in that order and
 * throws for the first one that is absent. The main field is not looked up but taken from
 * rootView, so getRoot and main return the same object.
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

public final class ActivityUnderageModeRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final AppEditText etCardId;

  @NonNull
  public final AppEditText etName;

  /**
   * Refers to the same LinearLayoutCompat as rootView, so public access to the root goes through
   * this field or through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityUnderageModeRestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnSubmit, @NonNull AppEditText etCardId, @NonNull AppEditText etName,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCardId = etCardId;
    this.etName = etName;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderageModeRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderageModeRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned holder's root has no parent yet, and the caller must
    // add getRoot() itself.
    View root = inflater.inflate(R.layout.activity_underage_mode_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderageModeRestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_card_id;
      AppEditText etCardId = ViewBindings.findChildViewById(rootView, id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root layout itself carries the "main" id.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // findChildViewById searches only the descendants of rootView, so main could not be found by
      // a lookup and is reused from the cast root instead. As a result, both constructor arguments
      // hold the same reference.
      return new ActivityUnderageModeRestBinding((LinearLayoutCompat) rootView, btnSubmit, etCardId,
          etName, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
