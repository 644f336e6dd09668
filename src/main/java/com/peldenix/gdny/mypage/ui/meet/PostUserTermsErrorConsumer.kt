package com.peldenix.gdny.mypage.ui.meet

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error callback that logs only the exception's string form through Timber, without its stack
 * trace.
 */
object PostUserTermsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) = Timber.e("error postUserTerms $e")
}
