/*
 * Binds four views of fragment_dynamic, an AppButton, a StatusBarHeightView, a TabLayout and a
 * ViewPager2, under a ConstraintLayout root. Both inflate overloads end in bind, which checks the
 * ids one by one and passes them to the private constructor only when none is missing. The fields
 * are final, so the binding always refers to the views it was built with.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.multiple.R;
import com.android.multiple.views.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;
import com.me.applibrary.views.AppButton;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppButton btnRelease;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabDynamic;

  @NonNull
  public final ViewPager2 vpDynamic;

  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnRelease, @NonNull StatusBarHeightView statusBar,
      @NonNull TabLayout tabDynamic, @NonNull ViewPager2 vpDynamic) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.statusBar = statusBar;
    this.tabDynamic = tabDynamic;
    this.vpDynamic = vpDynamic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when asked, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.btn_release;
      AppButton btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_dynamic;
      TabLayout tabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tabDynamic == null) {
        break missingId;
      }

      id = R.id.vp_dynamic;
      ViewPager2 vpDynamic = ViewBindings.findChildViewById(rootView, id);
      if (vpDynamic == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentDynamicBinding((ConstraintLayout) rootView, btnRelease, statusBar,
          tabDynamic, vpDynamic);
    }
    // For example, if tab_dynamic and vp_dynamic are both missing, the checks stop at tab_dynamic,
    // so only that resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
