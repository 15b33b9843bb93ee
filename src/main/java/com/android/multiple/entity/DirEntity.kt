/*
 * Immutable value pairing an integer code with a remark and a URL string.
 */
package com.android.multiple.entity

data class DirEntity(val code:Int,val remark:String,val url:String)
