/*
 * Event object carrying a single mutable CustomAvatarEntity.
 */
package com.android.multiple.event

import com.android.multiple.entity.CustomAvatarEntity

data class CustomAvatarEvent(
    var avatar: CustomAvatarEntity
)
