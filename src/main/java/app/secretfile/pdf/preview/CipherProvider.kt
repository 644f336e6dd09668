/*
 * Creates AES ciphers and the name strings used to find encrypted PDF data: a CFB8 cipher for
 * bitmap files and a CBC cipher without padding for the PDF file.
 */
package app.secretfile.pdf.preview

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CipherProvider {

    /**
     * Example: fileName "doc.pdf" and index 3 give "doc.pdf_3".
     */
    fun getBitmapName(fileName: String, index: Int): String {
        return "${fileName}_$index"
    }

    fun getKeyForUpdatedAt(fileName: String): String {
        return "secret_file_pdf_$fileName"
    }

    /***
     * CFB8 방식
     */
    fun createBitmapCipher(key: String, iv: String, mode: Int): Cipher {
        // The byte length of the key string picks the AES key size (16, 24 or 32 bytes), and the
        // IV must encode to 16 bytes; other lengths make init throw.
        val keySpec = SecretKeySpec(key.toByteArray(charset("utf-8")), "AES")
        // CFB8 gives one output byte per input byte, so a 256-byte slice stays 256 bytes and needs
        // no padding.
        val cipher = Cipher.getInstance("AES/CFB8/NoPadding")
        val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset("utf-8")))
        cipher.init(mode, keySpec, ivParameterSpec)
        return cipher
    }

    fun createCipher(key: String, iv: String, mode: Int): Cipher {
        // Unlike createBitmapCipher, the key and IV here are encoded with the platform default
        // charset.
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        // With NoPadding, the input given to doFinal must be a multiple of the 16-byte AES block.
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        val ivParameterSpec = IvParameterSpec(iv.toByteArray())
        cipher.init(mode, keySpec, ivParameterSpec)
        return cipher
    }
}
