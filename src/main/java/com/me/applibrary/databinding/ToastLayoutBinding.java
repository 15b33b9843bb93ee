/*
 * Wraps the toast layout, giving typed access to its root LinearLayoutCompat and three children:
 * an AppCompatImageView, an AppCompatTextView and a nested LinearLayoutCompat. Both inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. bind resolves the
 * children in a fixed order and throws on the first one it cannot find.
 */
package com.me.applibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.me.applibrary.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView afvImage;

  @NonNull
  public final AppCompatTextView atvText;

  @NonNull
  public final LinearLayoutCompat llToast;

  private ToastLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView afvImage, @NonNull AppCompatTextView atvText,
      @NonNull LinearLayoutCompat llToast) {
    this.rootView = rootView;
    this.afvImage = afvImage;
    this.atvText = atvText;
    this.llToast = llToast;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the parent shape the layout params, yet
    // still returns the inflated root for bind.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      // A null parent here throws, so callers asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in the order image, text, inner layout, so if several are missing
    // the message reports only the earliest. id is reassigned before each lookup so it always
    // holds the ID of the lookup that failed.
    missingId: {
      id = R.id.afv_image;
      AppCompatImageView afvImage = ViewBindings.findChildViewById(rootView, id);
      if (afvImage == null) {
        break missingId;
      }

      id = R.id.atv_text;
      AppCompatTextView atvText = ViewBindings.findChildViewById(rootView, id);
      if (atvText == null) {
        break missingId;
      }

      id = R.id.ll_toast;
      LinearLayoutCompat llToast = ViewBindings.findChildViewById(rootView, id);
      if (llToast == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayoutCompat; any other root type
      // fails with a ClassCastException.
      return new ToastLayoutBinding((LinearLayoutCompat) rootView, afvImage, atvText, llToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name, which comes from the resources of
    // the root view passed to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
