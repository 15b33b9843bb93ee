/*
 * Gives typed access to five views of fragment_contact_list: a nested LinearLayoutCompat, a
 * RecyclerView, a SmartRefreshLayout and two AppTextViews. Control flows from either inflate
 * overload into bind, which resolves each id in turn and builds the binding only once all five are
 * found. The private constructor just stores the views in final fields. Any missing id ends bind
 * with a NullPointerException that names it.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a LinearLayoutCompat, so the view with id btn_follow_me must be that layout class,
   * or bind fails on the cast.
   */
  @NonNull
  public final LinearLayoutCompat btnFollowMe;

  @NonNull
  public final RecyclerView recyclerFollow;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppTextView tvFollowTotal;

  @NonNull
  public final AppTextView tvTotal;

  private FragmentContactListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnFollowMe, @NonNull RecyclerView recyclerFollow,
      @NonNull SmartRefreshLayout refresh, @NonNull AppTextView tvFollowTotal,
      @NonNull AppTextView tvTotal) {
    this.rootView = rootView;
    this.btnFollowMe = btnFollowMe;
    this.recyclerFollow = recyclerFollow;
    this.refresh = refresh;
    this.tvFollowTotal = tvFollowTotal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view joins parent solely through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.btn_follow_me;
      LinearLayoutCompat btnFollowMe = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowMe == null) {
        break missingId;
      }

      id = R.id.recycler_follow;
      RecyclerView recyclerFollow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFollow == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_follow_total;
      AppTextView tvFollowTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's top element
      // to be a LinearLayoutCompat.
      return new FragmentContactListBinding((LinearLayoutCompat) rootView, btnFollowMe,
          recyclerFollow, refresh, tvFollowTotal, tvTotal);
    }
    // For example, if tv_follow_total and tv_total are both absent, the break happens at
    // tv_follow_total, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
