package com.peldenix.gdny.calltoaction.view

import android.graphics.SurfaceTexture
import android.os.Build
import android.view.TextureView
import com.peldenix.gdny.jni.NativeImage

/**
 * Handles the [android.view.TextureView] for the SurfaceTexture
 */
class SurfaceTextureHandler(private val fragment: CameraFragment) :
    TextureView.SurfaceTextureListener {

    /**
     * Hook to set the current SurfaceTexture and start Camera
     */
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {

        /**
         * Add the available the SurfaceTexture
         */
        fragment.texture = texture

        /**
         * Prepare camera in case it was not started early
         */
        if (!fragment.previewReady) {

            // Below Android N the preview is marked ready before opening; from N on the flag is
            // left for openCamera to set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                fragment.previewReady = true
            }

            // Runs only when the preview was not already prepared, so the camera is not opened
            // twice.
            fragment.openCamera()
        }
    }

    /**
     * Hook to remove the available the SurfaceTexture and closes the Camera
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {

        /**
         * Use a semaphore lock to ensure proper disposing
         */
        fragment.cameraStateHolder.semaphore.acquire()

        /**
         * Release SurfaceTexture reference
         */
        fragment.texture = null

        /**
         * Release the native memory reference
         */
        NativeImage.release()

        /**
         * Close Camera
         */
        fragment.closeCamera()

        /**
         * Release semaphore lock
         */
        fragment.cameraStateHolder.semaphore.release()

        // Returning true tells TextureView the texture may be released now.
        return true
    }

    /**
     * Updates the local reference to the Surface
     */
    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        // Keeps the fragment holding the current texture after a resize.
        fragment.texture = texture
    }

    /**
     * Updates the local reference to the Surface
     */
    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        fragment.texture = texture
    }
}
