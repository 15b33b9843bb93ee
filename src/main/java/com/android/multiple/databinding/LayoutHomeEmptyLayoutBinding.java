/*
 * Binds the home empty-state layout: a ConstraintLayout root with a refresh button and a
 * LinearLayoutCompat container. Both inflate methods inflate the layout and end in bind. bind
 * finds btn_refresh and then no_image_container, throws a NullPointerException naming the first
 * one missing, and otherwise returns the holder.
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

public final class LayoutHomeEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppButton btnRefresh;

  /**
   * A LinearLayoutCompat container, so callers reach its children only through its own lookups or
   * child indexes.
   */
  @NonNull
  public final LinearLayoutCompat noImageContainer;

  private LayoutHomeEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnRefresh, @NonNull LinearLayoutCompat noImageContainer) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.noImageContainer = noImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root and not the parent;
    // bind receives that root.
    View root = inflater.inflate(R.layout.layout_home_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is resolved first, so a layout missing both children reports btn_refresh.
      id = R.id.btn_refresh;
      AppButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.no_image_container;
      LinearLayoutCompat noImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noImageContainer == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutHomeEmptyLayoutBinding((ConstraintLayout) rootView, btnRefresh,
          noImageContainer);
    }
    // Gives the failing id as its full resource name, for example one ending in
    // id/no_image_container when only the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
