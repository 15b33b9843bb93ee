/*
 * Binds the children of the item_dynamic_single_image_layout resource to typed, final fields so
 * callers use a field instead of a lookup. There are two ways in: one of the two inflate factories
 * builds the layout, or a caller passes an already inflated root to bind, and both end in bind.
 * bind finds thirteen child views by id and calls the private constructor only once all of them
 * are found. A returned binding therefore never holds a null field, and a missing child stops
 * construction with a NullPointerException that names the absent id.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.android.multiple.views.CircleImageView;
import com.android.multiple.views.CollapsibleTextView;
import com.me.applibrary.views.AppTextView;

public final class ItemDynamicSingleImageLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivLikeState;

  @NonNull
  public final AppTextView btnChat;

  @NonNull
  public final AppTextView btnFollow;

  @NonNull
  public final AppTextView btnLike;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppTextView btnReview;

  @NonNull
  public final AppTextView btnShape;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final LinearLayoutCompat likeContainer;

  @NonNull
  public final CollapsibleTextView tvContent;

  @NonNull
  public final AppTextView tvNickname;

  @NonNull
  public final AppTextView tvReleaseTime;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. The constructor itself stores the references with no further checks.
   */
  private ItemDynamicSingleImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivLikeState, @NonNull AppTextView btnChat,
      @NonNull AppTextView btnFollow, @NonNull AppTextView btnLike,
      @NonNull AppCompatImageView btnMore, @NonNull AppTextView btnReview,
      @NonNull AppTextView btnShape, @NonNull CircleImageView civAvatar,
      @NonNull ImageFilterView ivImage, @NonNull LinearLayoutCompat likeContainer,
      @NonNull CollapsibleTextView tvContent, @NonNull AppTextView tvNickname,
      @NonNull AppTextView tvReleaseTime) {
    this.rootView = rootView;
    this.aivLikeState = aivLikeState;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnReview = btnReview;
    this.btnShape = btnShape;
    this.civAvatar = civAvatar;
    this.ivImage = ivImage;
    this.likeContainer = likeContainer;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to turn the root element's layout_
   * attributes into layout params, so the caller must size or attach the returned root itself.
   */
  @NonNull
  public static ItemDynamicSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from parent. The call returns the inflated view itself rather than parent, which bind
    // needs as its root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_dynamic_single_image_layout, parent, false);
    // attachToParent true with a null parent fails on addView with a NullPointerException, so
    // callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the id names and stop at the first null. For example, a
   * layout lacking both btn_chat and tv_content reports only btn_chat; tv_content shows up only
   * after btn_chat is restored.
   */
  @NonNull
  public static ItemDynamicSingleImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aiv_like_state;
      AppCompatImageView aivLikeState = ViewBindings.findChildViewById(rootView, id);
      if (aivLikeState == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      AppTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      AppTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_like;
      AppTextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_review;
      AppTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btn_shape;
      AppTextView btnShape = ViewBindings.findChildViewById(rootView, id);
      if (btnShape == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.like_container;
      LinearLayoutCompat likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      AppTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The cast assumes the
      // layout's root element is a ConstraintLayout.
      return new ItemDynamicSingleImageLayoutBinding((ConstraintLayout) rootView, aivLikeState,
          btnChat, btnFollow, btnLike, btnMore, btnReview, btnShape, civAvatar, ivImage,
          likeContainer, tvContent, tvNickname, tvReleaseTime);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns that int into a readable name, for example one ending in id/btn_chat, which the
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
