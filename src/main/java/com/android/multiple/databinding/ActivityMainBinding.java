/*
 * Gives typed, direct references to the views of the main screen's layout, whose root is a
 * DrawerLayout, so callers reach them without repeated lookups. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id, then either builds the holder
 * or throws an exception naming the first view it could not find. The private constructor sets
 * every field once, so a holder can only come from bind or inflate, and all of its fields are
 * non-null.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.multiple.R;
import com.google.android.material.tabs.TabLayout;
import com.me.applibrary.views.AppTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppTextView btnRealAuth;

  @NonNull
  public final AppTextView btnService;

  @NonNull
  public final AppTextView btnSetting;

  @NonNull
  public final AppTextView btnUnderageMode;

  @NonNull
  public final LinearLayoutCompat drawer;

  /**
   * Not looked up among the children: it is the root view cast to DrawerLayout, so drawerLayout
   * and getRoot() always refer to one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppTextView btnRealAuth,
      @NonNull AppTextView btnService, @NonNull AppTextView btnSetting,
      @NonNull AppTextView btnUnderageMode, @NonNull LinearLayoutCompat drawer,
      @NonNull DrawerLayout drawerLayout, @NonNull TabLayout tabMain, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.btnRealAuth = btnRealAuth;
    this.btnService = btnService;
    this.btnSetting = btnSetting;
    this.btnUnderageMode = btnUnderageMode;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand below. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block at the first missing view, so id still holds that
    // view's id when the throw below runs. Because lookups run in this fixed order, only the first
    // absent view is ever reported.
    missingId: {
      id = R.id.btn_real_auth;
      // The lookup only checks that the view is present. A view of another class under the same id
      // fails here with a ClassCastException, not through the missing-view path.
      AppTextView btnRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnRealAuth == null) {
        break missingId;
      }

      id = R.id.btn_service;
      AppTextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_underage_mode;
      AppTextView btnUnderageMode = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderageMode == null) {
        break missingId;
      }

      id = R.id.drawer;
      LinearLayoutCompat drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a DrawerLayout, before the
      // remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.tab_main;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, btnRealAuth, btnService, btnSetting,
          btnUnderageMode, drawer, drawerLayout, tabMain, vpMain);
    }
    // Example: if btn_service is absent, id was set to R.id.btn_service just before the break, so
    // the message ends with a name of the form package:id/btn_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
