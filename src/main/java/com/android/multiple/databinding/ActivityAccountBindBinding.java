/*
 * Binds the activity_account_bind layout, a LinearLayoutCompat root holding four CustomSettingView
 * rows, to public fields. inflate builds the views from the layout and calls bind, which resolves
 * each row by id and fails fast if any is absent, so every field of a constructed binding is
 * non-null.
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

public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSettingView bindBank;

  @NonNull
  public final CustomSettingView bindMobile;

  @NonNull
  public final CustomSettingView bindQq;

  @NonNull
  public final CustomSettingView bindWx;

  private ActivityAccountBindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSettingView bindBank, @NonNull CustomSettingView bindMobile,
      @NonNull CustomSettingView bindQq, @NonNull CustomSettingView bindWx) {
    this.rootView = rootView;
    this.bindBank = bindBank;
    this.bindMobile = bindMobile;
    this.bindQq = bindQq;
    this.bindWx = bindWx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. The addView
    // below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bank, mobile, qq, wx; the id recorded last before a break identifies the first
    // row absent from the layout.
    missingId: {
      id = R.id.bind_bank;
      CustomSettingView bindBank = ViewBindings.findChildViewById(rootView, id);
      if (bindBank == null) {
        break missingId;
      }

      id = R.id.bind_mobile;
      CustomSettingView bindMobile = ViewBindings.findChildViewById(rootView, id);
      if (bindMobile == null) {
        break missingId;
      }

      id = R.id.bind_qq;
      CustomSettingView bindQq = ViewBindings.findChildViewById(rootView, id);
      if (bindQq == null) {
        break missingId;
      }

      id = R.id.bind_wx;
      CustomSettingView bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind also requires the layout's top view to be a
      // LinearLayoutCompat.
      return new ActivityAccountBindBinding((LinearLayoutCompat) rootView, bindBank, bindMobile,
          bindQq, bindWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reported as a NullPointerException carrying the readable resource name, for example
    // ending in id/bind_qq when that row is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
