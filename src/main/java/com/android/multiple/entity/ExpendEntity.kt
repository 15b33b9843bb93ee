/*
 * Three expenditure totals for coin, diamond and integral, each kept as a string.
 */
package com.android.multiple.entity

data class ExpendEntity(val coinExpendTotal:String,val diamondExpendTotal:String,val integralExpendTotal:String)
