/*
 * Binds the activity_black_list layout, a LinearLayoutCompat root holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate creates the views and passes the root to bind,
 * which requires both children to be present and otherwise throws, naming the missing one.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerBlacklist;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityBlackListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerBlacklist, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerBlacklist = recyclerBlacklist;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_blacklist is absent, the block exits at once with id set to it, so refresh is
    // not looked up and the message names recycler_blacklist.
    missingId: {
      id = R.id.recycler_blacklist;
      RecyclerView recyclerBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBlacklist == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed.
      return new ActivityBlackListBinding((LinearLayoutCompat) rootView, recyclerBlacklist,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
