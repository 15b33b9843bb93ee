/*
 * Immutable record of one bank's icon, key and name, compared by value.
 */
package com.android.multiple.entity

data class BankConfigEntity(//银行图标
    val bankIcon: String,
    //银行标识符
    val bankKey: String,
    //银行名称
    val bankName: String
)
