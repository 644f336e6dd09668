package com.peldenix.gdny.calltoaction.view

import io.reactivex.functions.Function
import java.io.File
import timber.log.Timber

/**
 * Function to read a [File] and turn into [ByteArray]
 */
internal object FileBytesReader : Function<File, ByteArray> {

    /**
     * Reads the [File] and transforms into [ByteArray] synchronously
     */
    override fun apply(file: File): ByteArray {

        // Logs the file path only, not its contents.
        Timber.d("searchQuestion : $file")

        // A new File from the absolute path resolves a relative path against the working
        // directory.
        val newFile = File(file.absolutePath)

        // The whole file is read into memory; throws if it cannot be read.
        return newFile.readBytes()
    }
}
