/*
 * Binds the activity_setting layout to fifteen typed child views, twelve of them CustomSettingView
 * and three AppButton, so an activity can wire each one without its own lookups. Both inflate
 * overloads produce the view tree and pass it to bind. bind searches for every child in a fixed
 * order, stops at the first one absent, and otherwise hands all fifteen to the private
 * constructor. Every field is final and set only once.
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
import com.android.multiple.views.CustomSettingView;
import com.me.applibrary.views.AppButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The CustomSettingView and AppButton fields are mixed because the field list follows the
   * alphabetical order of their ids, and bind looks them up in that same order.
   */
  @NonNull
  public final CustomSettingView btnAboutFace;

  @NonNull
  public final CustomSettingView btnBindAccount;

  @NonNull
  public final CustomSettingView btnBlacklist;

  @NonNull
  public final CustomSettingView btnCache;

  @NonNull
  public final CustomSettingView btnChangePassword;

  @NonNull
  public final CustomSettingView btnCustomPush;

  @NonNull
  public final CustomSettingView btnDestroyAccount;

  @NonNull
  public final CustomSettingView btnHelp;

  @NonNull
  public final AppButton btnLogout;

  @NonNull
  public final CustomSettingView btnMessageSetting;

  @NonNull
  public final CustomSettingView btnPolicy;

  @NonNull
  public final AppButton btnRecordNumber;

  @NonNull
  public final AppButton btnToggleAccount;

  @NonNull
  public final CustomSettingView btnUnderagePolicy;

  @NonNull
  public final CustomSettingView btnUnderageService;

  /**
   * Private and called only by bind. bind passes the views in field order, so swapping two
   * arguments of the same type would compile but would bind each field to the wrong view.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSettingView btnAboutFace, @NonNull CustomSettingView btnBindAccount,
      @NonNull CustomSettingView btnBlacklist, @NonNull CustomSettingView btnCache,
      @NonNull CustomSettingView btnChangePassword, @NonNull CustomSettingView btnCustomPush,
      @NonNull CustomSettingView btnDestroyAccount, @NonNull CustomSettingView btnHelp,
      @NonNull AppButton btnLogout, @NonNull CustomSettingView btnMessageSetting,
      @NonNull CustomSettingView btnPolicy, @NonNull AppButton btnRecordNumber,
      @NonNull AppButton btnToggleAccount, @NonNull CustomSettingView btnUnderagePolicy,
      @NonNull CustomSettingView btnUnderageService) {
    this.rootView = rootView;
    this.btnAboutFace = btnAboutFace;
    this.btnBindAccount = btnBindAccount;
    this.btnBlacklist = btnBlacklist;
    this.btnCache = btnCache;
    this.btnChangePassword = btnChangePassword;
    this.btnCustomPush = btnCustomPush;
    this.btnDestroyAccount = btnDestroyAccount;
    this.btnHelp = btnHelp;
    this.btnLogout = btnLogout;
    this.btnMessageSetting = btnMessageSetting;
    this.btnPolicy = btnPolicy;
    this.btnRecordNumber = btnRecordNumber;
    this.btnToggleAccount = btnToggleAccount;
    this.btnUnderagePolicy = btnUnderagePolicy;
    this.btnUnderageService = btnUnderageService;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params for the root
    // from the parent without adding it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a break from any of them jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.btn_about_face;
      // findChildViewById returns null when the id is absent. Its result is assigned straight to a
      // CustomSettingView, so a view of another class at this id fails with ClassCastException
      // instead of reaching the null check.
      CustomSettingView btnAboutFace = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutFace == null) {
        break missingId;
      }

      id = R.id.btn_bind_account;
      CustomSettingView btnBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnBindAccount == null) {
        break missingId;
      }

      id = R.id.btn_blacklist;
      CustomSettingView btnBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (btnBlacklist == null) {
        break missingId;
      }

      id = R.id.btn_cache;
      CustomSettingView btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      CustomSettingView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_custom_push;
      CustomSettingView btnCustomPush = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomPush == null) {
        break missingId;
      }

      id = R.id.btn_destroy_account;
      CustomSettingView btnDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroyAccount == null) {
        break missingId;
      }

      id = R.id.btn_help;
      CustomSettingView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // Unlike the rows around it, btn_logout is looked up as an AppButton; the layout must
      // declare that class or a subclass at this id.
      id = R.id.btn_logout;
      AppButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_message_setting;
      CustomSettingView btnMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageSetting == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      CustomSettingView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btn_record_number;
      AppButton btnRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordNumber == null) {
        break missingId;
      }

      id = R.id.btn_toggle_account;
      AppButton btnToggleAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleAccount == null) {
        break missingId;
      }

      id = R.id.btn_underage_policy;
      CustomSettingView btnUnderagePolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderagePolicy == null) {
        break missingId;
      }

      id = R.id.btn_underage_service;
      CustomSettingView btnUnderageService = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderageService == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, which is why every field can be
      // annotated non-null.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, btnAboutFace, btnBindAccount,
          btnBlacklist, btnCache, btnChangePassword, btnCustomPush, btnDestroyAccount, btnHelp,
          btnLogout, btnMessageSetting, btnPolicy, btnRecordNumber, btnToggleAccount,
          btnUnderagePolicy, btnUnderageService);
    }
    // With fourteen views present and btn_underage_service missing, id holds
    // R.id.btn_underage_service when the block exits, and the message ends with that id's resource
    // name in the form package:id/btn_underage_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
