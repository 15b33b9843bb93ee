/*
 * Wraps a single Int, identityOauth, as an immutable value with generated equality.
 */
package com.android.multiple.entity

data class RealAuthResultEntity(
    val identityOauth: Int
)
