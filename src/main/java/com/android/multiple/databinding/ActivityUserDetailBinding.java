/*
 * Gives typed access to the views of the activity_user_detail layout, so callers can use them
 * without looking each one up by ID. Both inflate overloads build the view tree and hand it to
 * bind. bind finds twenty-nine child views by ID in a fixed order, takes the root itself as
 * refresh, and passes everything to the private constructor. The layout root must be a
 * SmartRefreshLayout and every listed ID must exist below it; otherwise bind throws and no
 * instance is made. Every field is final, so the references never change after construction.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.android.multiple.views.CircleImageView;
import com.android.multiple.views.StatusBarHeightView;
import com.google.android.material.appbar.AppBarLayout;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind passes this same object again as refresh,
   * so rootView and refresh always refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final AppCompatImageView aivCover;

  @NonNull
  public final AppCompatImageView aivGender;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppTextView btnChat;

  @NonNull
  public final AppTextView btnEdit;

  @NonNull
  public final AppTextView btnFollow;

  /**
   * btnHeadChat and btnHeadFollow are typed AppButton, while the other btn fields are AppTextView,
   * so code using them must expect those different classes.
   */
  @NonNull
  public final AppButton btnHeadChat;

  @NonNull
  public final AppButton btnHeadFollow;

  @NonNull
  public final AppTextView btnRelease;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civHeadAvatar;

  @NonNull
  public final LinearLayoutCompat dataContainer;

  @NonNull
  public final LinearLayoutCompat himselfContainer;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID, and callers get only View
   * methods on it unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat otherContainer;

  @NonNull
  public final RecyclerView recyclerDynamic;

  @NonNull
  public final RecyclerView recyclerLabel;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppTextView tvFansTotal;

  @NonNull
  public final AppTextView tvFollowTotal;

  @NonNull
  public final AppTextView tvGifTotal;

  @NonNull
  public final AppTextView tvHeadNickname;

  @NonNull
  public final AppTextView tvMatchingDegree;

  @NonNull
  public final AppTextView tvNickname;

  @NonNull
  public final AppTextView tvSignature;

  @NonNull
  public final AppTextView tvUid;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given and
   * checks nothing, because bind has already rejected any null.
   */
  private ActivityUserDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView aivBack, @NonNull AppCompatImageView aivCover,
      @NonNull AppCompatImageView aivGender, @NonNull AppBarLayout appbar,
      @NonNull AppTextView btnChat, @NonNull AppTextView btnEdit, @NonNull AppTextView btnFollow,
      @NonNull AppButton btnHeadChat, @NonNull AppButton btnHeadFollow,
      @NonNull AppTextView btnRelease, @NonNull CircleImageView civAvatar,
      @NonNull CircleImageView civHeadAvatar, @NonNull LinearLayoutCompat dataContainer,
      @NonNull LinearLayoutCompat himselfContainer, @NonNull View line,
      @NonNull LinearLayoutCompat otherContainer, @NonNull RecyclerView recyclerDynamic,
      @NonNull RecyclerView recyclerLabel, @NonNull SmartRefreshLayout refresh,
      @NonNull MaterialHeader refreshHeader, @NonNull StatusBarHeightView statusBar,
      @NonNull Toolbar toolbar, @NonNull AppTextView tvFansTotal,
      @NonNull AppTextView tvFollowTotal, @NonNull AppTextView tvGifTotal,
      @NonNull AppTextView tvHeadNickname, @NonNull AppTextView tvMatchingDegree,
      @NonNull AppTextView tvNickname, @NonNull AppTextView tvSignature,
      @NonNull AppTextView tvUid) {
    this.rootView = rootView;
    this.aivBack = aivBack;
    this.aivCover = aivCover;
    this.aivGender = aivGender;
    this.appbar = appbar;
    this.btnChat = btnChat;
    this.btnEdit = btnEdit;
    this.btnFollow = btnFollow;
    this.btnHeadChat = btnHeadChat;
    this.btnHeadFollow = btnHeadFollow;
    this.btnRelease = btnRelease;
    this.civAvatar = civAvatar;
    this.civHeadAvatar = civHeadAvatar;
    this.dataContainer = dataContainer;
    this.himselfContainer = himselfContainer;
    this.line = line;
    this.otherContainer = otherContainer;
    this.recyclerDynamic = recyclerDynamic;
    this.recyclerLabel = recyclerLabel;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvFansTotal = tvFansTotal;
    this.tvFollowTotal = tvFollowTotal;
    this.tvGifTotal = tvGifTotal;
    this.tvHeadNickname = tvHeadNickname;
    this.tvMatchingDegree = tvMatchingDegree;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root typed as SmartRefreshLayout rather than View, so callers can use that
    // class's methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout parameters are therefore
    // not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the root itself; attaching is left to
    // addView below. A parent, when given, still lets the inflater build layout params for the
    // root. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child ID is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both aiv_cover and
    // tv_uid were absent, only aiv_cover is named, because the break happens there first.
    missingId: {
      id = R.id.aiv_back;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches; each null check below depends on that.
      AppCompatImageView aivBack = ViewBindings.findChildViewById(rootView, id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.aiv_cover;
      AppCompatImageView aivCover = ViewBindings.findChildViewById(rootView, id);
      if (aivCover == null) {
        break missingId;
      }

      id = R.id.aiv_gender;
      AppCompatImageView aivGender = ViewBindings.findChildViewById(rootView, id);
      if (aivGender == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      AppTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      AppTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_head_chat;
      AppButton btnHeadChat = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadChat == null) {
        break missingId;
      }

      id = R.id.btn_head_follow;
      AppButton btnHeadFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadFollow == null) {
        break missingId;
      }

      id = R.id.btn_release;
      AppTextView btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_head_avatar;
      CircleImageView civHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civHeadAvatar == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayoutCompat dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.himself_container;
      LinearLayoutCompat himselfContainer = ViewBindings.findChildViewById(rootView, id);
      if (himselfContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.other_container;
      LinearLayoutCompat otherContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherContainer == null) {
        break missingId;
      }

      id = R.id.recycler_dynamic;
      RecyclerView recyclerDynamic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDynamic == null) {
        break missingId;
      }

      id = R.id.recycler_label;
      RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a SmartRefreshLayout throws
      // ClassCastException here. That happens after the lookups through recycler_label, so an ID
      // missing among those is reported first.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fans_total;
      AppTextView tvFansTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTotal == null) {
        break missingId;
      }

      id = R.id.tv_follow_total;
      AppTextView tvFollowTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTotal == null) {
        break missingId;
      }

      id = R.id.tv_gif_total;
      AppTextView tvGifTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGifTotal == null) {
        break missingId;
      }

      id = R.id.tv_head_nickname;
      AppTextView tvHeadNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadNickname == null) {
        break missingId;
      }

      id = R.id.tv_matching_degree;
      AppTextView tvMatchingDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingDegree == null) {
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

      id = R.id.tv_uid;
      AppTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. The root is cast again
      // and passed both as rootView and as refresh.
      return new ActivityUserDetailBinding((SmartRefreshLayout) rootView, aivBack, aivCover,
          aivGender, appbar, btnChat, btnEdit, btnFollow, btnHeadChat, btnHeadFollow, btnRelease,
          civAvatar, civHeadAvatar, dataContainer, himselfContainer, line, otherContainer,
          recyclerDynamic, recyclerLabel, refresh, refreshHeader, statusBar, toolbar, tvFansTotal,
          tvFollowTotal, tvGifTotal, tvHeadNickname, tvMatchingDegree, tvNickname, tvSignature,
          tvUid);
    }
    // Reached only by a break. id still holds the failed ID, and getResourceName turns it into its
    // full name in the package:type/entry form, such as com.android.multiple:id/tv_uid.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, which keeps the @NonNull return true: a
    // caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
