/*
 * Forwards a pipeline error to the camera's capture listener inside the camera fragment's scope,
 * and drops it when no listener is set.
 */
package com.peldenix.gdny.calltoaction.view

/**
 * 오류처리를 수행한다.
 */
internal class ErrorHandler2(private val owner: PhotoQaPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        owner.owner.camera.captureListener?.let { listener ->
            with(owner.owner.camera) { listener.error(throwable) }
        }
    }

}
