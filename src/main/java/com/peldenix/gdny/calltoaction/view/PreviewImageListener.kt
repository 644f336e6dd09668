/*
 * Draws each preview frame from an ImageReader straight onto the camera's surface through
 * NativeImage.display, but only while preview is allowed and a surface exists. The camera state
 * holder's semaphore is held while a frame is read and drawn.
 */
package com.peldenix.gdny.calltoaction.view

import android.media.ImageReader
import android.os.Build
import com.peldenix.gdny.jni.NativeImage

/**
 * 미리보기용 이미지를 Native로 활용한다.
 * @see NativeImage
 *
 */
internal class PreviewImageListener(private val owner: CameraStateCallback) : ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader?) {
        // Frames that arrive while canPreview is false or no surface exists are not read at all.
        if (owner.camera.canPreview) {
            owner.camera.surface?.let { surface ->

                owner.camera.cameraStateHolder.semaphore.acquire()

                try {
                    reader?.acquireLatestImage()?.let { image ->
                        image.planes.firstOrNull()?.let { plane ->
                            plane.buffer?.let { buffer ->
                                val flipCode = owner.camera.cameraStateHolder.flipCode

                                // Only the first plane's buffer is drawn. A null flipCode is
                                // passed as Int.MAX_VALUE, a missing filter as an empty string,
                                // and the last argument is true only when the device maker is
                                // samsung.
                                NativeImage.display(flipCode
                                        ?: Int.MAX_VALUE, owner.camera.photoFilter.orEmpty(), image.width, image.height, buffer, surface, Build.MANUFACTURER == "samsung")
                            }
                        }
                        // The image is closed whether or not a plane buffer was drawn, which hands
                        // it back to the reader.
                        image.close()
                    }
                    owner.camera.cameraStateHolder.semaphore.release()

                } catch (e: Exception) {
                    // Any exception is swallowed after the permit is released, so only that frame
                    // is dropped.
                    owner.camera.cameraStateHolder.semaphore.release()
                }
            }
        }
    }
}
