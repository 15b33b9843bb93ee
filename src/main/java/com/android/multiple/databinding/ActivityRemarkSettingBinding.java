/*
 * Binds the activity_remark_setting layout to four typed child views: a back image, two text views
 * and an edit text. The inflate overloads create the tree and delegate to bind, which looks up
 * each child in a fixed order and throws if any is absent.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class ActivityRemarkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivBack;

  /**
   * Declared as AppTextView rather than a button class; the view at R.id.btn_complete must be
   * assignable to that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppTextView btnComplete;

  @NonNull
  public final AppEditText edRemark;

  @NonNull
  public final AppTextView tvCount;

  private ActivityRemarkSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivBack, @NonNull AppTextView btnComplete,
      @NonNull AppEditText edRemark, @NonNull AppTextView tvCount) {
    this.rootView = rootView;
    this.aivBack = aivBack;
    this.btnComplete = btnComplete;
    this.edRemark = edRemark;
    this.tvCount = tvCount;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remark_setting, parent, false);
    // Attaching happens after inflation, so a caller passing true gets the root added as the last
    // child of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkSettingBinding bind(@NonNull View rootView) {
    int id;
    // The label lets all four lookups share one failure path instead of each throwing its own
    // exception.
    missingId: {
      id = R.id.aiv_back;
      AppCompatImageView aivBack = ViewBindings.findChildViewById(rootView, id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      AppTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      AppEditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityRemarkSettingBinding((LinearLayoutCompat) rootView, aivBack, btnComplete,
          edRemark, tvCount);
    }
    // getResourceName turns the numeric id back into its resource name, so when tv_count is
    // missing the message shows a name of the form package:id/tv_count rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
