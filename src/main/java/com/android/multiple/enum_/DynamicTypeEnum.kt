/*
 * Names the two kinds of dynamic list as enum constants.
 */
package com.android.multiple.enum_

enum class DynamicTypeEnum {
    FOLLOW_LIST, ALL_LIST
}
