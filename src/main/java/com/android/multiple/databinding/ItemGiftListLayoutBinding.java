/*
 * Binds the children of the item_gift_list_layout resource to typed, final fields, on a layout
 * whose root is a LinearLayoutCompat rather than a ConstraintLayout. inflate creates the view and
 * passes it to bind. bind requires four children, an icon image view, an inner LinearLayoutCompat
 * and two AppTextViews, before calling the private constructor. If any is absent, it throws a
 * NullPointerException naming the missing id.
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

public final class ItemGiftListLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts to it. A root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivGiftIcon;

  /**
   * A separate view from rootView even though both are LinearLayoutCompat. bind finds it by the
   * gift_item_container id, not by type.
   */
  @NonNull
  public final LinearLayoutCompat giftItemContainer;

  @NonNull
  public final AppTextView tvGiftAmount;

  @NonNull
  public final AppTextView tvGiftName;

  private ItemGiftListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivGiftIcon, @NonNull LinearLayoutCompat giftItemContainer,
      @NonNull AppTextView tvGiftAmount, @NonNull AppTextView tvGiftName) {
    this.rootView = rootView;
    this.aivGiftIcon = aivGiftIcon;
    this.giftItemContainer = giftItemContainer;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the inflated item, not parent, while parent still
    // shapes its layout params. The optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id. For example, with gift_item_container missing, aiv_gift_icon is
   * found first, then the second lookup breaks and the message names gift_item_container.
   */
  @NonNull
  public static ItemGiftListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aiv_gift_icon;
      AppCompatImageView aivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (aivGiftIcon == null) {
        break missingId;
      }

      id = R.id.gift_item_container;
      LinearLayoutCompat giftItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      AppTextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new ItemGiftListLayoutBinding((LinearLayoutCompat) rootView, aivGiftIcon,
          giftItemContainer, tvGiftAmount, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
