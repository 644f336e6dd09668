/*
 * Logs review responses and forwards only those with status "ok"; postValue lets this run off the
 * main thread.
 */
package com.peldenix.gdny.quest.result.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ReviewResultConsumer(private val viewModel: QuestReviewViewModel) : Consumer<Response> {
    override fun accept(t: Response?) {
        Timber.d("setReviewInfo = $t")
        if(t?.meta?.status == "ok") {
            viewModel._reviewResult.postValue(t)
        }
    }
}
