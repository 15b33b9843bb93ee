/*
 * Binds the three views of the fragment_chat layout, a StatusBarHeightView, a TabLayout and a
 * ViewPager2, to final fields so callers use them without id lookups. Both inflate overloads
 * funnel into bind. bind checks the three ids in order and calls the private constructor only when
 * all are present; otherwise it throws with the first missing id's resource name.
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
import com.android.multiple.views.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabChat;

  @NonNull
  public final ViewPager2 vpChat;

  private FragmentChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StatusBarHeightView statusBar, @NonNull TabLayout tabChat,
      @NonNull ViewPager2 vpChat) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tabChat = tabChat;
    this.vpChat = vpChat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the view only on request; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_chat;
      TabLayout tabChat = ViewBindings.findChildViewById(rootView, id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.vp_chat;
      ViewPager2 vpChat = ViewBindings.findChildViewById(rootView, id);
      if (vpChat == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentChatBinding((LinearLayoutCompat) rootView, statusBar, tabChat, vpChat);
    }
    // For example, if only vp_chat is missing, status_bar and tab_chat are found first, id ends as
    // R.id.vp_chat, and the message reports that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
