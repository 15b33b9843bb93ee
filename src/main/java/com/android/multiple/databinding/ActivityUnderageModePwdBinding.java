/*
 * Gives typed access to eight views of R.layout.activity_underage_mode_pwd: a reset text button,
 * four LinearLayoutCompat containers and three PinView instances. inflate builds the tree from the
 * layout, and bind resolves each child by id, returning a holder only when all eight are present.
 * The fields are final and set at construction, so a holder always refers to the tree it was bound
 * from. Inflating the layout again needs a new holder.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.android.multiple.views.PinView;
import com.me.applibrary.views.AppTextView;

public final class ActivityUnderageModePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnReset;

  /**
   * firstContainer, offContainer, onContainer and secondContainer are separate child groups, each
   * looked up by its own id. None of them is the root, which stays private behind getRoot.
   */
  @NonNull
  public final LinearLayoutCompat firstContainer;

  @NonNull
  public final LinearLayoutCompat offContainer;

  @NonNull
  public final LinearLayoutCompat onContainer;

  @NonNull
  public final PinView pvFirst;

  @NonNull
  public final PinView pvSecond;

  @NonNull
  public final PinView pvUnlock;

  @NonNull
  public final LinearLayoutCompat secondContainer;

  /**
   * Private so that instances come only from bind, which ensures every argument is a view that was
   * found and is non-null.
   */
  private ActivityUnderageModePwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnReset, @NonNull LinearLayoutCompat firstContainer,
      @NonNull LinearLayoutCompat offContainer, @NonNull LinearLayoutCompat onContainer,
      @NonNull PinView pvFirst, @NonNull PinView pvSecond, @NonNull PinView pvUnlock,
      @NonNull LinearLayoutCompat secondContainer) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.firstContainer = firstContainer;
    this.offContainer = offContainer;
    this.onContainer = onContainer;
    this.pvFirst = pvFirst;
    this.pvSecond = pvSecond;
    this.pvUnlock = pvUnlock;
    this.secondContainer = secondContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderageModePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderageModePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_underage_mode_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just added to parent. The lookups search only rootView's
    // subtree, so views elsewhere in parent are never picked up.
    return bind(root);
  }

  @NonNull
  public static ActivityUnderageModePwdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every missing view to one shared exit. For example, if only
    // pv_unlock is missing, six checks pass, the seventh breaks, and the exception reports
    // pv_unlock.
    missingId: {
      id = R.id.btn_reset;
      AppTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayoutCompat firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.off_container;
      LinearLayoutCompat offContainer = ViewBindings.findChildViewById(rootView, id);
      if (offContainer == null) {
        break missingId;
      }

      id = R.id.on_container;
      LinearLayoutCompat onContainer = ViewBindings.findChildViewById(rootView, id);
      if (onContainer == null) {
        break missingId;
      }

      id = R.id.pv_first;
      PinView pvFirst = ViewBindings.findChildViewById(rootView, id);
      if (pvFirst == null) {
        break missingId;
      }

      id = R.id.pv_second;
      PinView pvSecond = ViewBindings.findChildViewById(rootView, id);
      if (pvSecond == null) {
        break missingId;
      }

      id = R.id.pv_unlock;
      PinView pvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (pvUnlock == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayoutCompat secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      return new ActivityUnderageModePwdBinding((LinearLayoutCompat) rootView, btnReset,
          firstContainer, offContainer, onContainer, pvFirst, pvSecond, pvUnlock, secondContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
