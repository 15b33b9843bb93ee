/*
 * Holds expense and income data together; either part may be null.
 */
package com.android.multiple.entity

data class IncomeTotalEntity(
         val expendData: ExpendEntity?,
         val incomeData: IncomeEntity?
)
