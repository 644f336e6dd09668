/*
 * Posts false to _bookMarkResponse for every Response, ignoring its content; postValue allows
 * calling from a background thread.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * 퀘스트 북마크
 */
internal class FalseFlagConsumer(private val viewModel: QuestDetailViewModel): Consumer<Response> {
    override fun accept(t: Response) {
        viewModel._bookMarkResponse.postValue(false)
    }
}
