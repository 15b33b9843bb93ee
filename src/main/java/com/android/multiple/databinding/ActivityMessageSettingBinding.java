/*
 * Binds the per-conversation settings layout: a LinearLayoutCompat root with four
 * CustomSettingView rows, a clear button, a blacklist checkbox, an avatar and a nickname text.
 * inflate creates the tree and bind finds each child by id in a fixed order. bind either returns a
 * holder with every field set or throws a NullPointerException naming the first absent view.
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
import com.android.multiple.views.CircleImageView;
import com.android.multiple.views.CustomSettingView;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSettingView btnBackground;

  /**
   * Unlike the other btn fields, which are CustomSettingView rows, this one is an AppButton.
   * Changing its type in the layout without changing it here causes a ClassCastException in bind.
   */
  @NonNull
  public final AppButton btnClear;

  @NonNull
  public final CustomSettingView btnHistory;

  @NonNull
  public final CustomSettingView btnRemark;

  @NonNull
  public final CustomSettingView btnReport;

  /**
   * A checkbox, unlike the other controls, so its checked state can be read or set directly
   * through this field.
   */
  @NonNull
  public final AppCompatCheckBox cbBlacklist;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppTextView tvNickname;

  private ActivityMessageSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSettingView btnBackground, @NonNull AppButton btnClear,
      @NonNull CustomSettingView btnHistory, @NonNull CustomSettingView btnRemark,
      @NonNull CustomSettingView btnReport, @NonNull AppCompatCheckBox cbBlacklist,
      @NonNull CircleImageView civAvatar, @NonNull AppTextView tvNickname) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.btnClear = btnClear;
    this.btnHistory = btnHistory;
    this.btnRemark = btnRemark;
    this.btnReport = btnReport;
    this.cbBlacklist = cbBlacklist;
    this.civAvatar = civAvatar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, then added only on request. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id still set to that view's id. Later views are not
    // checked, so the message names only the earliest missing one in this order.
    missingId: {
      id = R.id.btn_background;
      CustomSettingView btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_history;
      CustomSettingView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_remark;
      CustomSettingView btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btn_report;
      CustomSettingView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.cb_blacklist;
      AppCompatCheckBox cbBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (cbBlacklist == null) {
        break missingId;
      }

      // The id names civ_avatar and tv_nickname also occur in the message-list layout. The search
      // is confined to this root, so each binding gets its own views.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayoutCompat. The four
      // CustomSettingView arguments share a type, so their order must match the constructor
      // exactly.
      return new ActivityMessageSettingBinding((LinearLayoutCompat) rootView, btnBackground,
          btnClear, btnHistory, btnRemark, btnReport, cbBlacklist, civAvatar, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
