/*
 * Binds the activity_complete_user layout, a ConstraintLayout root containing one
 * FragmentContainerView, to typed fields. inflate creates the views and hands the root to bind.
 * bind looks up the container by id and throws, naming user_info_container, if it is absent.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;

public final class ActivityCompleteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView userInfoContainer;

  private ActivityCompleteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView userInfoContainer) {
    this.rootView = rootView;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView below attaches when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_info_container;
      FragmentContainerView userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a tree with another root type fails with
      // a ClassCastException after the lookup succeeds.
      return new ActivityCompleteUserBinding((ConstraintLayout) rootView, userInfoContainer);
    }
    // The failing id is turned into its resource name so the message reads
    // package:id/user_info_container rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
