/*
 * Holds typed references to the nine views of the fragment_basic_info layout, under a
 * LinearLayoutCompat root: an image view, a text view, a date picker, a nickname field, a progress
 * bar, a radio group with two radio buttons, and a button. Callers enter through one of the
 * inflate overloads or through bind. Both inflate paths end in bind, which resolves every id
 * against the given root and only then calls the private constructor. The resulting object never
 * changes, because each field is final and set once. A layout lacking any of the nine ids makes
 * bind throw rather than return a partly filled binding.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.me.applibrary.views.AppButton;
import com.me.applibrary.views.AppEditText;
import com.me.applibrary.views.AppTextView;

public final class FragmentBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView baseBack;

  @NonNull
  public final AppTextView btnJump;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppEditText etNickname;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final RadioGroup rbSex;

  @NonNull
  public final AppButton step;

  /**
   * Private, so a binding exists only after bind has found every view, and all arguments are
   * non-null here.
   */
  private FragmentBasicInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView baseBack, @NonNull AppTextView btnJump,
      @NonNull DatePicker datePicker, @NonNull AppEditText etNickname, @NonNull ProgressBar progress,
      @NonNull AppCompatRadioButton rbFemale, @NonNull AppCompatRadioButton rbMale,
      @NonNull RadioGroup rbSex, @NonNull AppButton step) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.btnJump = btnJump;
    this.datePicker = datePicker;
    this.etNickname = etNickname;
    this.progress = progress;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbSex = rbSex;
    this.step = step;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the view; adding happens separately below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.base_back;
      AppCompatImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      AppTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      AppEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rb_female;
      AppCompatRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      AppCompatRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_sex;
      RadioGroup rbSex = ViewBindings.findChildViewById(rootView, id);
      if (rbSex == null) {
        break missingId;
      }

      id = R.id.step;
      AppButton step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new FragmentBasicInfoBinding((LinearLayoutCompat) rootView, baseBack, btnJump,
          datePicker, etNickname, progress, rbFemale, rbMale, rbSex, step);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // rb_male is absent, base_back through rb_female succeed, id becomes R.id.rb_male, and the
    // message names that resource and no later missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
