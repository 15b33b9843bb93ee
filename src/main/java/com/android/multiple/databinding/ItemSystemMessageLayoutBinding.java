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
import com.me.applibrary.views.AppTextView;

/**
 * Binds the item_system_message_layout tree, rooted at a LinearLayoutCompat, to four text views
 * and one divider view. inflate creates the tree and passes its root to bind. bind looks up
 * btn_detail, tv_content, tv_date, tv_title and v_line in that order. It stops at the first absent
 * id with a NullPointerException naming it, so a returned instance holds all five views.
 */
public final class ItemSystemMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnDetail;

  @NonNull
  public final AppTextView tvContent;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Typed only as View, so any view class carrying the v_line id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  private ItemSystemMessageLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnDetail, @NonNull AppTextView tvContent, @NonNull AppTextView tvDate,
      @NonNull AppTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated item root. The parent is used only to build its
    // layout params.
    View root = inflater.inflate(R.layout.item_system_message_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. id keeps the value of the lookup that failed,
    // so the error names the first missing view in order.
    missingId: {
      id = R.id.btn_detail;
      AppTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new ItemSystemMessageLayoutBinding((LinearLayoutCompat) rootView, btnDetail,
          tvContent, tvDate, tvTitle, vLine);
    }
    // Example: if the four text views are found but v_line is not, id is R.id.v_line and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
