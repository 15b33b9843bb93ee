/*
 * Gives typed, non-null access to the views of the activity_login layout: a logo ImageFilterView,
 * a key-login button, a phone text button, two image buttons btnQq and btnWx, and an agreement
 * checkbox, all under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * delegate to bind, which can also wrap a tree inflated elsewhere. bind resolves the six ids in
 * field order and builds the binding only if all are present. The first one missing ends the
 * search with a NullPointerException that names its resource.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView aivLogo;

  @NonNull
  public final AppButton btnKeyLogin;

  @NonNull
  public final AppTextView btnPhone;

  @NonNull
  public final AppCompatImageView btnQq;

  @NonNull
  public final AppCompatImageView btnWx;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView aivLogo, @NonNull AppButton btnKeyLogin,
      @NonNull AppTextView btnPhone, @NonNull AppCompatImageView btnQq,
      @NonNull AppCompatImageView btnWx, @NonNull AppCompatCheckBox cbAgreement) {
    this.rootView = rootView;
    this.aivLogo = aivLogo;
    this.btnKeyLogin = btnKeyLogin;
    this.btnPhone = btnPhone;
    this.btnQq = btnQq;
    this.btnWx = btnWx;
    this.cbAgreement = cbAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached so that inflate returns the layout root. A true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each result is cast to the declared field type, so a view with this id but a different
      // class throws ClassCastException rather than being reported as missing.
      id = R.id.aiv_logo;
      ImageFilterView aivLogo = ViewBindings.findChildViewById(rootView, id);
      if (aivLogo == null) {
        break missingId;
      }

      id = R.id.btn_key_login;
      AppButton btnKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyLogin == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      AppTextView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      AppCompatImageView btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      AppCompatImageView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // Root and children are passed in constructor order. The unchecked cast makes a
      // ConstraintLayout root a precondition of bind.
      return new ActivityLoginBinding((ConstraintLayout) rootView, aivLogo, btnKeyLogin, btnPhone,
          btnQq, btnWx, cbAgreement);
    }
    // id holds the lookup that failed; for example, a layout without cb_agreement is reported by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
