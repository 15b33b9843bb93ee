/*
 * Names the two login kinds as enum constants.
 */
package com.android.multiple.enum_

enum class LoginTypeEnum {
    WX_LOGIN, QQ_LOGIN
}
