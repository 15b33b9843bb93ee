/*
 * Wraps a single integer follow status as an immutable value.
 */
package com.android.multiple.entity

data class FollowStateEntity(val followStatus:Int)
