/*
 * Turns the saved capture file into a file uri for the capture listener's onComplete, and reports
 * nothing when no listener is set.
 */
package com.peldenix.gdny.calltoaction.view

import android.net.Uri
import java.io.File

internal class FileCaptureHandler(private val owner: PhotoQaPresenter) : (File) -> Unit {

    override fun invoke(file: File) {
        owner.owner.camera.captureListener?.let { listener ->
            listener.onComplete(Uri.fromFile(file))
        }
    }

}
