/*
 * Immutable record of one image: its id, URL and integer audit status.
 */
package com.android.multiple.entity

data class UserImageEntity(val imageId: String, val imageUrl: String, val auditStatus: Int);
