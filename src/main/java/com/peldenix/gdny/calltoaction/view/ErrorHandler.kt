/*
 * Forwards a throwable to the owner's captureListener, calling error with the CameraFragment as
 * receiver; with no listener the error is dropped.
 */
package com.peldenix.gdny.calltoaction.view

internal class ErrorHandler(owner: CameraFragment) : Function1<Throwable, Unit> {
    private val owner: CameraFragment = owner

    override fun invoke(throwable: Throwable) {
        owner.captureListener?.let { with(owner) { it.error(throwable) } }
    }
}
