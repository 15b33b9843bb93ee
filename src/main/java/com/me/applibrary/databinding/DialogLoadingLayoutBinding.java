/*
 * Wraps the loading dialog layout, giving typed access to its root ConstraintLayout, its
 * PAGImageView and its ProgressBar. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind looks up each child by ID and builds the binding only when every lookup
 * succeeds.
 */
package com.me.applibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.me.applibrary.R;

import org.libpag.PAGImageView;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView pagLoad;

  @NonNull
  public final ProgressBar progress;

  private DialogLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView pagLoad, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.pagLoad = pagLoad;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, so bind
    // always receives the layout's own root even when the caller asks to attach.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload passes
      // null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID it searched
    // for, so the error below names the missing view.
    missingId: {
      id = R.id.pag_load;
      PAGImageView pagLoad = ViewBindings.findChildViewById(rootView, id);
      if (pagLoad == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new DialogLoadingLayoutBinding((ConstraintLayout) rootView, pagLoad, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name turns the numeric ID into a readable name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
