/*
 * Binds the activity_complete_user_info layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds eight child views by resource ID and throws if any is
 * absent. The finished object keeps the root and one final reference per child, so callers reach
 * each view without further lookups, and nothing in it changes after construction.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppTextView;

public final class ActivityCompleteUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivLeft;

  @NonNull
  public final AppCompatImageView aivRight;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final LinearLayoutCompat btnEnter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppTextView tvResult;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Private, so every instance comes from bind, and all eight views are known to be non-null
   * before they are stored.
   */
  private ActivityCompleteUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivLeft, @NonNull AppCompatImageView aivRight,
      @NonNull AppCompatImageView background, @NonNull LinearLayoutCompat btnEnter,
      @NonNull Guideline guideline, @NonNull ProgressBar progress, @NonNull AppTextView tvResult,
      @NonNull AppTextView tvTitle) {
    this.rootView = rootView;
    this.aivLeft = aivLeft;
    this.aivRight = aivRight;
    this.background = background;
    this.btnEnter = btnEnter;
    this.guideline = guideline;
    this.progress = progress;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root. Attaching is done by addView below, so bind always receives the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_complete_user_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set, which skips the return and
    // reaches the throw. Order matters for the message: if aiv_left and tv_title are both absent,
    // only aiv_left is named.
    missingId: {
      id = R.id.aiv_left;
      AppCompatImageView aivLeft = ViewBindings.findChildViewById(rootView, id);
      if (aivLeft == null) {
        break missingId;
      }

      id = R.id.aiv_right;
      AppCompatImageView aivRight = ViewBindings.findChildViewById(rootView, id);
      if (aivRight == null) {
        break missingId;
      }

      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      LinearLayoutCompat btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityCompleteUserInfoBinding((LinearLayoutCompat) rootView, aivLeft, aivRight,
          background, btnEnter, guideline, progress, tvResult, tvTitle);
    }
    // Converts the numeric ID to its package:type/entry name, such as one ending in :id/tv_result,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
