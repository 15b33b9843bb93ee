/*
 * Gives typed access to the single child view of the custom_collapsible_textview_layout layout, an
 * AppTextView under a LinearLayoutCompat root. inflate creates the tree and calls bind. bind finds
 * that one view by ID and throws, naming the ID, if it is absent.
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

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class CustomCollapsibleTextviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView mCollapsibleTextView;

  private CustomCollapsibleTextviewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView mCollapsibleTextView) {
    this.rootView = rootView;
    this.mCollapsibleTextView = mCollapsibleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCollapsibleTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCollapsibleTextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only on request, and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.custom_collapsible_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCollapsibleTextviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a failure always leaves id at mCollapsibleTextView's ID, so the
    // exception always names that view.
    missingId: {
      id = R.id.mCollapsibleTextView;
      AppTextView mCollapsibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsibleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayoutCompat. It runs
      // only after the child was found.
      return new CustomCollapsibleTextviewLayoutBinding((LinearLayoutCompat) rootView,
          mCollapsibleTextView);
    }
    // Resolves the ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
