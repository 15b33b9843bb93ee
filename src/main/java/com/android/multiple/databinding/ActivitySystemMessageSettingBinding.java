/*
 * Wraps the layout R.layout.activity_system_message_setting, whose root is a LinearLayoutCompat,
 * and exposes its btn_report child as a typed field. Both inflate overloads lead into bind, which
 * looks the child up once, so callers can read btnReport directly instead of searching the tree
 * again. A layout that lacks that child fails in bind, and the error names the missing id.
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

public final class ActivitySystemMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSettingView btnReport;

  private ActivitySystemMessageSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSettingView btnReport) {
    this.rootView = rootView;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though attachToRoot is false. Attaching
    // is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_report;
      // If btn_report is absent, id still holds R.id.btn_report, so the exception below names it.
      CustomSettingView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      return new ActivitySystemMessageSettingBinding((LinearLayoutCompat) rootView, btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
