package com.peldenix.gdny.fifteen_qna.list.ui

import f.a.d.Consumer
import m.a.Timber

internal object FetchFeedsErrorConsumer
    : Consumer<Throwable> {
    // Failures are only logged; currentPage has already advanced.
    override fun accept(error: Throwable) { Timber.e(error) }
}
