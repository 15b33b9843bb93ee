/*
 * Binds the blacklist user row layout: a LinearLayoutCompat root holding a remove button, a
 * circular avatar and a nickname text. Both inflate overloads delegate to bind, which looks up
 * btn_remove, civ_avatar and tv_nickname in that order and builds the binding only when all three
 * are present. A missing child ends the search and becomes a NullPointerException that names that
 * id's resource.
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
import com.android.multiple.views.CircleImageView;
import com.me.applibrary.views.AppTextView;

public final class ItemBlacklistUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnRemove;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppTextView tvNickname;

  private ItemBlacklistUserLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnRemove, @NonNull CircleImageView civAvatar,
      @NonNull AppTextView tvNickname) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.civAvatar = civAvatar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachToRoot false, the inflater can still derive layout params from
    // parent; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_blacklist_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_remove;
      AppTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemBlacklistUserLayoutBinding((LinearLayoutCompat) rootView, btnRemove, civAvatar,
          tvNickname);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
