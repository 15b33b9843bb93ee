/*
 * Gives typed access to the four child views of the activity_verify_code layout, whose root must
 * be a LinearLayoutCompat. inflate builds the tree and calls bind. bind finds each child by ID in
 * order, then either builds the binding or throws naming the first ID it could not find.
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
import com.android.multiple.views.PinView;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnRestart;

  /**
   * Declared with the project's PinView class, so the view under pv_code must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final PinView pvCode;

  @NonNull
  public final AppTextView tvMobile;

  @NonNull
  public final AppTextView tvTitle;

  private ActivityVerifyCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnRestart, @NonNull PinView pvCode, @NonNull AppTextView tvMobile,
      @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.pvCode = pvCode;
    this.tvMobile = tvMobile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does it only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order btn_restart, pv_code, tv_mobile, tv_title. The first null ends the
    // block with id still set to that ID, so if pv_code and tv_title were both absent only pv_code
    // is named.
    missingId: {
      id = R.id.btn_restart;
      AppButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.pv_code;
      PinView pvCode = ViewBindings.findChildViewById(rootView, id);
      if (pvCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat. It runs
      // only after all four children were found.
      return new ActivityVerifyCodeBinding((LinearLayoutCompat) rootView, btnRestart, pvCode,
          tvMobile, tvTitle);
    }
    // Turns the failed ID into its resource name, so the exception text names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
