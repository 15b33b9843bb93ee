/*
 * Binds the select-give-user popup layout, exposing its single RecyclerView, whose id is
 * recycler_number, next to the ConstraintLayout root. Inflation passes through bind, which fails
 * with a NullPointerException when the RecyclerView cannot be found, so the public field is never
 * null.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;

public final class PopupSelectGiveUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerNumber;

  private PopupSelectGiveUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerNumber) {
    this.rootView = rootView;
    this.recyclerNumber = recyclerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectGiveUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectGiveUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and it is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_give_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectGiveUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break leaves id as R.id.recycler_number, so that is the only id
    // the error message can name.
    missingId: {
      id = R.id.recycler_number;
      RecyclerView recyclerNumber = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNumber == null) {
        break missingId;
      }

      return new PopupSelectGiveUserLayoutBinding((ConstraintLayout) rootView, recyclerNumber);
    }
    // getResourceName turns the id into a package:id/recycler_number style name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
