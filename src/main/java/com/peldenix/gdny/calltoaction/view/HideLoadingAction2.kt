/*
 * Hides the camera loading indicator; because it is used in doFinally, it runs after success,
 * error or disposal.
 */
package com.peldenix.gdny.calltoaction.view

import io.reactivex.functions.Action

/**
 * 캡처 Loading Indicator를 hide시킨다.
 */
internal class HideLoadingAction2(private val owner: PhotoQaPresenter) : Action {

    override fun run() {
        owner.owner.camera.hideLoading()
    }

}
