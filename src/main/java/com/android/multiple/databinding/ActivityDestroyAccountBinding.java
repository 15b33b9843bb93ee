/*
 * Binds the activity_destroy_account layout to typed fields: a button, a guideline, a RecyclerView
 * and an edit text, each found under the LinearLayoutCompat root by resource ID. inflate creates
 * the tree and always hands the layout root to bind. bind either returns a fully populated binding
 * or throws, naming the first absent view.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;

/**
 * Fields are final and set once by the private constructor, so a binding always points at one view
 * tree.
 */
public final class ActivityDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnStep;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerReason;

  @NonNull
  public final AppEditText tvReason;

  private ActivityDestroyAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnStep, @NonNull Guideline guideline,
      @NonNull RecyclerView recyclerReason, @NonNull AppEditText tvReason) {
    this.rootView = rootView;
    this.btnStep = btnStep;
    this.guideline = guideline;
    this.recyclerReason = recyclerReason;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_destroy_account, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookup order is btn_step, guideline, recycler_reason, tv_reason. The first null breaks out
    // here, and only that ID is reported, even if later ones are missing too.
    missingId: {
      id = R.id.btn_step;
      AppButton btnStep = ViewBindings.findChildViewById(rootView, id);
      if (btnStep == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recycler_reason;
      RecyclerView recyclerReason = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppEditText tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ActivityDestroyAccountBinding((LinearLayoutCompat) rootView, btnStep, guideline,
          recyclerReason, tvReason);
    }
    // id still holds the failed lookup's ID, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
