/*
 * Binds the two views of fragment_conversation_list, a RecyclerView and a SmartRefreshLayout,
 * together with the LinearLayoutCompat root. inflate loads the layout and hands its root to bind.
 * bind finds both ids in order and then builds the binding, or throws naming the first id it could
 * not find.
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

public final class FragmentConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerConversation;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentConversationListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerConversation, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerConversation = recyclerConversation;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.recycler_conversation;
      RecyclerView recyclerConversation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConversation == null) {
        break missingId;
      }

      // The same R.id.refresh constant is looked up by other bindings. The search covers only
      // views under this rootView, so it finds this layout's view.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentConversationListBinding((LinearLayoutCompat) rootView,
          recyclerConversation, refresh);
    }
    // For example, if recycler_conversation is present but refresh is not, id is R.id.refresh when
    // the break happens, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
