/*
 * Saves a bitmap into the activity's cache directory under a name built from the current
 * millisecond time plus ".jpg", and returns the resulting file.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import com.peldenix.gdny.util.extensions.saveToStorage
import io.reactivex.functions.Function
import java.io.File

internal class SaveBitmapMapper(owner: CameraFragment) : Function<Bitmap, File> {
    private val owner: CameraFragment = owner

    override fun apply(bitmap: Bitmap): File {
        // Two saves in the same millisecond get the same file name. requireActivity throws
        // IllegalStateException when the fragment is not attached.
        return System.currentTimeMillis().let { time ->
            bitmap.saveToStorage(
                owner.requireActivity().cacheDir,
                ("$time.jpg")
            )
        }
    }
}
