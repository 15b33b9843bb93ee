/*
 * Holds typed references to the views of the activity_edit_user_info layout: an image for changing
 * the avatar, a circular avatar and five CustomSettingView rows for birthday, gender, label,
 * nickname and signature. Instances come only from bind, which the inflate overloads call after
 * inflating. bind resolves each child below the root in field order, and a single missing child
 * aborts construction with a NullPointerException naming its id. Once built, every field is final
 * and non-null, so callers can use them without checks.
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
import com.android.multiple.views.CircleImageView;
import com.android.multiple.views.CustomSettingView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivChangeAvatar;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CustomSettingView userBirthday;

  @NonNull
  public final CustomSettingView userGender;

  @NonNull
  public final CustomSettingView userLabel;

  @NonNull
  public final CustomSettingView userNickname;

  @NonNull
  public final CustomSettingView userSignature;

  private ActivityEditUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivChangeAvatar, @NonNull CircleImageView civAvatar,
      @NonNull CustomSettingView userBirthday, @NonNull CustomSettingView userGender,
      @NonNull CustomSettingView userLabel, @NonNull CustomSettingView userNickname,
      @NonNull CustomSettingView userSignature) {
    this.rootView = rootView;
    this.aivChangeAvatar = aivChangeAvatar;
    this.civAvatar = civAvatar;
    this.userBirthday = userBirthday;
    this.userGender = userGender;
    this.userLabel = userLabel;
    this.userNickname = userNickname;
    this.userSignature = userSignature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both aiv_change_avatar and civ_avatar are missing, only
      // aiv_change_avatar is reported, because the first failure breaks out of the block.
      id = R.id.aiv_change_avatar;
      AppCompatImageView aivChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aivChangeAvatar == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // The five rows share the type CustomSettingView, so ids swapped between rows in the layout
      // pass these checks unnoticed. Only an absent id or a view of another type is detected.
      id = R.id.user_birthday;
      CustomSettingView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_gender;
      CustomSettingView userGender = ViewBindings.findChildViewById(rootView, id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.user_label;
      CustomSettingView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      CustomSettingView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_signature;
      CustomSettingView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind needs a LinearLayoutCompat root even though the
      // children were all found.
      return new ActivityEditUserInfoBinding((LinearLayoutCompat) rootView, aivChangeAvatar,
          civAvatar, userBirthday, userGender, userLabel, userNickname, userSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
