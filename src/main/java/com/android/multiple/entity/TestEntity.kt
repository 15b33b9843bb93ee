/*
 * Carries a single device number string, kept in a var so it can be reassigned after construction.
 */
package com.android.multiple.entity

data class TestEntity(
    var deviceNumber : String
)
