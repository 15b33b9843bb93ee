/*
 * Binds the chat-conversation layout: a ConstraintLayout root with a header, a message list inside
 * a refresh layout, an input bar and two animation views. inflate builds the tree and passes its
 * root to bind. bind resolves 22 child views by id in a fixed order and stops at the first one
 * that is absent. On success, the private constructor stores them in public final fields that stay
 * non-null for the life of the holder. A layout edit that drops or renames any of these ids makes
 * bind throw rather than return a holder.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.android.multiple.views.CircleImageView;
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseBack;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatImageView btnAlbum;

  @NonNull
  public final AppCompatImageView btnCamera;

  @NonNull
  public final AppTextView btnFollow;

  @NonNull
  public final AppCompatImageView btnGift;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppTextView btnSend;

  /**
   * Found by id below the root, so it is a nested container and never the root itself.
   */
  @NonNull
  public final ConstraintLayout chatUserContainer;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppEditText etContent;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final RecyclerView recyclerMessage;

  /**
   * The same id name is used by the message-history layout. Lookups are scoped to this binding's
   * root, so only the view inside this layout is returned.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppTextView sexAndIp;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final AppTextView titleNickname;

  @NonNull
  public final AppTextView tvLabel;

  @NonNull
  public final AppTextView tvLabelIcon;

  @NonNull
  public final AppTextView tvNickname;

  @NonNull
  public final AppTextView tvSignature;

  @NonNull
  public final AppTextView tvSignatureIcon;

  /**
   * Receives views that bind has already null-checked, and performs no checks itself. Calling it
   * with nulls is prevented only by its being private.
   */
  private ActivityMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseBack, @NonNull LinearLayoutCompat bottomContainer,
      @NonNull AppCompatImageView btnAlbum, @NonNull AppCompatImageView btnCamera,
      @NonNull AppTextView btnFollow, @NonNull AppCompatImageView btnGift,
      @NonNull AppCompatImageView btnMore, @NonNull AppTextView btnSend,
      @NonNull ConstraintLayout chatUserContainer, @NonNull CircleImageView civAvatar,
      @NonNull AppEditText etContent, @NonNull PAGImageView pagView,
      @NonNull RecyclerView recyclerMessage, @NonNull SmartRefreshLayout refresh,
      @NonNull AppTextView sexAndIp, @NonNull SVGAImageView svgView,
      @NonNull AppTextView titleNickname, @NonNull AppTextView tvLabel,
      @NonNull AppTextView tvLabelIcon, @NonNull AppTextView tvNickname,
      @NonNull AppTextView tvSignature, @NonNull AppTextView tvSignatureIcon) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.bottomContainer = bottomContainer;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnFollow = btnFollow;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.chatUserContainer = chatUserContainer;
    this.civAvatar = civAvatar;
    this.etContent = etContent;
    this.pagView = pagView;
    this.recyclerMessage = recyclerMessage;
    this.refresh = refresh;
    this.sexAndIp = sexAndIp;
    this.svgView = svgView;
    this.titleNickname = titleNickname;
    this.tvLabel = tvLabel;
    this.tvLabelIcon = tvLabelIcon;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.tvSignatureIcon = tvSignatureIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the result is a detached view tree with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens in the next step. That keeps bind
    // independent of whether a parent was given, but a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup first writes its id into the shared variable. A break at any null result
    // carries that id out of the block for the error message. Example: if btn_send is missing, the
    // checks for base_back through btn_more pass and id becomes R.id.btn_send. The block is then
    // left, and the exception names btn_send, even if later views are missing too.
    missingId: {
      id = R.id.base_back;
      // The generic lookup takes its type from the local variable. A view with this id but of
      // another class raises ClassCastException at this assignment instead of reaching the
      // missing-view message.
      AppCompatImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_album;
      AppCompatImageView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      AppTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      AppCompatImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_user_container;
      ConstraintLayout chatUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatUserContainer == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      // Uses the same id name as the avatar in the message-setting layout. Each binding searches
      // only its own tree.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sex_and_ip;
      AppTextView sexAndIp = ViewBindings.findChildViewById(rootView, id);
      if (sexAndIp == null) {
        break missingId;
      }

      id = R.id.svg_view;
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.title_nickname;
      AppTextView titleNickname = ViewBindings.findChildViewById(rootView, id);
      if (titleNickname == null) {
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

      id = R.id.tv_signature_icon;
      AppTextView tvSignatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share the type
      // AppTextView (for example tvLabel, tvLabelIcon, tvNickname), so swapping two would still
      // compile but bind the wrong views. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityMessageListBinding((ConstraintLayout) rootView, baseBack, bottomContainer,
          btnAlbum, btnCamera, btnFollow, btnGift, btnMore, btnSend, chatUserContainer, civAvatar,
          etContent, pagView, recyclerMessage, refresh, sexAndIp, svgView, titleNickname, tvLabel,
          tvLabelIcon, tvNickname, tvSignature, tvSignatureIcon);
    }
    // Runs only after a break, so id holds a real view id whose name getResourceName can look up
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
