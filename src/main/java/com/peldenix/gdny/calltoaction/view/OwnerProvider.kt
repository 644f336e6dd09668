/*
 * Provider function that returns the CameraFragment it was built with on every call.
 */
package com.peldenix.gdny.calltoaction.view

internal class OwnerProvider(owner: CameraFragment) : Function0<CameraFragment> {
    private val owner: CameraFragment = owner

    override fun invoke(): CameraFragment {
        return owner
    }

}
