/*
 * Binds the activity_change_password layout to public fields: a complete button, a forgot-password
 * text view, three checkboxes, three AppEditText password inputs, an inner container, a
 * description text and the root itself as main. inflate builds the views and calls bind, which
 * resolves the ten children by id in declaration order, takes the root as main, and passes all of
 * them with the root to the private constructor. Any missing child aborts bind with an exception
 * naming it, so a binding never holds a null field.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnComplete;

  @NonNull
  public final AppTextView btnForgetPwd;

  @NonNull
  public final AppCompatCheckBox btnOldToggle;

  @NonNull
  public final AppCompatCheckBox btnOnceToggle;

  @NonNull
  public final AppCompatCheckBox btnToggle;

  @NonNull
  public final AppEditText etOldPassword;

  @NonNull
  public final AppEditText etOncePassword;

  @NonNull
  public final AppEditText etPassword;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * An inner LinearLayoutCompat resolved by id, unlike main, which is the root.
   */
  @NonNull
  public final LinearLayoutCompat oldContainer;

  @NonNull
  public final AppTextView tvDesc;

  private ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnComplete, @NonNull AppTextView btnForgetPwd,
      @NonNull AppCompatCheckBox btnOldToggle, @NonNull AppCompatCheckBox btnOnceToggle,
      @NonNull AppCompatCheckBox btnToggle, @NonNull AppEditText etOldPassword,
      @NonNull AppEditText etOncePassword, @NonNull AppEditText etPassword,
      @NonNull LinearLayoutCompat main, @NonNull LinearLayoutCompat oldContainer,
      @NonNull AppTextView tvDesc) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnForgetPwd = btnForgetPwd;
    this.btnOldToggle = btnOldToggle;
    this.btnOnceToggle = btnOnceToggle;
    this.btnToggle = btnToggle;
    this.etOldPassword = etOldPassword;
    this.etOncePassword = etOncePassword;
    this.etPassword = etPassword;
    this.main = main;
    this.oldContainer = oldContainer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView handles attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order btn_complete, btn_forget_pwd, the three toggles, the three
    // password inputs, old_container, tv_desc; the first null breaks out with id set to that
    // view's id.
    missingId: {
      id = R.id.btn_complete;
      AppButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      AppTextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_old_toggle;
      AppCompatCheckBox btnOldToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnOldToggle == null) {
        break missingId;
      }

      id = R.id.btn_once_toggle;
      AppCompatCheckBox btnOnceToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnOnceToggle == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      AppCompatCheckBox btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      AppEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_once_password;
      AppEditText etOncePassword = ViewBindings.findChildViewById(rootView, id);
      if (etOncePassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The root is the main layout, so it is cast rather than found. A root that is not a
      // LinearLayoutCompat fails here with a ClassCastException once the eight earlier views are
      // found.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.old_container;
      // This view has the same class as the root, so old_container must be a LinearLayoutCompat in
      // the layout or the assignment fails with a ClassCastException.
      LinearLayoutCompat oldContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView and main receive the same object.
      return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView, btnComplete,
          btnForgetPwd, btnOldToggle, btnOnceToggle, btnToggle, etOldPassword, etOncePassword,
          etPassword, main, oldContainer, tvDesc);
    }
    // For example, if only tv_desc is missing, all earlier lookups succeed and the thrown message
    // ends with id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
