/*
 * Encrypts and decrypts strings with AES in CBC mode and carries the cipher bytes as Base64. The
 * public pairs differ only in where the key and IV come from, and MD5 of a trace ID or user ID
 * gives a 16-byte IV or key. Encryption failures throw, while every decryption turns bad input or
 * a wrong key into null.
 */
package com.me.applibrary.utilis

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 接口与消息的AES加解密 (AES/CBC/PKCS5Padding, Base64)
 * 请求: 固定密钥与向量; 响应: 向量取自traceId; 消息: 消息密钥; 支付: 密钥取自用户ID
 */
object EncryptUtils {

    /**
     * The key and IV strings go through toByteArray as UTF-8, so the key must encode to 16, 24 or
     * 32 bytes and the IV to exactly 16.
     */
    private const val KEY = "MfApiKey20230601"
    private const val IV = "MfApiIv202306010"
    private const val MSG_KEY = "MfMsgKey20230601"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    //请求参数加密
    fun encryptAES(data: String): String = encrypt(data, KEY.toByteArray(), IV.toByteArray())

    //请求参数解密(服务端)
    fun decryptAES(data: String): String? = decrypt(data, KEY.toByteArray(), IV.toByteArray())

    //响应数据加密(服务端)
    fun encryptAES(data: String, traceId: String): String = encrypt(data, KEY.toByteArray(), md5(traceId))

    //响应数据解密
    fun decryptAES(data: String, traceId: String): String? = decrypt(data, KEY.toByteArray(), md5(traceId))

    //消息加密
    fun encryptMsgAES(data: String): String? = encrypt(data, MSG_KEY.toByteArray(), IV.toByteArray())

    //消息解密
    fun decryptMsgAES(data: String?): String? = data?.let { decrypt(it, MSG_KEY.toByteArray(), IV.toByteArray()) }

    //支付参数加密
    fun encryptPayAES(json: String, userId: String): String = encrypt(json, md5(userId), IV.toByteArray())

    //支付参数解密(服务端)
    fun decryptPayAES(data: String, userId: String): String? = decrypt(data, md5(userId), IV.toByteArray())

    private fun encrypt(data: String, key: ByteArray, iv: ByteArray): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        // PKCS5 always pads by 1 to 16 bytes. So 5 UTF-8 bytes become 16 and then 24 Base64
        // characters, and 16 bytes become 32 and then 44 characters.
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)))
    }

    private fun decrypt(data: String, key: ByteArray, iv: ByteArray): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            // The basic Base64 decoder rejects line breaks and URL-safe characters, so such input
            // ends in the catch and gives null.
            String(cipher.doFinal(Base64.getDecoder().decode(data)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * MD5 gives 16 bytes for an ID of any length, which fits both an AES-128 key and a CBC IV.
     */
    private fun md5(text: String): ByteArray = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
}
