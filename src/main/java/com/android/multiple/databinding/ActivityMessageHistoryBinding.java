/*
 * Binds the message-history layout: a LinearLayoutCompat root holding a cancel text view, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the view tree and bind resolves each
 * child by id. If any child is absent, bind throws a NullPointerException naming it rather than
 * returning a partial holder.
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

public final class ActivityMessageHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnCancel;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMessageHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnCancel, @NonNull RecyclerView recyclerHistory,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerHistory = recyclerHistory;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching step is done separately so the holder is built the same way whether or not the
    // view is added to parent. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_message_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup exits this block with id still holding the failing view's id, which is
    // then turned into a resource name for the message.
    missingId: {
      id = R.id.btn_cancel;
      AppTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      // The id name refresh also appears in the message-list binding. Each search is limited to
      // its own root, so the shared name does not mix the two layouts.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayoutCompat.
      return new ActivityMessageHistoryBinding((LinearLayoutCompat) rootView, btnCancel,
          recyclerHistory, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
