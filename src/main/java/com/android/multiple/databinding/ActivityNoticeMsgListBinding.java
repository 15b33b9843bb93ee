/*
 * Binds the notice list layout, giving callers its RecyclerView and SmartRefreshLayout as typed,
 * non-null fields. The inflate overloads inflate the layout and hand its root to bind, which looks
 * up both ids and then either constructs the binding or throws, naming the first id it could not
 * find.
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

public final class ActivityNoticeMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerNotice;

  /**
   * Both views are looked up directly from the root, so bind does not check whether one is nested
   * inside the other.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityNoticeMsgListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerNotice, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerNotice = recyclerNotice;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true it must
   * be non-null or addView throws.
   */
  @NonNull
  public static ActivityNoticeMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMsgListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.recycler_notice;
      RecyclerView recyclerNotice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotice == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayoutCompat or this
      // cast throws.
      return new ActivityNoticeMsgListBinding((LinearLayoutCompat) rootView, recyclerNotice,
          refresh);
    }
    // Example: if recycler_notice exists but refresh does not, id equals R.id.refresh at the
    // break, so the message names refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
