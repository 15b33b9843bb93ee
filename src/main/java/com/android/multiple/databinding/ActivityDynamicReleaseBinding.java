/*
 * Binds the activity_dynamic_release layout. inflate builds the tree, and bind finds four children
 * under the LinearLayoutCompat root: an image view, a button, an edit text and a RecyclerView. All
 * four lookups must succeed for a binding to exist, and the first failure aborts bind with the
 * resource name of the missing ID.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;

/**
 * Every view field is final and non-null once constructed, so callers need no null checks.
 */
public final class ActivityDynamicReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final AppButton btnRelease;

  @NonNull
  public final AppEditText etContent;

  @NonNull
  public final RecyclerView recyclerImage;

  private ActivityDynamicReleaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivBack, @NonNull AppButton btnRelease,
      @NonNull AppEditText etContent, @NonNull RecyclerView recyclerImage) {
    this.rootView = rootView;
    this.aivBack = aivBack;
    this.btnRelease = btnRelease;
    this.etContent = etContent;
    this.recyclerImage = recyclerImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only shapes the root's layout
    // params, and addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_dynamic_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReleaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The four lookups run in the order aiv_back, btn_release, et_content, recycler_image. The
    // first null jumps past the return to the throw.
    missingId: {
      id = R.id.aiv_back;
      AppCompatImageView aivBack = ViewBindings.findChildViewById(rootView, id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.btn_release;
      AppButton btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityDynamicReleaseBinding((LinearLayoutCompat) rootView, aivBack, btnRelease,
          etContent, recyclerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
