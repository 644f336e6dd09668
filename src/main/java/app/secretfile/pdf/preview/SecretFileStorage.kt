/*
 * Maps a root directory to the secret PDF folder layout. Encrypted PDFs go in secret/pdf,
 * decrypted copies in secret/pdf/temp, and page bitmaps in temp/bitmap and temp/preview. The
 * getters create missing folders before returning, and clearTempBitmap wipes the whole temp tree.
 */
package app.secretfile.pdf.preview

import java.io.File

object SecretFileStorage {

    @Suppress("SameParameterValue")
    private fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteRecursively(it) }
        }
        file.delete()
    }

    fun clearTempBitmap(rootDirectory: File) {
        // This also removes the decrypted PDF copies, not only bitmaps, because they share the
        // temp folder.
        deleteRecursively(File("$rootDirectory/secret/pdf/temp"))
    }

    //디코딩 파일을 저장하는
    fun getDecryptedPdfFileObject(rootDirectory: File, fileName: String): File {
        val folderDir = File("$rootDirectory/secret/pdf/temp")
        if (!folderDir.exists())
            folderDir.mkdirs()
        return File("$folderDir/$fileName")
    }

    fun getEncryptedPdfFileObject(rootDirectory: File, fileName: String): File {
        val folderDir = File("$rootDirectory/secret/pdf")
        if (!folderDir.exists())
            folderDir.mkdirs()
        return File("$folderDir/$fileName")
    }

    fun getHighQualityBitmapPath(rootDirectory: File): File {
        val folderDir = File("$rootDirectory/secret/pdf/temp/bitmap")
        if (!folderDir.exists())
            folderDir.mkdirs()
        return folderDir
    }

    fun getPreviewBitmapPath(rootDirectory: File): File {
        val folderDir = File("$rootDirectory/secret/pdf/temp/preview")
        if (!folderDir.exists())
            folderDir.mkdirs()
        return folderDir
    }
}
