/*
 * Turns strings into Base64 AES text and back, using a 32-byte key built from the key string by
 * getSecretKey. encrypt can gzip the UTF-8 bytes first, then fills them with zero bytes to a
 * 16-byte multiple and encrypts with NoPadding. decrypt Base64-decodes the input, decrypts it with
 * PKCS7 padding removal and reads the result as UTF-8. Both print the stack trace and return null
 * on any exception, and compress is a standalone gzip helper.
 */
package com.ralmedex.stone.utils

import java.nio.charset.Charset
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Base64
import org.apache.commons.io.output.ByteArrayOutputStream

object AESUtil {

    private const val EncryptAlg: String = "AES"
    private const val Encode = "UTF-8"
    private const val Key_Encode = "UTF-8"
    /**
     * Only decrypt uses this mode; encrypt asks for NoPadding instead.
     */
    private const val Cipher_Mode = "AES/ECB/PKCS7Padding"//加密模式
    /**
     * Key length in bytes; 32 bytes selects AES-256.
     */
    private const val Secret_Key_Size = 32

    fun decrypt(content: String, key: String): String? {
        return try {
            val encryptedBytes: ByteArray = Base64.decodeBase64(content.toByteArray())
            val cipher: Cipher = Cipher.getInstance(Cipher_Mode)
            val secretKey: ByteArray = getSecretKey(key)
            val secretKeySpec: SecretKeySpec = SecretKeySpec(secretKey, EncryptAlg)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
            // doFinal throws when the ciphertext length or its final padding bytes do not fit
            // PKCS7, and the catch below then turns that into null.
            val decryptBytes: ByteArray = cipher.doFinal(encryptedBytes)
            String(decryptBytes, Charset.forName(Encode))
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    fun encrypt(secretKey: String, content: String, gzip: Boolean = true): String? {
        return try {
            val raw: ByteArray = getSecretKey(secretKey)
            val cipher: Cipher = Cipher.getInstance("AES/ECB/NoPadding")
            var contentBytes = content.toByteArray()
            // Compression runs before the fill, so the ciphertext covers the gzip stream plus any
            // trailing zero bytes.
            if (gzip) {
                val out = ByteArrayOutputStream()
                GZIPOutputStream(out).use { it.write(contentBytes) }
                contentBytes = out.toByteArray()
            }
            // NoPadding needs whole 16-byte blocks. For example, 20 bytes become copyOf(20 + 12) =
            // 32, with 12 zero bytes at the end. Input that is already aligned is left unchanged.
            if (contentBytes.size % 16 != 0) {
                contentBytes = contentBytes.copyOf(contentBytes.size + (16 - contentBytes.size % 16))
            }
            val key = SecretKeySpec(raw, EncryptAlg)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // encodeBase64 yields ASCII bytes, so reading them as UTF-8 gives the Base64 text
            // unchanged.
            val encryptBytes = Base64.encodeBase64(cipher.doFinal(contentBytes))
            String(encryptBytes, Charset.forName(Encode))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 使用GZip进行压缩
     * @param str 压缩的文本
     */
    fun compress(str: String) : ByteArray {
        // If writing fails, the exception is only printed and whatever bytes already reached os
        // are returned.
        val os = ByteArrayOutputStream()
        try {
            val gos = GZIPOutputStream(os)
            gos.write(str.toByteArray())
            // Closing writes the gzip trailer, so reading os before close would give an incomplete
            // stream.
            gos.close()
        }catch (e: Exception){
            e.printStackTrace()
        }

        return os.toByteArray()
    }

    private fun getSecretKey(key: String) : ByteArray{
        // The key is always exactly 32 bytes: bytes beyond 32 are dropped and a shorter key is
        // filled with the byte value 32. For example, "abc" gives 3 key bytes followed by 29 bytes
        // of 32.
        val returnKey = ByteArray(Secret_Key_Size)
        val bytes: ByteArray = key.toByteArray(charset = Charset.forName(Key_Encode))
        for (i in 0 until Secret_Key_Size){
            returnKey[i] = if (i < bytes.size) bytes[i] else Secret_Key_Size.toByte()
        }
        return returnKey
    }
}
