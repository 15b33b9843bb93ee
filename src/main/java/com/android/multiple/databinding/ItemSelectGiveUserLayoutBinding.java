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
import com.android.multiple.views.CircleImageView;
import com.me.applibrary.views.AppTextView;

/**
 * Binds the item_select_give_user_layout tree, rooted at a ConstraintLayout, to an avatar image
 * and a nickname label. Either inflate overload builds the tree and calls bind. bind finds
 * civ_avatar and then tv_nickname, and creates the object only if both exist. The private
 * constructor makes bind the only entry point, so every instance has both views.
 */
public final class ItemSelectGiveUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppTextView tvNickname;

  private ItemSelectGiveUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppTextView tvNickname) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGiveUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGiveUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which bind needs; the parent, if any,
    // only shapes layout params.
    View root = inflater.inflate(R.layout.item_select_give_user_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGiveUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_avatar;
      // A view with this id that is not a CircleImageView throws ClassCastException at this
      // assignment.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemSelectGiveUserLayoutBinding((ConstraintLayout) rootView, civAvatar,
          tvNickname);
    }
    // Example: if civ_avatar is found but tv_nickname is not, id is R.id.tv_nickname and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
