/*
 * Binds the user label item: a LinearLayoutCompat root with an icon image and a text view. The
 * inflate methods inflate the label layout and always hand its root to bind. bind needs both
 * children and throws on the first one it cannot find.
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
import com.me.applibrary.views.AppTextView;

public final class ItemUserLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivLabelIcon;

  @NonNull
  public final AppTextView tvLabelContent;

  private ItemUserLabelLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivLabelIcon, @NonNull AppTextView tvLabelContent) {
    this.rootView = rootView;
    this.aivLabelIcon = aivLabelIcon;
    this.tvLabelContent = tvLabelContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the item root and not the parent; attaching
    // to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_user_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the text, so a layout missing both reports aiv_label_icon.
      id = R.id.aiv_label_icon;
      AppCompatImageView aivLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (aivLabelIcon == null) {
        break missingId;
      }

      id = R.id.tv_label_content;
      AppTextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      // Built only when both children exist; the root must be a LinearLayoutCompat or this cast
      // throws ClassCastException.
      return new ItemUserLabelLayoutBinding((LinearLayoutCompat) rootView, aivLabelIcon,
          tvLabelContent);
    }
    // Turns the recorded id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
