/*
 * Hashes strings into uppercase hexadecimal text. The SHA variants go through MessageDigest on the
 * UTF-8 bytes of the input, and CRC32 is formatted as eight hex digits.
 */
package com.peldenix.gdny.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.zip.CRC32

object HashHelper {

    @Throws(NoSuchAlgorithmException::class)
    private fun hashString(type: String, input: String): String {
        val HEX_CHARS = "0123456789ABCDEF"
        val bytes = MessageDigest
                .getInstance(type)
                .digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        // Each byte becomes two hex digits, high nibble first. The 0x0f masks undo sign extension,
        // so byte -1 gives i = -1 and produces "FF".
        bytes.forEach {
            val i = it.toInt()
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }

        return result.toString()
    }

    fun crcString(input: String): String {
        try {
            val crc = CRC32()
            val text = input.toByteArray()
            crc.update(text)
            // crc.value lies between 0 and 2^32-1, and %08X zero-pads it, so a value of 0x1A gives
            // "0000001A". An empty string is returned only if an exception is caught.
            return String.format("%08X", crc.value)
        } catch (e: Exception) {

        }
        return ""
    }

    @Throws(NoSuchAlgorithmException::class)
    fun sha1(input: String) = hashString("SHA-1", input)

    @Throws(NoSuchAlgorithmException::class)
    fun sha256(input: String) = hashString("SHA-256", input)

    @Throws(NoSuchAlgorithmException::class)
    fun sha512(input: String) = hashString("SHA-512", input)

}
