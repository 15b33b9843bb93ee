/*
 * Binds custom_setting_view_layout, rooted in a ConstraintLayout, to an AppCompatImageView, two
 * AppTextView fields and two plain View fields. bind looks up the five children by id and builds
 * the instance only when every one is found. Both inflate overloads hand their freshly inflated
 * root to bind. Because vHint and vLine are typed as View, a child of any view class under those
 * ids satisfies bind.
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

public final class CustomSettingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivArrow;

  @NonNull
  public final AppTextView tvEnd;

  @NonNull
  public final AppTextView tvStart;

  @NonNull
  public final View vHint;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind with all five views checked.
   */
  private CustomSettingViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivArrow, @NonNull AppTextView tvEnd,
      @NonNull AppTextView tvStart, @NonNull View vHint, @NonNull View vLine) {
    this.rootView = rootView;
    this.aivArrow = aivArrow;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.vHint = vHint;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSettingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's root even when parent is given; parent
    // still supplies layout params. The view is added below only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_setting_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSettingViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.aiv_arrow;
      // For the typed lookups, a child of a different class under the same id throws
      // ClassCastException on assignment instead of breaking out.
      AppCompatImageView aivArrow = ViewBindings.findChildViewById(rootView, id);
      if (aivArrow == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v_hint;
      // There is no type restriction here beyond View, so only a missing child ends the block.
      View vHint = ViewBindings.findChildViewById(rootView, id);
      if (vHint == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new CustomSettingViewLayoutBinding((ConstraintLayout) rootView, aivArrow, tvEnd,
          tvStart, vHint, vLine);
    }
    // If every other view is present but v_line is missing, id is R.id.v_line here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
