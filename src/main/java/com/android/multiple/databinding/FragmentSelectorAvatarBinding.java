/*
 * Binds the fragment_selector_avatar layout, whose LinearLayoutCompat root is exposed both as
 * rootView and as the selectorAvatar field. Alongside it are btnBack, btnJump, a progress bar, the
 * avatar RecyclerView and the step button. inflate creates the tree and calls bind, which checks
 * five child IDs in a fixed order. It throws a NullPointerException naming the first one absent,
 * so a returned binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppTextView;

public final class FragmentSelectorAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppTextView btnJump;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerAvatar;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat selectorAvatar;

  @NonNull
  public final AppButton step;

  private FragmentSelectorAvatarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppTextView btnJump,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerAvatar,
      @NonNull LinearLayoutCompat selectorAvatar, @NonNull AppButton step) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJump = btnJump;
    this.progress = progress;
    this.recyclerAvatar = recyclerAvatar;
    this.selectorAvatar = selectorAvatar;
    this.step = step;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectorAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends layout params. The root is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selector_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorAvatarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Lookups go in field order and id is reassigned before each one. With both btn_back and
      // step missing, the error reports btn_back.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      AppTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_avatar;
      RecyclerView recyclerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvatar == null) {
        break missingId;
      }

      // There is no lookup or null check here, because findChildViewById searches only the root's
      // descendants, so this view is taken from rootView directly. id is left unchanged, since
      // this step can fail only with a ClassCastException.
      LinearLayoutCompat selectorAvatar = (LinearLayoutCompat) rootView;

      id = R.id.step;
      AppButton step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      return new FragmentSelectorAvatarBinding((LinearLayoutCompat) rootView, btnBack, btnJump,
          progress, recyclerAvatar, selectorAvatar, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
