/*
 * Binds the gift-number popup layout, whose LinearLayoutCompat root contains a RecyclerView and a
 * text view for a custom number. The inflate overloads differ only in parent handling and both
 * finish in bind. bind resolves the two children in order and throws a NullPointerException naming
 * the missing id rather than build a binding with a null field. Callers then reach the children
 * through the public final fields.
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
import com.me.applibrary.views.AppTextView;

public final class PopupGiftNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerNumber;

  @NonNull
  public final AppTextView tvCustomNumber;

  private PopupGiftNumberLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerNumber, @NonNull AppTextView tvCustomNumber) {
    this.rootView = rootView;
    this.recyclerNumber = recyclerNumber;
    this.tvCustomNumber = tvCustomNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, and the attach happens below only on request. A true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.popup_gift_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftNumberLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recycler_number is checked first, so when both views are absent the message names it rather
    // than tv_custom_number. A break skips the return and continues at the error path, with id set
    // to the id that failed.
    missingId: {
      id = R.id.recycler_number;
      RecyclerView recyclerNumber = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNumber == null) {
        break missingId;
      }

      id = R.id.tv_custom_number;
      AppTextView tvCustomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNumber == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException.
      return new PopupGiftNumberLayoutBinding((LinearLayoutCompat) rootView, recyclerNumber,
          tvCustomNumber);
    }
    // For example, a missing tv_custom_number gives the message "Missing required view with ID: "
    // followed by a name of the form package:id/tv_custom_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
