/*
 * Binds R.layout.activity_system_msg_list to a holder that keeps its RecyclerView and
 * SmartRefreshLayout children. inflate builds the view tree and hands it to bind. bind resolves
 * recycler_message and then refresh, and either returns a holder whose fields are all non-null or
 * throws. The root must be a LinearLayoutCompat, because bind casts it without a check.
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

public final class ActivitySystemMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivitySystemMsgListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerMessage, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerMessage = recyclerMessage;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the layout params declared on the XML root, so use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the first missing child.
    // For example, if recycler_message is found but refresh is absent, the exception names
    // refresh.
    missingId: {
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

      return new ActivitySystemMsgListBinding((LinearLayoutCompat) rootView, recyclerMessage,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
