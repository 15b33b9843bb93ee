/*
 * Binds the activity_bind_bank_card layout, a LinearLayoutCompat root with a text view, a submit
 * button and four AppEditText inputs, to public final fields. inflate turns the layout resource
 * into views and calls bind, which resolves every child by id in a fixed order. It builds the
 * binding only when all six are present; otherwise it throws, naming the first absent id.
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
import com.me.applibrary.views.AppTextView;

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppTextView btnBank;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final AppEditText etBankAddress;

  @NonNull
  public final AppEditText etBankId;

  @NonNull
  public final AppEditText etNickname;

  @NonNull
  public final AppEditText etPhone;

  private ActivityBindBankCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppTextView btnBank, @NonNull AppButton btnSubmit,
      @NonNull AppEditText etBankAddress, @NonNull AppEditText etBankId,
      @NonNull AppEditText etNickname, @NonNull AppEditText etPhone) {
    this.rootView = rootView;
    this.btnBank = btnBank;
    this.btnSubmit = btnSubmit;
    this.etBankAddress = etBankAddress;
    this.etBankId = etBankId;
    this.etNickname = etNickname;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single failure exit: any null lookup breaks out with id still
    // holding the searched id, for example R.id.et_bank_id when that field is absent.
    missingId: {
      id = R.id.btn_bank;
      AppTextView btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // The declared type comes from inference on findChildViewById, so a view with this id but of
      // another class fails with a ClassCastException rather than being treated as missing.
      AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bank_address;
      AppEditText etBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_id;
      AppEditText etBankId = ViewBindings.findChildViewById(rootView, id);
      if (etBankId == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      AppEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      return new ActivityBindBankCardBinding((LinearLayoutCompat) rootView, btnBank, btnSubmit,
          etBankAddress, etBankId, etNickname, etPhone);
    }
    // getResourceName converts the numeric id to a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
