/*
 * Binds the item_notice_message_layout tree, whose root must be a LinearLayoutCompat, to three
 * required text views. inflate builds the tree and passes its root to bind. bind finds tv_content,
 * tv_date and tv_title in that order and builds the object only when all three exist.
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
import com.me.applibrary.views.AppTextView;

public final class ItemNoticeMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView tvContent;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvTitle;

  private ItemNoticeMessageLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView tvContent, @NonNull AppTextView tvDate, @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. Attaching
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.item_notice_message_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break skips the return and reaches the error code with id still set to
    // the missing view's id.
    missingId: {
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

      // The root cast throws ClassCastException unless the layout's root is a LinearLayoutCompat.
      return new ItemNoticeMessageLayoutBinding((LinearLayoutCompat) rootView, tvContent, tvDate,
          tvTitle);
    }
    // Example: with tv_content and tv_date present but tv_title absent, id is R.id.tv_title, so
    // the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
