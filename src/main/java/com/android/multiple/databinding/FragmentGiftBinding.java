/*
 * Gives typed access to the eleven views of fragment_gift under a LinearLayoutCompat root: a
 * button, a CircleImageView, a nested LinearLayoutCompat, a TabLayout, a ViewPager2, a plain View,
 * and five AppTextViews. Callers get an instance from an inflate overload or from bind. Every
 * inflate path ends in bind, which resolves the ids one by one and calls the private constructor
 * only when all eleven are found. The fields are final, so the binding keeps the views found at
 * bind time. A single missing id makes bind throw instead of returning a binding.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.multiple.R;
import com.android.multiple.views.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnGive;

  @NonNull
  public final AppTextView btnTopUp;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final LinearLayoutCompat selectUserContainer;

  @NonNull
  public final TabLayout tabGift;

  @NonNull
  public final AppTextView tvCoinBalance;

  @NonNull
  public final AppTextView tvCount;

  @NonNull
  public final AppTextView tvDiamondBalance;

  @NonNull
  public final AppTextView tvNickname;

  /**
   * Declared as a plain View, so any widget class with id v_placeholder passes the cast in bind.
   */
  @NonNull
  public final View vPlaceholder;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * Private, and called only from bind once every argument is known to be non-null.
   */
  private FragmentGiftBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppButton btnGive,
      @NonNull AppTextView btnTopUp, @NonNull CircleImageView civAvatar,
      @NonNull LinearLayoutCompat selectUserContainer, @NonNull TabLayout tabGift,
      @NonNull AppTextView tvCoinBalance, @NonNull AppTextView tvCount,
      @NonNull AppTextView tvDiamondBalance, @NonNull AppTextView tvNickname,
      @NonNull View vPlaceholder, @NonNull ViewPager2 vpGift) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.btnTopUp = btnTopUp;
    this.civAvatar = civAvatar;
    this.selectUserContainer = selectUserContainer;
    this.tabGift = tabGift;
    this.tvCoinBalance = tvCoinBalance;
    this.tvCount = tvCount;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvNickname = tvNickname;
    this.vPlaceholder = vPlaceholder;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and its XML layout params are not resolved for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching. addView then
    // attaches only when asked, and a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.btn_give;
      AppButton btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      AppTextView btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.select_user_container;
      LinearLayoutCompat selectUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectUserContainer == null) {
        break missingId;
      }

      id = R.id.tab_gift;
      TabLayout tabGift = ViewBindings.findChildViewById(rootView, id);
      if (tabGift == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance;
      AppTextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_diamond_balance;
      AppTextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      id = R.id.vp_gift;
      ViewPager2 vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast requires the layout's top
      // element to be a LinearLayoutCompat.
      return new FragmentGiftBinding((LinearLayoutCompat) rootView, btnGive, btnTopUp, civAvatar,
          selectUserContainer, tabGift, tvCoinBalance, tvCount, tvDiamondBalance, tvNickname,
          vPlaceholder, vpGift);
    }
    // Reached only by a break, with id naming the first missing view in lookup order. For example,
    // if tv_count is absent, btn_give through tv_coin_balance are found, id becomes R.id.tv_count,
    // and later ids such as vp_gift are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
