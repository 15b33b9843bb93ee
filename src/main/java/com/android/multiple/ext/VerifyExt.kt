/*
 * Validates form input with regular expressions: phone number, password, verification code, ID
 * number, amounts and counts. Each check returns false for null or empty input, and each pattern
 * is compiled on every call.
 */
package com.android.multiple.ext

import java.math.BigDecimal
import java.util.regex.Pattern

//验证手机号
fun verifyPhone(mobile: String?): Boolean {
    if (mobile.isNullOrEmpty()) return false
    var data = mobile
    // Spaces are stripped before matching, so "138 0000 0000" passes, but other separators such as
    // dashes make it fail.
    if (mobile.contains(" ")) {
        data = mobile.replace(" ", "")
    }
    // Exactly eleven digits, starting with 1.
    val regex = "^1\\d{10}$"
    return Pattern.compile(regex).matcher(data).matches()
}

@JvmName("verifyPhoneExt")
fun String?.verifyPhone(): Boolean = verifyPhone(this)

//验证密码
fun verifyPassword(password: String?): Boolean {
    if (password.isNullOrEmpty()) return false
    // Three alternatives, each 6 to 20 characters long: letters with digits plus optional symbols;
    // letters and symbols with no digits; or digits and symbols with no letters. Symbols alone
    // fail because every branch needs a letter or a digit.
    val regex =
        "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d\\W_]{6,20}$|^(?=.*[A-Za-z])[A-Za-z\\W_]{6,20}$|^(?=.*\\d)[\\d\\W_]{6,20}$"
    return Pattern.compile(regex).matcher(password).matches()
}

//验证验证码
fun verifyCode(code: String?): Boolean {
    if (code.isNullOrEmpty()) return false
    // Exactly four digits.
    val regex = "^\\d{4}$"
    return Pattern.compile(regex).matcher(code).matches()
}

@JvmName("verifyCodeExt")
fun String?.verifyCode(): Boolean = verifyCode(this)

//验证身份证号
fun verifyId(number: String?): Boolean {
    if (number.isNullOrEmpty()) return false
    // Accepts 15 digits, or 17 digits followed by a digit or X/x. Only length and character set
    // are checked.
    val regex = "^\\d{15}$|^\\d{17}[0-9Xx]$"
    return Pattern.compile(regex).matcher(number).matches()
}

@JvmName("verifyIdExt")
fun String?.verifyId(): Boolean = verifyId(this)

//验证金额
fun verifyAmount(number: String): Boolean {
    if (number.isEmpty()) return false
    // Two to four digits with no leading zero, so 10 through 9999. Single digits such as "5" fail.
    val regex = "^[1-9]\\d{1,3}$"
    return Pattern.compile(regex).matcher(number).matches()
}

//验证提现金额
fun verifyExchange(number: String?, total: BigDecimal?): Boolean {
    if (number.isNullOrEmpty()) return false
    if (total == null) return false
    // A positive whole number with no leading zero, which must also not exceed total. For example,
    // "100" with a total of 99.5 fails.
    val regex = "^[1-9]\\d*$"
    val match = Pattern.compile(regex).matcher(number).matches()
    if (match) {
        return BigDecimal(number) <= total
    }
    return false
}

@JvmName("verifyExchangeExt")
fun String?.verifyExchange(total: BigDecimal?): Boolean = verifyExchange(this, total)

//验证次数
fun verifyCount(number: String?): Boolean {
    if (number.isNullOrEmpty()) return false
    // Any positive whole number of any length with no leading zero. "0" and "01" fail.
    val regex = "^[1-9]\\d*$"
    return Pattern.compile(regex).matcher(number).matches()
}

//兼容空字符串
fun stringIfNull(str: String?): String = str ?: ""

@JvmName("stringIfNullExt")
fun String?.stringIfNull(): String = stringIfNull(this)
