/*
 * Decrypts stored secret PDFs and encrypts or decrypts their page bitmaps. Only the head of each
 * file is enciphered: the first 2048 bytes of the PDF with the CBC cipher, and the first 256 bytes
 * of each JPEG bitmap with the CFB8 cipher. The remaining bytes are stored as they are.
 * SecretFileStorage supplies all paths.
 */
package app.secretfile.pdf.preview

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.crypto.Cipher

object PdfBitmapCrypto {
    fun createDecryptedPDFFile(fileDir: File, fileName: String, iv: String, key: String): File {
        //암호화 파일 접근
        val encryptedPdfFileObject: File = SecretFileStorage.getEncryptedPdfFileObject(fileDir, fileName)
        // The decrypted copy is written into the temp folder, which clearTempBitmap deletes.
        val decryptedPdfFileObject = SecretFileStorage.getDecryptedPdfFileObject(fileDir, fileName)

        //cipher
        val cipher = CipherProvider.createCipher(key, iv, Cipher.DECRYPT_MODE)

        val buffer = ByteArray(2048)
        val encryptedFileInputStream = FileInputStream(encryptedPdfFileObject)

        // 복호화된 아웃풋
        val decryptedOutputStream = FileOutputStream(decryptedPdfFileObject)

        // 첫 2048 바이트만 복호화하고 나머지는 그대로 복사
        var readCount = encryptedFileInputStream.read(buffer)
        // The whole 2048-byte buffer (128 AES blocks) is decrypted, but only the readCount bytes
        // actually read are written.
        val firstOutput = cipher.doFinal(buffer)
        decryptedOutputStream.write(firstOutput, 0, readCount)
        // Example: for a 10,000-byte file, 2048 bytes are decrypted and the remaining 7,952 are
        // copied unchanged in chunks of up to 2048.
        while (readCount != -1) {
            readCount = encryptedFileInputStream.read(buffer)
            if (readCount == -1)
                break
            else
                decryptedOutputStream.write(buffer, 0, readCount)
        }
        encryptedFileInputStream.close()
        decryptedOutputStream.close()

        return decryptedPdfFileObject
    }

    fun getDecryptBitmapByteArray(fileDir: File, fileName: String, index: Int, isPreview: Boolean): ByteArray {
        // Builds the page file name with CipherProvider.getBitmapName, so "doc.pdf" and page 0
        // give "doc.pdf_0".
        return getDecryptBitmapByteArray(fileDir, CipherProvider.getBitmapName(fileName, index), isPreview)
    }

    /**
     * 1. cipher 복호화 (앞 256 바이트)
     * 2. 나머지와 합친 byte array 반환
     */
    fun getDecryptBitmapByteArray(fileDir: File, fileName: String, isPreview: Boolean): ByteArray {
        val bitmapEncryptionFile = File(if (isPreview) SecretFileStorage.getPreviewBitmapPath(fileDir) else SecretFileStorage.getHighQualityBitmapPath(fileDir), fileName)
        // Uses the same key and IV strings as saveEncryptBitmap. Changing either on one side makes
        // existing files unreadable.
        val cipher = CipherProvider.createBitmapCipher("BITMAP_KEY_16CHR", "BITMAP_IV_16CHRS", Cipher.DECRYPT_MODE)
        val originByteArray = bitmapEncryptionFile.readBytes()
        val decryptBytes = cipher.doFinal(originByteArray.sliceArray(0 until 256))
        // Example: a 30,000-byte file returns 256 decrypted bytes followed by the 29,744 stored
        // bytes, the same length as the file.
        return decryptBytes + originByteArray.sliceArray(256 until originByteArray.size)
    }

    /**
     * 1. cipher 암호화 (앞 256 바이트)
     * 2. 파일로 쓰기
     */
    fun saveEncryptBitmap(fileDir: File, bitmapFileName: String, bitmap: Bitmap, isPreview: Boolean) {
        val bitmapEncryptionFile = File(if (isPreview) SecretFileStorage.getPreviewBitmapPath(fileDir) else SecretFileStorage.getHighQualityBitmapPath(fileDir), bitmapFileName)

        val byteArrayOutputStream = ByteArrayOutputStream()
        // Previews are compressed at JPEG quality 40 and high-quality pages at 100. The bitmap is
        // recycled right after compression, so the caller must not use it after this call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, if (isPreview) 40 else 100, byteArrayOutputStream)
        //메모리 회수를 위해
        bitmap.recycle()

        val originByteArray = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()

        //encrypted
        val encryptedByteArray =
            CipherProvider.createBitmapCipher("BITMAP_KEY_16CHR", "BITMAP_IV_16CHRS", Cipher.ENCRYPT_MODE).doFinal(originByteArray.sliceArray(0 until 256))

        // FileOutputStream truncates an existing file, so saving the same page again replaces it.
        val fileOutputStream = FileOutputStream(bitmapEncryptionFile)
        val finalByteArray = encryptedByteArray + originByteArray.sliceArray(256 until originByteArray.size)
        fileOutputStream.write(finalByteArray)
        fileOutputStream.flush()
        fileOutputStream.close()
    }
}
