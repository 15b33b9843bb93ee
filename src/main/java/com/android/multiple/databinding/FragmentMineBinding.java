/*
 * Holds typed references to every view with an ID in the fragment_mine layout, from the app bar
 * and toolbar down to the refresh layout, the dynamics list and the profile text fields. A binding
 * comes either from inflate, which builds the layout and then calls bind, or from bind called
 * directly on an existing root. bind resolves all eighteen child views one by one and hands them
 * to the private constructor, so no child field of a returned binding is null. The first absent ID
 * aborts with a NullPointerException naming it.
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
import com.me.applibrary.views.AppTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root view of the inflated layout, returned by getRoot. bind casts it, so the layout's root
   * must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppTextView btnEdit;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppTextView btnWallet;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayoutCompat fansContainer;

  @NonNull
  public final LinearLayoutCompat followContainer;

  @NonNull
  public final LinearLayoutCompat llFlag;

  @NonNull
  public final RecyclerView recyclerDynamic;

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
  public final AppTextView tvNickname;

  @NonNull
  public final AppTextView tvPraiseTotal;

  @NonNull
  public final AppTextView tvUid;

  /**
   * Private, so instances come only from bind after each argument has been null-checked. The
   * argument order must match the call in bind, since several parameters share the type
   * AppTextView and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appbar,
      @NonNull AppTextView btnEdit, @NonNull AppCompatImageView btnMore,
      @NonNull AppTextView btnWallet, @NonNull CircleImageView civAvatar,
      @NonNull LinearLayoutCompat fansContainer, @NonNull LinearLayoutCompat followContainer,
      @NonNull LinearLayoutCompat llFlag, @NonNull RecyclerView recyclerDynamic,
      @NonNull SmartRefreshLayout refresh, @NonNull MaterialHeader refreshHeader,
      @NonNull StatusBarHeightView statusBar, @NonNull Toolbar toolbar,
      @NonNull AppTextView tvFansTotal, @NonNull AppTextView tvFollowTotal,
      @NonNull AppTextView tvNickname, @NonNull AppTextView tvPraiseTotal,
      @NonNull AppTextView tvUid) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEdit = btnEdit;
    this.btnMore = btnMore;
    this.btnWallet = btnWallet;
    this.civAvatar = civAvatar;
    this.fansContainer = fansContainer;
    this.followContainer = followContainer;
    this.llFlag = llFlag;
    this.recyclerDynamic = recyclerDynamic;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvFansTotal = tvFansTotal;
    this.tvFollowTotal = tvFollowTotal;
    this.tvNickname = tvNickname;
    this.tvPraiseTotal = tvPraiseTotal;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. The root is added
    // below only when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID, and id always holds the one being checked. So if
      // several views are missing, the error names the first absent view in this order.
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. The assignment to a typed local is an unchecked cast, so a view of another
      // class under this ID throws ClassCastException here rather than returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      AppTextView btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fans_container;
      LinearLayoutCompat fansContainer = ViewBindings.findChildViewById(rootView, id);
      if (fansContainer == null) {
        break missingId;
      }

      id = R.id.follow_container;
      LinearLayoutCompat followContainer = ViewBindings.findChildViewById(rootView, id);
      if (followContainer == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayoutCompat llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.recycler_dynamic;
      RecyclerView recyclerDynamic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDynamic == null) {
        break missingId;
      }

      // refresh and refresh_header are each looked up from the root, so the header is found
      // anywhere below the root, whether or not it sits inside the refresh layout.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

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

      id = R.id.tv_nickname;
      AppTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise_total;
      AppTextView tvPraiseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseTotal == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayoutCompat.
      return new FragmentMineBinding((LinearLayoutCompat) rootView, appbar, btnEdit, btnMore,
          btnWallet, civAvatar, fansContainer, followContainer, llFlag, recyclerDynamic, refresh,
          refreshHeader, statusBar, toolbar, tvFansTotal, tvFollowTotal, tvNickname,
          tvPraiseTotal, tvUid);
    }
    // Reached only through a break, so id is the resource ID that was not found. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
