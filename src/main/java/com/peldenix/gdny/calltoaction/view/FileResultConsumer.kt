/*
 * Reports a saved file to the owner's captureListener as a file Uri through onComplete, and does
 * nothing when no listener is set.
 */
package com.peldenix.gdny.calltoaction.view

import android.net.Uri
import java.io.File

internal class FileResultConsumer(owner: CameraFragment) : Function1<File, Unit> {
    private val owner: CameraFragment = owner

    override fun invoke(file: File) {
        owner.captureListener?.onComplete(Uri.fromFile(file))
    }
}
