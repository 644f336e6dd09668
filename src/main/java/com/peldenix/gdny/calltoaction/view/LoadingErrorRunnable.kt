package com.peldenix.gdny.calltoaction.view

/**
 * This runnable will hide the current loading view and send an error event to the source
 */
internal class LoadingErrorRunnable(private val fragment: CameraFragment) : Runnable {

    /**
     * Loading is hidden before the controller hears of the error.
     */
    override fun run() {
        fragment.hideLoading()
        // Runs as a Runnable, so it can be posted to a handler or view.
        fragment.cameraController.error()
    }
}
