/*
 * Pairs a content string with a result id as an immutable value.
 */
package com.android.multiple.entity

data class TestResultEntity(
        val content: String,
        val resultId: String
)
