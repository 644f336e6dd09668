/*
 * Loads a bitmap for a content Uri through MediaStore, then rotates it by the orientation value
 * read from the file's resolved path.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.peldenix.gdny.util.extensions.filePathToOrientation
import com.peldenix.gdny.util.extensions.getRealPathFromURI
import com.peldenix.gdny.util.extensions.rotate
import io.reactivex.functions.Function

internal class UriBitmapLoader(private val fragment: CameraFragment) : Function<Uri, Bitmap> {

    override fun apply(uri: Uri): Bitmap {
        return MediaStore.Images.Media.getBitmap(fragment.requireActivity().contentResolver, uri).run {
            // The unrotated bitmap is returned when the context is null, the path can't be
            // resolved, or the orientation is 0.
            fragment.context
                ?.let {
                    uri.getRealPathFromURI(fragment.context!!)
                }?.let {
                    it.filePathToOrientation()
                }?.takeUnless {
                    it == 0
                }?.let {
                    rotate(it)
                } ?: this
        }
    }

}
