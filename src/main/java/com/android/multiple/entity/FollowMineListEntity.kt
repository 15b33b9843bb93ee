/*
 * One page of FollowEntity items, with index, page count, page size and total count.
 */
package com.android.multiple.entity

import unnamed.FollowEntity

data class FollowMineListEntity(
    val index: Int,
    val list: List<FollowEntity>,
    val pages: Int,
    val size: Int,
    val total: Int
)
