/*
 * Holds typed references to four children of R.layout.activity_toggle_account: two AppTextView
 * buttons, a back image and a RecyclerView. Callers get an instance from inflate, which delegates
 * to bind, or from bind on a root that is already inflated. bind checks the children in the order
 * btn_cancel, btn_edit, iv_back, recycler_account and throws on the first one that is absent. The
 * instance only keeps these references and never queries the tree again.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class ActivityToggleAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnCancel;

  @NonNull
  public final AppTextView btnEdit;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerAccount;

  private ActivityToggleAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnCancel, @NonNull AppTextView btnEdit,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recyclerAccount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.ivBack = ivBack;
    this.recyclerAccount = recyclerAccount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToggleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToggleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added explicitly when
    // attachToParent is true, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_toggle_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToggleAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so these ids must belong
      // to descendants.
      id = R.id.btn_cancel;
      AppTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_account;
      RecyclerView recyclerAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccount == null) {
        break missingId;
      }

      return new ActivityToggleAccountBinding((LinearLayoutCompat) rootView, btnCancel, btnEdit,
          ivBack, recyclerAccount);
    }
    // getResourceName turns the int id into its package:type/name form. For example, if btn_cancel
    // and btn_edit are present but iv_back is missing, the message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
