/*
 * Binds custom_verify_code_layout, rooted in a ConstraintLayout, to one AppEditText and four
 * AppTextView fields. bind finds each child by id in a fixed order and builds the instance only
 * when all five exist. The inflate overloads create the view tree and pass it to bind.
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
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class CustomVerifyCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppEditText etCode;

  @NonNull
  public final AppTextView tv1;

  @NonNull
  public final AppTextView tv2;

  @NonNull
  public final AppTextView tv3;

  @NonNull
  public final AppTextView tv4;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private CustomVerifyCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppEditText etCode, @NonNull AppTextView tv1, @NonNull AppTextView tv2,
      @NonNull AppTextView tv3, @NonNull AppTextView tv4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the same view that inflate
    // created or bind received.
    return rootView;
  }

  @NonNull
  public static CustomVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerifyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflated root is returned, not parent; parent only supplies
    // layout params. The view is added below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_verify_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVerifyCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is et_code, then tv_1 to tv_4. If tv_3 is the first absent id, et_code, tv_1 and
    // tv_2 are found, the break leaves id as R.id.tv_3, and tv_4 is never searched.
    missingId: {
      id = R.id.et_code;
      AppEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new CustomVerifyCodeLayoutBinding((ConstraintLayout) rootView, etCode, tv1, tv2, tv3,
          tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
