/*
 * Gives typed access to the ten child views of the text message list item, whose root is a
 * LinearLayoutCompat. Both inflate methods inflate the layout and pass its root to bind; callers
 * may also call bind directly on a root they already have. bind looks up each child in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * Only when every lookup succeeds does bind build the holder.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.android.multiple.views.CircleImageView;
import com.me.applibrary.views.AppTextView;

public final class ItemTextMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivFail;

  @NonNull
  public final CircleImageView civReceiveAvatar;

  @NonNull
  public final CircleImageView civSendAvatar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppTextView msgTime;

  @NonNull
  public final RelativeLayout receiveTextContainer;

  @NonNull
  public final ConstraintLayout sendTextContainer;

  @NonNull
  public final AppTextView tvReceiveTextContent;

  @NonNull
  public final AppTextView tvRiskHint;

  @NonNull
  public final AppTextView tvSendTextContent;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemTextMessageLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivFail, @NonNull CircleImageView civReceiveAvatar,
      @NonNull CircleImageView civSendAvatar, @NonNull Guideline guideline,
      @NonNull AppTextView msgTime, @NonNull RelativeLayout receiveTextContainer,
      @NonNull ConstraintLayout sendTextContainer, @NonNull AppTextView tvReceiveTextContent,
      @NonNull AppTextView tvRiskHint, @NonNull AppTextView tvSendTextContent) {
    this.rootView = rootView;
    this.aivFail = aivFail;
    this.civReceiveAvatar = civReceiveAvatar;
    this.civSendAvatar = civSendAvatar;
    this.guideline = guideline;
    this.msgTime = msgTime;
    this.receiveTextContainer = receiveTextContainer;
    this.sendTextContainer = sendTextContainer;
    this.tvReceiveTextContent = tvReceiveTextContent;
    this.tvRiskHint = tvRiskHint;
    this.tvSendTextContent = tvSendTextContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and is not attached anywhere;
   * the caller must add it.
   */
  @NonNull
  public static ItemTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the item root rather than the parent.
    // The parent only supplies layout params for the root, and attaching, when asked, is done by
    // hand through addView.
    View root = inflater.inflate(R.layout.item_text_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the block is left with id still naming
    // that view, and the error message reports it.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view wins: if both aiv_fail and
      // msg_time were absent, only aiv_fail would be named.
      id = R.id.aiv_fail;
      AppCompatImageView aivFail = ViewBindings.findChildViewById(rootView, id);
      if (aivFail == null) {
        break missingId;
      }

      id = R.id.civ_receive_avatar;
      CircleImageView civReceiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civReceiveAvatar == null) {
        break missingId;
      }

      id = R.id.civ_send_avatar;
      CircleImageView civSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civSendAvatar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.msg_time;
      AppTextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.receive_text_container;
      RelativeLayout receiveTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveTextContainer == null) {
        break missingId;
      }

      id = R.id.send_text_container;
      ConstraintLayout sendTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_receive_text_content;
      AppTextView tvReceiveTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTextContent == null) {
        break missingId;
      }

      id = R.id.tv_risk_hint;
      AppTextView tvRiskHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskHint == null) {
        break missingId;
      }

      id = R.id.tv_send_text_content;
      AppTextView tvSendTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTextContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs the root to be a
      // LinearLayoutCompat; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new ItemTextMessageLayoutBinding((LinearLayoutCompat) rootView, aivFail,
          civReceiveAvatar, civSendAvatar, guideline, msgTime, receiveTextContainer,
          sendTextContainer, tvReceiveTextContent, tvRiskHint, tvSendTextContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If
    // civ_send_avatar were the first view not found, the message would end in id/civ_send_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
