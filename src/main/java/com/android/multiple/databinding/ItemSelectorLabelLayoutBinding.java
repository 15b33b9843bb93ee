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
 * Binds the item_selector_label_layout tree, rooted at a LinearLayoutCompat, to its single
 * required label, tv_label. inflate builds the tree and calls bind. bind returns an instance only
 * if tv_label is found and the root casts to LinearLayoutCompat.
 */
public final class ItemSelectorLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView tvLabel;

  private ItemSelectorLabelLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root comes back instead of the parent.
    View root = inflater.inflate(R.layout.item_selector_label_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only be reached with id equal to R.id.tv_label, so
    // the message always names that view.
    missingId: {
      id = R.id.tv_label;
      AppTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemSelectorLabelLayoutBinding((LinearLayoutCompat) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
