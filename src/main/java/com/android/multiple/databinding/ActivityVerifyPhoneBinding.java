/*
 * Gives typed access to the four child views of the activity_verify_phone layout: an image view, a
 * button, an edit text and a text view, under a LinearLayoutCompat root. inflate creates the tree
 * and passes it to bind. bind looks each view up by ID and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed AppCompatImageView rather than a button class, so callers get image-view methods on it,
   * plus the click handling every View has.
   */
  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppButton btnCode;

  @NonNull
  public final AppEditText edPhone;

  @NonNull
  public final AppTextView tvDesc;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClear, @NonNull AppButton btnCode,
      @NonNull AppEditText edPhone, @NonNull AppTextView tvDesc) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCode = btnCode;
    this.edPhone = edPhone;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout parameters are not built against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it only when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn_clear, btn_code, ed_phone, tv_desc, and the first miss ends the block. If
    // btn_code and tv_desc were both absent, id holds btn_code's ID and only that one is named.
    missingId: {
      id = R.id.btn_clear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_code;
      AppButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      AppEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityVerifyPhoneBinding((LinearLayoutCompat) rootView, btnClear, btnCode,
          edPhone, tvDesc);
    }
    // id is the ID that failed. Its resource name makes the message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
