/*
 * Binds the four children of the item_follow_list_layout resource to typed, final fields. Both
 * inflate factories funnel into bind, which finds btn_state, civ_avatar, tv_nickname and
 * tv_signature under the root and builds the binding only when all four exist. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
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
import com.me.applibrary.views.AppTextView;

public final class ItemFollowListLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the given view to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView btnState;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppTextView tvNickname;

  @NonNull
  public final AppTextView tvSignature;

  private ItemFollowListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextView btnState, @NonNull CircleImageView civAvatar,
      @NonNull AppTextView tvNickname, @NonNull AppTextView tvSignature) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.civAvatar = civAvatar;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The inflated view itself is returned for bind, and
    // attachment happens through addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in alphabetical order. For example, a layout lacking tv_signature passes
   * three lookups and then throws with tv_signature's resource name.
   */
  @NonNull
  public static ItemFollowListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_state;
      AppTextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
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

      id = R.id.tv_signature;
      AppTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // Runs only when none of the four lookups returned null.
      return new ItemFollowListLayoutBinding((ConstraintLayout) rootView, btnState, civAvatar,
          tvNickname, tvSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
