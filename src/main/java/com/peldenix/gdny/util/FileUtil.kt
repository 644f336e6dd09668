/*
 * Creates temporary JPEG files under the app's external cache directory and checks whether the
 * device appears rooted. Both public checks rely on the current external storage state or the file
 * system at call time, and nothing is cached between calls.
 */
package com.peldenix.gdny.util

import android.content.Context
import android.os.Environment

import java.io.File
import java.io.IOException

object FileUtil {

    const val TAG = "FileUtil"

    /**
     * Returns null when external storage is not mounted. Otherwise it creates the img/temp folder
     * under the external cache if missing, then lets createTempFile pick a unique name such as
     * temp123.jpg. Any IOException from createTempFile reaches the caller.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File? {
        if (!isExternalStorageWritable()) {
            return null
        }
        val storageDir = context.getExternalCacheDir().getAbsolutePath() + "/img/temp/"
        val storage = File(storageDir)
        if (!storage.exists()) {
            storage.mkdirs()
        }
        return File.createTempFile(
                "temp",  /* prefix */
                ".jpg",  /* suffix */
                storage /* directory */
        )

    }

    fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            return true
        }
        return false
    }

    private fun createFiles(paths: Array<String>): Array<File?> {
        val files = arrayOfNulls<File>(paths.size)
        for ((i, path) in paths.withIndex())
            files[i] = File(path)

        return files
    }

    /**
     * Null entries are skipped, and only an existing regular file counts, so a directory at a
     * listed path does not match.
     */
    private fun checkRootingFiles(vararg files: File?): Boolean {
        return files.any { it?.exists() == true && it.isFile }
    }

    /**
     * If starting "su" succeeds, this returns true without checking paths. The fixed path list is
     * checked only when exec throws.
     */
    fun isRooting(): Boolean {
        val runResult = try {
            Runtime.getRuntime().exec("su")
            true
        } catch (e: Exception) {
            false
        }

        if (!runResult) {
            val rooting_files = createFiles(
                    arrayOf(
                            "/sbin/su",
                            "/system/su",
                            "/system/bin/su",
                            "/system/sbin/su",
                            "/system/xbin/su",
                            "/data/data/com.noshufou.android.su",
                            "/system/app/SuperUser.apk"
                    )
            )
            return checkRootingFiles(*rooting_files)
        }
        return runResult
    }

}
