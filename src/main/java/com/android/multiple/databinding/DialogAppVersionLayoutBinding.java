/*
 * Binds dialog_app_version_layout, rooted in a ConstraintLayout, to two AppButton and two
 * AppTextView fields. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds the four children by id in order and builds the instance only when all exist, so its
 * public fields are never null.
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

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class DialogAppVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppButton btnContinue;

  @NonNull
  public final AppButton btnUpdate;

  @NonNull
  public final AppTextView tvVersionCode;

  @NonNull
  public final AppTextView tvVersionContent;

  /**
   * Private so the NonNull fields are only set from bind's checked lookups.
   */
  private DialogAppVersionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnContinue, @NonNull AppButton btnUpdate,
      @NonNull AppTextView tvVersionCode, @NonNull AppTextView tvVersionContent) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnUpdate = btnUpdate;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionContent = tvVersionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_version_layout, parent, false);
    // The view is attached here rather than by the inflater, so the returned view stays the
    // inflated root. parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppVersionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btn_continue is present but btn_update is not, the break comes after the second lookup
    // with id equal to R.id.btn_update, and neither text view is searched.
    missingId: {
      id = R.id.btn_continue;
      AppButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      AppTextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      AppTextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new DialogAppVersionLayoutBinding((ConstraintLayout) rootView, btnContinue, btnUpdate,
          tvVersionCode, tvVersionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
