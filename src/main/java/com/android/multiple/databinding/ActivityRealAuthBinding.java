/*
 * Binds the activity_real_auth layout's root and its three required children, a button and two
 * edit texts, to typed fields. inflate builds the tree and passes it to bind, which looks up each
 * child by id and builds the binding only when all three are present.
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
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;

public final class ActivityRealAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppButton btnStep;

  @NonNull
  public final AppEditText etIdentityNumber;

  @NonNull
  public final AppEditText etName;

  private ActivityRealAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppButton btnStep, @NonNull AppEditText etIdentityNumber,
      @NonNull AppEditText etName) {
    this.rootView = rootView;
    this.btnStep = btnStep;
    this.etIdentityNumber = etIdentityNumber;
    this.etName = etName;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_auth, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_step;
      AppButton btnStep = ViewBindings.findChildViewById(rootView, id);
      if (btnStep == null) {
        break missingId;
      }

      id = R.id.et_identity_number;
      AppEditText etIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view of another class throws
      // ClassCastException.
      return new ActivityRealAuthBinding((LinearLayoutCompat) rootView, btnStep, etIdentityNumber,
          etName);
    }
    // The error names the first missing view in lookup order: if btn_step exists but
    // et_identity_number does not, the message reports et_identity_number and et_name is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
