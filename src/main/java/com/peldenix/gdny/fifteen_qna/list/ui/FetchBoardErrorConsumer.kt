package com.peldenix.gdny.fifteen_qna.list.ui

import f.a.d.Consumer
import m.a.Timber

internal object FetchBoardErrorConsumer
    : Consumer<Throwable> {
    // Failures are only logged; the list stays empty.
    override fun accept(error: Throwable) { Timber.e(error) }
}
