/*
 * Binds the default reason item layout: a ConstraintLayout root with a state image and a reason
 * text. inflate creates the root and hands it to bind, which finds aiv_state, then tv_reason, and
 * returns a binding only when both exist; otherwise the failing id's resource name goes into a
 * NullPointerException.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class ItemDefaultReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivState;

  @NonNull
  public final AppTextView tvReason;

  private ItemDefaultReasonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivState, @NonNull AppTextView tvReason) {
    this.rootView = rootView;
    this.aivState = aivState;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, and the explicit addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_default_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultReasonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When aiv_state is missing, the block exits before tv_reason is tried, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.aiv_state;
      AppCompatImageView aivState = ViewBindings.findChildViewById(rootView, id);
      if (aivState == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemDefaultReasonLayoutBinding((ConstraintLayout) rootView, aivState, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
