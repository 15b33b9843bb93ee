/*
 * Binds the password-login layout, exposing eleven child views as typed, non-null fields: two
 * image views, three checkbox or button controls, two edit fields and four AppTextViews, two of
 * them named as buttons. inflate loads the layout and passes its root to bind, which resolves all
 * eleven ids in a fixed order and constructs the binding only if every one is found; otherwise it
 * throws with the name of the first missing id. The root is a ConstraintLayout, whereas the
 * wallet, notice and payment bindings use LinearLayoutCompat roots.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivSlogan;

  /**
   * Typed as AppCompatImageView despite the btn prefix, so any click handling relies on a listener
   * set on the image view.
   */
  @NonNull
  public final AppCompatImageView btnClear;

  /**
   * btnCodeLogin and btnForgetPwd are AppTextViews, not AppButtons, so they carry only TextView
   * behaviour.
   */
  @NonNull
  public final AppTextView btnCodeLogin;

  @NonNull
  public final AppTextView btnForgetPwd;

  @NonNull
  public final AppButton btnLogin;

  /**
   * btnToggle is an AppCompatCheckBox like cbAgreement, so its state is read and changed through
   * the checked-state methods.
   */
  @NonNull
  public final AppCompatCheckBox btnToggle;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppEditText edPassword;

  @NonNull
  public final AppEditText edPhone;

  @NonNull
  public final AppTextView tvDesc;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Private and reached only from bind once all eleven lookups succeed, so no field can be null.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivSlogan, @NonNull AppCompatImageView btnClear,
      @NonNull AppTextView btnCodeLogin, @NonNull AppTextView btnForgetPwd,
      @NonNull AppButton btnLogin, @NonNull AppCompatCheckBox btnToggle,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull AppEditText edPassword,
      @NonNull AppEditText edPhone, @NonNull AppTextView tvDesc, @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.aivSlogan = aivSlogan;
    this.btnClear = btnClear;
    this.btnCodeLogin = btnCodeLogin;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnToggle = btnToggle;
    this.cbAgreement = cbAgreement;
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; if attachToParent is true it must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as btn_clear, cb_agreement, ed_phone, tv_desc and tv_title also appear in the
   * phone-login binding, but each lookup searches only below this root, so views in another layout
   * are never matched.
   */
  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This order decides which id is reported when several are missing.
      id = R.id.aiv_slogan;
      AppCompatImageView aivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (aivSlogan == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_code_login;
      AppTextView btnCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeLogin == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      AppTextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      AppCompatCheckBox btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.ed_password;
      AppEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      AppEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a wrong root type surfaces as a
      // ClassCastException, not a missing-view error.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, aivSlogan, btnClear,
          btnCodeLogin, btnForgetPwd, btnLogin, btnToggle, cbAgreement, edPassword, edPhone, tvDesc,
          tvTitle);
    }
    // Example: if both ed_password and ed_phone are absent, the break happens at ed_password
    // because it is looked up first, so the message names only ed_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
