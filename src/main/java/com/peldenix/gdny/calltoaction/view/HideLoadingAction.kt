/*
 * Rx Action that calls hideLoading on its CameraFragment owner each time it runs.
 */
package com.peldenix.gdny.calltoaction.view

import io.reactivex.functions.Action

internal class HideLoadingAction(owner: CameraFragment) : Action {
    private val owner: CameraFragment = owner

    override fun run() {
        owner.hideLoading()
    }
}
