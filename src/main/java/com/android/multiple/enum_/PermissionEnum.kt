/*
 * Names four permission kinds as enum constants.
 */
package com.android.multiple.enum_

enum class PermissionEnum {
    CHAT, DYNAMIC, IMAGE_WALL, REAL_AUTH
}
