/*
 * Binds the account toggle list item: a ConstraintLayout root with a remove button, an avatar, a
 * nickname text and a line view. Both inflate paths end in bind, which finds these four children
 * in that order and throws on the first one missing.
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
import com.android.multiple.views.CircleImageView;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class ItemToggleAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppButton btnRemove;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppTextView tvNickname;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View vLine;

  private ItemToggleAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnRemove, @NonNull CircleImageView civAvatar,
      @NonNull AppTextView tvNickname, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.civAvatar = civAvatar;
    this.tvNickname = tvNickname;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToggleAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToggleAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated without attaching, so the returned view is the root itself and not
    // the parent; that root is what bind receives.
    View root = inflater.inflate(R.layout.item_toggle_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToggleAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so breaking out of the block leaves the failing id in place
      // for the error message.
      id = R.id.btn_remove;
      AppButton btnRemove = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemToggleAccountLayoutBinding((ConstraintLayout) rootView, btnRemove, civAvatar,
          tvNickname, vLine);
    }
    // Example: if btn_remove is present but civ_avatar is absent, id holds R.id.civ_avatar and the
    // message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
