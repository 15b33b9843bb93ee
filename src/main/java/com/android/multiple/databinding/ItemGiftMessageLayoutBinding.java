/*
 * Binds the children of the item_gift_message_layout resource, rooted in a LinearLayoutCompat, to
 * typed, final fields. It holds one set of views for a sent gift and a mirrored set for a received
 * gift, each with an icon, an avatar, a name text and a RelativeLayout container, plus a time text
 * and a heart message text. Both inflate factories end in bind, which requires all ten children
 * and creates the binding only after finding every one. The first missing id ends binding with a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.android.multiple.views.CircleImageView;
import com.me.applibrary.views.AppTextView;

public final class ItemGiftMessageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat, so a layout with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivReceiveGiftIcon;

  @NonNull
  public final AppCompatImageView aivSendGiftIcon;

  @NonNull
  public final CircleImageView civReceiveAvatar;

  @NonNull
  public final CircleImageView civSendAvatar;

  @NonNull
  public final AppTextView msgTime;

  /**
   * The receive and send containers are both RelativeLayout and differ only by id. A layout
   * variant that holds only one side cannot be bound, because bind requires both.
   */
  @NonNull
  public final RelativeLayout receiveGiftContainer;

  @NonNull
  public final RelativeLayout sendGiftContainer;

  @NonNull
  public final AppTextView tvHeartMsg;

  @NonNull
  public final AppTextView tvReceiveGiftName;

  @NonNull
  public final AppTextView tvSendGiftName;

  /**
   * Private, so every instance passes through bind's null checks first. The constructor only
   * stores references.
   */
  private ItemGiftMessageLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivReceiveGiftIcon, @NonNull AppCompatImageView aivSendGiftIcon,
      @NonNull CircleImageView civReceiveAvatar, @NonNull CircleImageView civSendAvatar,
      @NonNull AppTextView msgTime, @NonNull RelativeLayout receiveGiftContainer,
      @NonNull RelativeLayout sendGiftContainer, @NonNull AppTextView tvHeartMsg,
      @NonNull AppTextView tvReceiveGiftName, @NonNull AppTextView tvSendGiftName) {
    this.rootView = rootView;
    this.aivReceiveGiftIcon = aivReceiveGiftIcon;
    this.aivSendGiftIcon = aivSendGiftIcon;
    this.civReceiveAvatar = civReceiveAvatar;
    this.civSendAvatar = civSendAvatar;
    this.msgTime = msgTime;
    this.receiveGiftContainer = receiveGiftContainer;
    this.sendGiftContainer = sendGiftContainer;
    this.tvHeartMsg = tvHeartMsg;
    this.tvReceiveGiftName = tvReceiveGiftName;
    this.tvSendGiftName = tvSendGiftName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the item view itself, not parent, reaches bind. parent
    // still provides layout params, and attaching by addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten ids in alphabetical order of their names, and id tracks the current one. For
   * example, if msg_time is missing, four lookups succeed, the fifth breaks, and the error names
   * msg_time. Any later missing ids go unreported until msg_time exists.
   */
  @NonNull
  public static ItemGiftMessageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aiv_receive_gift_icon;
      AppCompatImageView aivReceiveGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (aivReceiveGiftIcon == null) {
        break missingId;
      }

      id = R.id.aiv_send_gift_icon;
      AppCompatImageView aivSendGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (aivSendGiftIcon == null) {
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

      id = R.id.msg_time;
      AppTextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.receive_gift_container;
      RelativeLayout receiveGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveGiftContainer == null) {
        break missingId;
      }

      id = R.id.send_gift_container;
      RelativeLayout sendGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftContainer == null) {
        break missingId;
      }

      id = R.id.tv_heart_msg;
      AppTextView tvHeartMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartMsg == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift_name;
      AppTextView tvReceiveGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGiftName == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_name;
      AppTextView tvSendGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftName == null) {
        break missingId;
      }

      // Reached only after all ten lookups, send and receive sides alike, returned non-null views.
      return new ItemGiftMessageLayoutBinding((LinearLayoutCompat) rootView, aivReceiveGiftIcon,
          aivSendGiftIcon, civReceiveAvatar, civSendAvatar, msgTime, receiveGiftContainer,
          sendGiftContainer, tvHeartMsg, tvReceiveGiftName, tvSendGiftName);
    }
    // Runs only after a break. getResourceName maps the failing int id back to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
