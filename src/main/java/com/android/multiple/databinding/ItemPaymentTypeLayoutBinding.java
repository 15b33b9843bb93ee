/*
 * Exposes the item_payment_type_layout tree, rooted at a LinearLayoutCompat, through three final
 * fields: two image views and one name label. inflate creates the tree and calls bind on the root.
 * bind looks up aiv_payment_image, aiv_payment_state and tv_payment_name in order and throws for
 * the first one missing. A returned instance therefore holds all three views.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class ItemPaymentTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivPaymentImage;

  @NonNull
  public final AppCompatImageView aivPaymentState;

  @NonNull
  public final AppTextView tvPaymentName;

  private ItemPaymentTypeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivPaymentImage, @NonNull AppCompatImageView aivPaymentState,
      @NonNull AppTextView tvPaymentName) {
    this.rootView = rootView;
    this.aivPaymentImage = aivPaymentImage;
    this.aivPaymentState = aivPaymentState;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, while still letting a
    // non-null parent supply layout params.
    View root = inflater.inflate(R.layout.item_payment_type_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each unsuccessful lookup leaves this labeled block early. id keeps the value that failed,
    // which the error code below reads.
    missingId: {
      id = R.id.aiv_payment_image;
      // The lookup result is typed by this assignment, so a view with this id of another class
      // throws ClassCastException.
      AppCompatImageView aivPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (aivPaymentImage == null) {
        break missingId;
      }

      id = R.id.aiv_payment_state;
      AppCompatImageView aivPaymentState = ViewBindings.findChildViewById(rootView, id);
      if (aivPaymentState == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      AppTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      return new ItemPaymentTypeLayoutBinding((LinearLayoutCompat) rootView, aivPaymentImage,
          aivPaymentState, tvPaymentName);
    }
    // Example: if both image views are found but tv_payment_name is not, the exception names the
    // tv_payment_name resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
