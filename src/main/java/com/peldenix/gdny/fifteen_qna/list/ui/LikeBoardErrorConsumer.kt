package com.peldenix.gdny.fifteen_qna.list.ui

import f.a.d.Consumer
import m.a.Timber

internal object LikeBoardErrorConsumer
    : Consumer<Throwable> {
    // Failures are only logged; the count is left unchanged.
    override fun accept(error: Throwable) { Timber.e(error) }
}
