/*
 * Inflates or wraps the message user-info layout and resolves its avatar and four text views into
 * final fields, so callers reach them without further lookups. Both inflate overloads lead to
 * bind, which looks up each required child in a fixed order and builds the binding only when all
 * of them are found. If any child is absent, bind throws instead of returning a partial binding. A
 * caller therefore always gets either a complete binding or an exception.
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

public final class MsgUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppTextView tvLabel;

  @NonNull
  public final AppTextView tvLabelIcon;

  @NonNull
  public final AppTextView tvSignature;

  @NonNull
  public final AppTextView tvSignatureIcon;

  private MsgUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppTextView tvLabel,
      @NonNull AppTextView tvLabelIcon, @NonNull AppTextView tvSignature,
      @NonNull AppTextView tvSignatureIcon) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvLabel = tvLabel;
    this.tvLabelIcon = tvLabelIcon;
    this.tvSignature = tvSignature;
    this.tvSignatureIcon = tvSignatureIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached just below when
    // attachToParent is true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.msg_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgUserInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found. The search order is avatar, label, label icon, signature, signature
    // icon. Because the return sits inside the block, only a break can reach the code after it.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_icon;
      AppTextView tvLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIcon == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_icon;
      AppTextView tvSignatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is some other
      // type.
      return new MsgUserInfoLayoutBinding((ConstraintLayout) rootView, civAvatar, tvLabel,
          tvLabelIcon, tvSignature, tvSignatureIcon);
    }
    // Suppose tv_label is absent: the avatar is found, then the break leaves id as R.id.tv_label.
    // getResourceName turns it into a full name of the form package:id/tv_label, which then goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
