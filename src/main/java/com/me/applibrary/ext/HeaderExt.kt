/*
 * Saves and reads a timestamp and a salt string in the default MMKV store under fixed keys.
 */
package com.me.applibrary.ext

import com.tencent.mmkv.MMKV

fun saveTimeStamp(time:Long){
    val mmkv = MMKV.defaultMMKV()
    mmkv.encode("time_stamp",time)
}

fun queryTimeStamp():Long{
    val mmkv = MMKV.defaultMMKV()
    // Returns 0 when no timestamp has been saved.
    return mmkv.decodeLong("time_stamp",0)
}

fun saveSalt(salt:String){
    val mmkv = MMKV.defaultMMKV()
    mmkv.encode("request-id",salt)
}

fun querySalt():String?{
    val mmkv = MMKV.defaultMMKV()
    return mmkv.decodeString("request-id")
}
