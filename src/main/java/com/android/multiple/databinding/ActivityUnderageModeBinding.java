/*
 * Exposes the toggle button and the two text views of R.layout.activity_underage_mode through a
 * holder rooted in a LinearLayoutCompat. inflate creates the tree and optionally attaches it. bind
 * then resolves btn_toggle, tv_desc and tv_title in that order, so any holder it returns has all
 * three set.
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
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class ActivityUnderageModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnToggle;

  @NonNull
  public final AppTextView tvDesc;

  @NonNull
  public final AppTextView tvTitle;

  private ActivityUnderageModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnToggle, @NonNull AppTextView tvDesc, @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderageModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must place
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_underage_mode, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, rather than inside inflate, keeps root as the inflated
      // view itself instead of the parent that inflate would otherwise return.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderageModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_toggle;
      AppButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is some other type. It is reached
      // only after all three children were found.
      return new ActivityUnderageModeBinding((LinearLayoutCompat) rootView, btnToggle, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
