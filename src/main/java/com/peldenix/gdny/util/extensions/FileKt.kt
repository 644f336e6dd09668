/*
 * File helpers for recursive deletion and for creating and removing temporary images in the cache,
 * matched by file name prefixes.
 */
package com.peldenix.gdny.util.extensions

import android.content.Context
import java.io.File

fun File.deleteDirectory() {
    if (isDirectory) {
        // Children are deleted first because a directory must be empty before its own delete can
        // succeed.
        listFiles().forEach { it.deleteDirectory() }
    }
    delete()
}

fun String?.createImageFile(context: Context) : File
    = File.createTempFile(this ?: "capture_image_", ".jpg", context.cacheDir)

fun String?.deleteFile() : Boolean
    = this?.let { file -> File(file).takeIf { it.exists() }?.run { return delete() } } ?: false

fun String?.isFile() : Boolean = this?.let { File(it).isFile } ?: false

fun String?.deleteTempImageFile() : Boolean
    = this.takeIf { it?.contains("capture_image_") ?: return false }?.run {
        // A path ending in capture_image_12.jpg is deleted, while a path that has capture_image_
        // only in a folder name returns false.
        if (File(this).name.startsWith("capture_image_"))
            // 실제 파일 삭제 처리
            deleteFile()
        else false
    } ?: false

fun String?.deleteTempThumbnailFile() : Boolean
    = this.takeIf { it?.contains("createdtempthumbnail_") ?: return false }?.run {
        // 실제 파일 삭제 처리
        deleteFile()
    } ?: false
