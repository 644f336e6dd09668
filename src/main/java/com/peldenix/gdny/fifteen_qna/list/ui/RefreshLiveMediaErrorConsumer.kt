package com.peldenix.gdny.fifteen_qna.list.ui

import f.a.d.Consumer
import m.a.Timber

internal object RefreshLiveMediaErrorConsumer
    : Consumer<Throwable> {
    // Failures are only logged; the live state is left unchanged.
    override fun accept(error: Throwable?) { Timber.e(error) }
}
