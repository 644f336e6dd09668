/*
 * After a delete succeeds, logs the response and calls getDetail with the stored questId, so
 * boards is reloaded from the repository.
 */
package com.peldenix.gdny.quest.qna.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class DeleteAskOrAnswerConsumer(private val viewModel: QnaDetailViewModel, private val questId: Long) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("deleteAskOrAnswer $response")
        viewModel.getDetail(questId)
    }
}
