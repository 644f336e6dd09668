/*
 * Error handler for MeetApplyViewModel.review; failures are logged with Timber and reviewResponse
 * is left unchanged.
 */
package com.peldenix.gdny.mypage.ui.meet

import io.reactivex.functions.Consumer
import timber.log.Timber

object ReviewErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
