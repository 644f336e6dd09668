package com.peldenix.gdny.quest.detail.viewmodel

import io.reactivex.functions.Consumer

internal object UserTermsErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Logged only; nothing is retried.
        m.a.b.e("error postUserTerms $e")
    }
}
