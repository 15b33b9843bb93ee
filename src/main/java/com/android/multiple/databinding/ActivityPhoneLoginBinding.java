/*
 * Binds the phone-login layout, exposing eight child views as typed, non-null fields, with a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind, which resolves the
 * ids in a fixed order and constructs the binding only when all are present, otherwise throwing
 * with the name of the first missing one. Unlike the password-login binding, it has no password
 * field and no toggle, and its main button is btnCode.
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

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivSlogan;

  /**
   * Typed as AppCompatImageView despite the btn prefix; clicks on it are handled through a
   * listener on the image view.
   */
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppButton btnCode;

  /**
   * btnPwdLogin is an AppTextView while btnCode is an AppButton, so the two controls expose
   * different view APIs.
   */
  @NonNull
  public final AppTextView btnPwdLogin;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final AppEditText edPhone;

  @NonNull
  public final AppTextView tvDesc;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Private and called only from bind after every lookup succeeds, which is what makes the NonNull
   * annotations hold.
   */
  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivSlogan, @NonNull AppCompatImageView btnClear,
      @NonNull AppButton btnCode, @NonNull AppTextView btnPwdLogin,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull AppEditText edPhone,
      @NonNull AppTextView tvDesc, @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.aivSlogan = aivSlogan;
    this.btnClear = btnClear;
    this.btnCode = btnCode;
    this.btnPwdLogin = btnPwdLogin;
    this.cbAgreement = cbAgreement;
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
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; if attachToParent is true it must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among this root's descendants only, so ids shared with the password-login
   * layout cannot pick up views from it.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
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

      id = R.id.btn_code;
      AppButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_pwd_login;
      AppTextView btnPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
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

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException after
      // all lookups have passed.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, aivSlogan, btnClear,
          btnCode, btnPwdLogin, cbAgreement, edPhone, tvDesc, tvTitle);
    }
    // Example: if cb_agreement is missing, the four earlier lookups succeed, id equals
    // R.id.cb_agreement at the break, and the message names cb_agreement whether or not the later
    // views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
