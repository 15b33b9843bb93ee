/*
 * Binds the activity_edit_nickname layout to typed fields: cancel and save buttons, the nickname
 * input and a count text. Callers either inflate through one of the two inflate overloads or pass
 * an already inflated root to bind. Every route ends in bind, which resolves children in
 * declaration order and builds the binding only if each one is found. A missing child ends the
 * search at the labelled block and produces a NullPointerException carrying the resource name of
 * the id last assigned.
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
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnCancel;

  @NonNull
  public final AppTextView btnSave;

  @NonNull
  public final AppEditText etNickname;

  @NonNull
  public final AppTextView tvCount;

  private ActivityEditNicknameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnCancel, @NonNull AppTextView btnSave, @NonNull AppEditText etNickname,
      @NonNull AppTextView tvCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNickname = etNickname;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent. Attaching is
    // done afterwards, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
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

      id = R.id.et_nickname;
      // findChildViewById is generic, so a view with this id but a type other than AppEditText
      // fails the implicit cast with ClassCastException rather than returning null.
      AppEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must receive a view whose top element is a
      // LinearLayoutCompat.
      return new ActivityEditNicknameBinding((LinearLayoutCompat) rootView, btnCancel, btnSave,
          etNickname, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
