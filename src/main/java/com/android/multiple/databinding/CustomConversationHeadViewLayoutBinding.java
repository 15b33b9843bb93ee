/*
 * Binds the views of the custom_conversation_head_view_layout resource to typed final fields, so
 * callers can reach two CircleImageView and four AppTextView children without their own lookups.
 * The layout's root must be a ConstraintLayout. Both inflate overloads funnel into bind, which
 * finds every child by id and only then builds the instance through the private constructor. An
 * instance therefore exists only once all six views were found. A missing child, or a root of
 * another type, fails inside bind instead of leaving a null field.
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

public final class CustomConversationHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civOnline;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvMessage;

  @NonNull
  public final AppTextView tvNickname;

  @NonNull
  public final AppTextView tvRead;

  /**
   * Private so that bind is the single place an instance is made, after each argument has been
   * checked for null.
   */
  private CustomConversationHeadViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull CircleImageView civOnline,
      @NonNull AppTextView tvDate, @NonNull AppTextView tvMessage, @NonNull AppTextView tvNickname,
      @NonNull AppTextView tvRead) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civOnline = civOnline;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvRead = tvRead;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomConversationHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // use the three-argument form when the view will be added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomConversationHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the inflated root rather than parent; the add happens explicitly below. A
    // true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_conversation_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomConversationHeadViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and each assigns id before searching. Say civ_avatar and
    // civ_online are present but tv_date is absent: the break leaves id as R.id.tv_date, and the
    // message names tv_date.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_online;
      CircleImageView civOnline = ViewBindings.findChildViewById(rootView, id);
      if (civOnline == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all six children were found.
      return new CustomConversationHeadViewLayoutBinding((ConstraintLayout) rootView, civAvatar,
          civOnline, tvDate, tvMessage, tvNickname, tvRead);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // the exact resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
