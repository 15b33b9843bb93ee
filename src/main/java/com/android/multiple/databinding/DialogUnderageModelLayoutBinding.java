/*
 * Binds dialog_underage_model_layout to a ConstraintLayout root holding an AppCompatImageView, an
 * AppButton and an AppTextView. Either inflate overload inflates the resource and returns through
 * bind, which finds the three children by id in a fixed order. A binding is constructed only when
 * all three exist; otherwise bind throws a NullPointerException carrying the resource name of the
 * first id that was missing.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class DialogUnderageModelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivUnderageImage;

  @NonNull
  public final AppButton button;

  @NonNull
  public final AppTextView tvEnterUnderage;

  private DialogUnderageModelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivUnderageImage, @NonNull AppButton button,
      @NonNull AppTextView tvEnterUnderage) {
    this.rootView = rootView;
    this.aivUnderageImage = aivUnderageImage;
    this.button = button;
    this.tvEnterUnderage = tvEnterUnderage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnderageModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnderageModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the addView below attaches
    // instead and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_underage_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnderageModelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.aiv_underage_image;
      AppCompatImageView aivUnderageImage = ViewBindings.findChildViewById(rootView, id);
      if (aivUnderageImage == null) {
        break missingId;
      }

      // Each found view is cast to its field type on assignment, so a view of another type under
      // this id throws ClassCastException.
      id = R.id.button;
      AppButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_enter_underage;
      AppTextView tvEnterUnderage = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterUnderage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogUnderageModelLayoutBinding((ConstraintLayout) rootView, aivUnderageImage,
          button, tvEnterUnderage);
    }
    // If aiv_underage_image is absent, the message ends with that id's resource name and button is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
