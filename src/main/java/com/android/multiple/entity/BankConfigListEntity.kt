/*
 * Wraps a list of bank configurations in one immutable data object.
 */
package com.android.multiple.entity

data class BankConfigListEntity(
    val bankConfigList : List<BankConfigEntity>
)
