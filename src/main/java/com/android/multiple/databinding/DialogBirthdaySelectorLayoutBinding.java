/*
 * Collects the views of dialog_birthday_selector_layout into one object: five WheelView columns, a
 * LinearLayout container and two text views. Callers obtain it from an inflate overload, which
 * inflates the layout and delegates to bind, or by calling bind directly on an existing tree. bind
 * fetches all nine children before constructing, so the fields are never null once an instance is
 * returned; the first absent child stops the process with a NullPointerException carrying its
 * resource name. getRoot returns the top-level LinearLayoutCompat that holds them all.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.contrarywind.view.WheelView;
import com.me.applibrary.views.AppTextView;

public final class DialogBirthdaySelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * Unlike the other children this is a plain LinearLayout; the lookup's assignment enforces that
   * type.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final AppTextView tvCancel;

  @NonNull
  public final AppTextView tvComplete;

  @NonNull
  public final WheelView year;

  private DialogBirthdaySelectorLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull AppTextView tvCancel, @NonNull AppTextView tvComplete, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdaySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against one and the
    // tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdaySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make suitable layout params for the root, while
    // attaching stays false so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.dialog_birthday_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdaySelectorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Checks run alphabetically by field, from day to year; a layout missing both hour and year
      // stops at hour, the second check, and year is never looked up.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // findChildViewById is generic, so if the view with this id is not a LinearLayout the
      // failure is a ClassCastException at this assignment, not a null.
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // All nine views are known non-null here; the cast makes a root of any type other than
      // LinearLayoutCompat throw ClassCastException.
      return new DialogBirthdaySelectorLayoutBinding((LinearLayoutCompat) rootView, day, hour, min,
          month, second, timepicker, tvCancel, tvComplete, year);
    }
    // id still holds the value set just before the failing lookup, which turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
