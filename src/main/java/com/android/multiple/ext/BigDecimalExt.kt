/*
 * Formats prices and balances from strings or BigDecimal into display strings via DecimalFormat.
 * Null input gives a fixed fallback instead of throwing.
 */
package com.android.multiple.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

//价格格式化
fun formatBigDecimal(number: String?): String {
    // Empty input gives "0", but a non-numeric string makes the BigDecimal constructor throw
    // NumberFormatException.
    if (number.isNullOrEmpty()) return "0"
    val bigDecimal = BigDecimal(number)
    // Pattern "0" drops decimals using DecimalFormat's default HALF_EVEN rounding. For example,
    // 2.5 becomes "2" and 3.5 becomes "4".
    val decimalFormat = DecimalFormat("0")
    return decimalFormat.format(bigDecimal)
}

@JvmName("formatBigDecimalExt")
fun String?.formatBigDecimal(): String = formatBigDecimal(this)

fun formatBigDecimal(number: BigDecimal?): String {
    return number?.let {
        val decimalFormat = DecimalFormat("0")
        decimalFormat.format(it)
    } ?: "0"
}

@JvmName("formatBigDecimalExt")
fun BigDecimal?.formatBigDecimal(): String = formatBigDecimal(this)

fun formatBigDecimal(number: BigDecimal?, pattern: String): String {
    return number?.let {
        val decimalFormat = DecimalFormat(pattern)
        decimalFormat.format(it)
    } ?: "0.00"
}

@JvmName("formatBigDecimalExt")
fun BigDecimal?.formatBigDecimal(pattern: String): String = formatBigDecimal(this, pattern)

fun formatBalance(number: BigDecimal?): String {
    return number?.let {
        val decimalFormat = DecimalFormat("0")
        // FLOOR rounds toward lower values, so 9.99 shows as "9" and the displayed balance is
        // never above the real one.
        decimalFormat.roundingMode = RoundingMode.FLOOR
        decimalFormat.format(it)
    } ?: "0"
}
