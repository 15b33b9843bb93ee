/*
 * Gives typed access to the three child views of the app_title_layout layout: an image view and
 * two text views under a ConstraintLayout root. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind. bind resolves each ID in turn; if any is absent it throws, naming
 * the first missing one.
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
import com.me.applibrary.views.AppTextView;

public final class AppTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseBack;

  @NonNull
  public final AppTextView baseTitle;

  @NonNull
  public final AppTextView tvRight;

  private AppTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseBack, @NonNull AppTextView baseTitle,
      @NonNull AppTextView tvRight) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseTitle = baseTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it only on request, and a null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is base_back, base_title, tv_right. The first null breaks out with id left at that ID;
    // for example, if only tv_right is absent, the first two lookups succeed and tv_right is
    // named.
    missingId: {
      id = R.id.base_back;
      AppCompatImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      id = R.id.base_title;
      AppTextView baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only if all three views were found. A root other than ConstraintLayout throws
      // ClassCastException at this cast.
      return new AppTitleLayoutBinding((ConstraintLayout) rootView, baseBack, baseTitle, tvRight);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
