/*
 * Wraps R.layout.activity_upload_user_image and exposes its back image aiv_back and its
 * RecyclerView recycler_image. Both inflate overloads end in bind, which resolves the two children
 * in order and builds the holder only when both exist. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityUploadUserImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final RecyclerView recyclerImage;

  private ActivityUploadUserImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivBack, @NonNull RecyclerView recyclerImage) {
    this.rootView = rootView;
    this.aivBack = aivBack;
    this.recyclerImage = recyclerImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater drops the root's XML layout params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadUserImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the exception can name the one that failed. If
      // aiv_back is missing, bind stops here with id equal to R.id.aiv_back, and recycler_image is
      // never searched.
      id = R.id.aiv_back;
      AppCompatImageView aivBack = ViewBindings.findChildViewById(rootView, id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      return new ActivityUploadUserImageBinding((LinearLayoutCompat) rootView, aivBack,
          recyclerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
