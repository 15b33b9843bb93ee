/*
 * Binds the activity_about_face layout to public fields: inflate turns the layout resource into
 * views and hands the root to bind, which finds each required child by id and passes them to the
 * private constructor. Nothing else is stored, and getRoot returns the view bind was given. A
 * layout edit that drops or renames one of these ids makes bind throw instead of leaving a field
 * null.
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
import com.me.applibrary.views.AppTextView;

public final class ActivityAboutFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSettingView appVersion;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final CustomSettingView serviceMobile;

  @NonNull
  public final CustomSettingView serviceQq;

  @NonNull
  public final AppTextView tvName;

  @NonNull
  public final AppTextView tvRecordNumber;

  @NonNull
  public final AppTextView tvVersionCode;

  private ActivityAboutFaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSettingView appVersion, @NonNull LinearLayoutCompat main,
      @NonNull CustomSettingView serviceMobile, @NonNull CustomSettingView serviceQq,
      @NonNull AppTextView tvName, @NonNull AppTextView tvRecordNumber,
      @NonNull AppTextView tvVersionCode) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.main = main;
    this.serviceMobile = serviceMobile;
    this.serviceQq = serviceQq;
    this.tvName = tvName;
    this.tvRecordNumber = tvRecordNumber;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params without attaching. The
    // addView below attaches only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_about_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first missing view in lookup order.
    missingId: {
      id = R.id.app_version;
      CustomSettingView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // The root view is the main layout itself, so it is cast rather than searched for. A root
      // that is not a LinearLayoutCompat fails here with a ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.service_mobile;
      CustomSettingView serviceMobile = ViewBindings.findChildViewById(rootView, id);
      if (serviceMobile == null) {
        break missingId;
      }

      id = R.id.service_qq;
      CustomSettingView serviceQq = ViewBindings.findChildViewById(rootView, id);
      if (serviceQq == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record_number;
      AppTextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      AppTextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      return new ActivityAboutFaceBinding((LinearLayoutCompat) rootView, appVersion, main,
          serviceMobile, serviceQq, tvName, tvRecordNumber, tvVersionCode);
    }
    // getResourceName turns the numeric id into a readable name; with tv_name absent, the message
    // ends in a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
