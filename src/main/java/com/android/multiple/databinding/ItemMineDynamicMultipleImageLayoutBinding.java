/*
 * Gives typed, final references to the seven required child views of the
 * item_mine_dynamic_multiple_image_layout layout. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and constructs the object
 * only when every lookup succeeds, and it can also wrap a tree inflated elsewhere. The private
 * constructor leaves bind as the only way to get an instance.
 */
package com.android.multiple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.multiple.R;
import com.android.multiple.views.CollapsibleTextView;
import com.me.applibrary.views.AppTextView;

public final class ItemMineDynamicMultipleImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivLikeState;

  @NonNull
  public final AppTextView btnLike;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final LinearLayoutCompat likeContainer;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final CollapsibleTextView tvContent;

  @NonNull
  public final AppTextView tvDate;

  private ItemMineDynamicMultipleImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivLikeState, @NonNull AppTextView btnLike,
      @NonNull AppCompatImageView btnMore, @NonNull LinearLayoutCompat likeContainer,
      @NonNull RecyclerView recyclerImage, @NonNull CollapsibleTextView tvContent,
      @NonNull AppTextView tvDate) {
    this.rootView = rootView;
    this.aivLikeState = aivLikeState;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.likeContainer = likeContainer;
    this.recyclerImage = recyclerImage;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDynamicMultipleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDynamicMultipleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false makes
    // the call return the inflated root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_mine_dynamic_multiple_image_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDynamicMultipleImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id always holds the id
    // being tried, so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.aiv_like_state;
      // findChildViewById returns null when nothing under rootView has this id. A found view of
      // another class fails with ClassCastException at this assignment.
      AppCompatImageView aivLikeState = ViewBindings.findChildViewById(rootView, id);
      if (aivLikeState == null) {
        break missingId;
      }

      id = R.id.btn_like;
      AppTextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.like_container;
      LinearLayoutCompat likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemMineDynamicMultipleImageLayoutBinding((ConstraintLayout) rootView,
          aivLikeState, btnLike, btnMore, likeContainer, recyclerImage, tvContent, tvDate);
    }
    // Example: if aiv_like_state is found but btn_like is not, id is still R.id.btn_like, so the
    // message ends with a name of the form package:id/btn_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
