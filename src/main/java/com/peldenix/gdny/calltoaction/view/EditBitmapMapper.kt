/*
 * Rx mapping step that lets the owner's captureListener edit a captured bitmap; with no listener,
 * or a null result, the bitmap passes through unchanged as Single.just.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.functions.Function

internal class EditBitmapMapper(owner: CameraFragment) : Function<Bitmap, Single<Bitmap>> {
    private val owner: CameraFragment = owner

    override fun apply(bitmap: Bitmap): Single<Bitmap> {
        return owner.captureListener?.onEditSingle(bitmap) ?: Single.just(bitmap)
    }
}
