/*
 * Maps a page position to decrypted image bytes, and is run on the io thread by SecretImageLoader.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import app.secretfile.pdf.preview.CipherProvider
import app.secretfile.pdf.preview.PdfBitmapCrypto
import app.secretfile.pdf.preview.SecretFileStorage
import io.reactivex.functions.Function
import java.io.File

class DecryptBitmapMapper(private val loader :SecretImageLoader): Function<Int, ByteArray> {
    override fun apply(position: Int): ByteArray {
        val info = loader.source
        val dir = SecretFileStorage.getHighQualityBitmapPath(info.fileDir)
        // Builds the path where the high-quality decrypted copy of this page would be cached, then
        // only checks whether that file exists.
        val fileName = CipherProvider.getBitmapName(info.fileName,position)
        val file = File(dir, fileName)
        val needDecrypt = !file.exists()//복호화한 캐시 파일이 있는 경우면 또 복호화 할 필요 없음
        return PdfBitmapCrypto.getDecryptBitmapByteArray(
                info.fileDir,
                info.fileName,
                position,
                needDecrypt)
    }

}
