/*
 * Binds the custom_home_load_more resource, rooted in a ConstraintLayout, to an AppButton, a
 * LinearLayoutCompat and three AppTextView fields. Callers either inflate, which creates the views
 * and can add them to a parent, or pass an existing view to bind. Both paths end in bind, which
 * finds all five children before any instance exists. The first child that cannot be found stops
 * binding with a NullPointerException naming its id.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class CustomHomeLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppButton btnUpload;

  @NonNull
  public final LinearLayoutCompat noImageContainer;

  @NonNull
  public final AppTextView tvLoadComplete;

  @NonNull
  public final AppTextView tvLoadFail;

  @NonNull
  public final AppTextView tvLoading;

  /**
   * Private; bind supplies only non-null views, which is what the NonNull fields rely on.
   */
  private CustomHomeLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnUpload, @NonNull LinearLayoutCompat noImageContainer,
      @NonNull AppTextView tvLoadComplete, @NonNull AppTextView tvLoadFail,
      @NonNull AppTextView tvLoading) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.noImageContainer = noImageContainer;
    this.tvLoadComplete = tvLoadComplete;
    this.tvLoadFail = tvLoadFail;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHomeLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHomeLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_home_load_more, parent, false);
    // The view is added only after inflation, so the inflater's return value is the layout's own
    // root, which bind then casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHomeLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups run in declared order. For example, if btn_upload and no_image_container
    // resolve but tv_load_complete does not, id still holds R.id.tv_load_complete at the break,
    // and the last two ids are never searched.
    missingId: {
      id = R.id.btn_upload;
      AppButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.no_image_container;
      LinearLayoutCompat noImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_load_complete;
      AppTextView tvLoadComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadComplete == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      AppTextView tvLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFail == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // ClassCastException here if the view passed to bind is not a ConstraintLayout, even when
      // all five children exist.
      return new CustomHomeLoadMoreBinding((ConstraintLayout) rootView, btnUpload, noImageContainer,
          tvLoadComplete, tvLoadFail, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
