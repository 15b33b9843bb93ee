/*
 * Binds the fallback message item, whose LinearLayoutCompat root holds one text view with the id
 * unknown. With only one child to find, bind checks it directly instead of tracking a current id.
 * It throws a NullPointerException naming R.id.unknown when that view is missing.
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

public final class ItemUnknownMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView unknown;

  private ItemUnknownMessageLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView unknown) {
    this.rootView = rootView;
    this.unknown = unknown;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnknownMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnknownMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unknown_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnknownMessageLayoutBinding bind(@NonNull View rootView) {
    // A single lookup, so R.id.unknown is used as a constant both in the search and on the error
    // path.
    AppTextView unknown = ViewBindings.findChildViewById(rootView, R.id.unknown);
    if (unknown == null) {
      String missingId = rootView.getResources().getResourceName(R.id.unknown);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat; any other root type fails this cast with
    // ClassCastException.
    return new ItemUnknownMessageLayoutBinding((LinearLayoutCompat) rootView, unknown);
  }
}
