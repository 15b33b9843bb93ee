/*
 * Binds the activity_follow_me_list layout, holding a RecyclerView and a SmartRefreshLayout under
 * a LinearLayoutCompat root, to typed fields. Both inflate overloads end in bind, which looks up
 * recycler_follow and then refresh below the root. The binding is created only when both are
 * present. If either is missing, the search stops and a NullPointerException names the first
 * absent id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFollowMeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerFollow;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityFollowMeListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerFollow, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerFollow = recyclerFollow;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_follow_me_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowMeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_follow;
      // findChildViewById searches at any depth below the root, so the list is found even when it
      // sits inside the refresh layout.
      RecyclerView recyclerFollow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFollow == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Both children are passed in the same order as the constructor's parameters. The unchecked
      // cast requires a LinearLayoutCompat root.
      return new ActivityFollowMeListBinding((LinearLayoutCompat) rootView, recyclerFollow, refresh);
    }
    // When both lookups fail, only recycler_follow appears in the message, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
