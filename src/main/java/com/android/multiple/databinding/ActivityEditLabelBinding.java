/*
 * Wraps the view tree of the activity_edit_label layout so callers get typed, non-null references
 * to its cancel and save buttons, label list and count text instead of repeated lookups. Both
 * inflate overloads funnel into bind, and bind is the one place that checks the layout. It finds
 * each child below the given root in a fixed order and passes them to the private constructor. The
 * first missing child stops the search and raises a NullPointerException that names that id's
 * resource. A binding holds no state beyond its final view references.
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

public final class ActivityEditLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnCancel;

  @NonNull
  public final AppTextView btnSave;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final AppTextView tvCount;

  private ActivityEditLabelBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppTextView btnCancel,
      @NonNull AppTextView btnSave, @NonNull LinearLayoutCompat main,
      @NonNull RecyclerView recyclerLabel, @NonNull AppTextView tvCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.main = main;
    this.recyclerLabel = recyclerLabel;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false keeps the view detached and makes inflate
    // return the layout root that bind needs. Attaching happens on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // main is not looked up because it is the root itself, cast. main and getRoot therefore
      // return the same object, and a root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.recycler_label;
      RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityEditLabelBinding((LinearLayoutCompat) rootView, btnCancel, btnSave, main,
          recyclerLabel, tvCount);
    }
    // Reached only through a break, when id holds the lookup that failed. If recycler_label is
    // absent, the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
