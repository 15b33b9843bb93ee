/*
 * Binds the activity_setting_pwd layout to nine typed views: an image, a button, two check boxes,
 * two edit texts, two text views, and the root itself exposed a second time as main. Inflation
 * hands the tree to bind. bind looks up eight children by id in a fixed order, takes main from the
 * root without any lookup, and throws on the first child not found.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class ActivitySettingPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivSlogan;

  @NonNull
  public final AppButton btnComplete;

  @NonNull
  public final AppCompatCheckBox btnOnceToggle;

  @NonNull
  public final AppCompatCheckBox btnToggle;

  @NonNull
  public final AppEditText etOncePassword;

  @NonNull
  public final AppEditText etPassword;

  /**
   * Refers to the same object as rootView; getRoot() and main return one view, so changes made
   * through either are visible through both.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppTextView tvMobile;

  @NonNull
  public final AppTextView tvTitle;

  private ActivitySettingPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivSlogan, @NonNull AppButton btnComplete,
      @NonNull AppCompatCheckBox btnOnceToggle, @NonNull AppCompatCheckBox btnToggle,
      @NonNull AppEditText etOncePassword, @NonNull AppEditText etPassword,
      @NonNull LinearLayoutCompat main, @NonNull AppTextView tvMobile,
      @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.aivSlogan = aivSlogan;
    this.btnComplete = btnComplete;
    this.btnOnceToggle = btnOnceToggle;
    this.btnToggle = btnToggle;
    this.etOncePassword = etOncePassword;
    this.etPassword = etPassword;
    this.main = main;
    this.tvMobile = tvMobile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below keeps attaching separate from the
    // layout params the parent supplies.
    View root = inflater.inflate(R.layout.activity_setting_pwd, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPwdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eight lookups one exit to the error path.
    missingId: {
      id = R.id.aiv_slogan;
      AppCompatImageView aivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (aivSlogan == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      AppButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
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

      // The root view itself carries the "main" id.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // main is taken from the root rather than through findChildViewById, which searches only the
      // root's descendants, so its id is never checked. id still holds R.id.et_password at that
      // point and is reset here.
      id = R.id.tv_mobile;
      AppTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once for main and once here, and both casts yield the same object;
      // a root of another class fails at the first cast with ClassCastException.
      return new ActivitySettingPwdBinding((LinearLayoutCompat) rootView, aivSlogan, btnComplete,
          btnOnceToggle, btnToggle, etOncePassword, etPassword, main, tvMobile, tvTitle);
    }
    // For example, if et_once_password is missing, the message names that id, and et_password,
    // main and the two text views after it are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
