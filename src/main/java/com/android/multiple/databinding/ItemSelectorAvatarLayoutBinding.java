/*
 * Wraps the item_selector_avatar_layout tree, rooted at a ConstraintLayout, holding a circular
 * avatar and a selection marker image in final fields. inflate creates the tree and calls bind on
 * its root. bind resolves aiv_selected first and civ_avatar second, and throws for the first id it
 * cannot find. It can also be used on a tree inflated elsewhere.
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
import com.android.multiple.views.CircleImageView;

public final class ItemSelectorAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivSelected;

  @NonNull
  public final CircleImageView civAvatar;

  private ItemSelectorAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivSelected, @NonNull CircleImageView civAvatar) {
    this.rootView = rootView;
    this.aivSelected = aivSelected;
    this.civAvatar = civAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated root rather than the parent, and bind
    // works on the item.
    View root = inflater.inflate(R.layout.item_selector_avatar_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block jumps to the error path with id still holding the failed
    // lookup's id.
    missingId: {
      id = R.id.aiv_selected;
      AppCompatImageView aivSelected = ViewBindings.findChildViewById(rootView, id);
      if (aivSelected == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSelectorAvatarLayoutBinding((ConstraintLayout) rootView, aivSelected,
          civAvatar);
    }
    // Example: if aiv_selected is missing, the first lookup breaks, so the message names
    // aiv_selected even if civ_avatar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
