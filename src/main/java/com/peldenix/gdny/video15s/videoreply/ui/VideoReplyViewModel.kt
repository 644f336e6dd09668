/*
 * Posts a feed answer through QnaRepository, keyed by the request board's parent_id. Progress goes
 * to the given listener, and the outcome goes to a single completion callback: the Board on
 * success, null on error.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.model.FeedAnswerRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.qna.QnaRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class VideoReplyViewModel @Inject constructor(
    private val repository: QnaRepository,
    private val localRepository: LocalRepository
) : BaseViewModel() {
    fun uploadFeed(
        feedRequest: FeedAnswerRequest,
        progressListener: GdnyRepository.ProgressListener,
        completion: (Board?) -> Unit
    ) {
        // Adding to compositeDisposable keeps the subscription where the view model can dispose it
        // together with its others.
        compositeDisposable += repository
            .postVideoAnswer(feedRequest.board.parent_id.toString(), feedRequest, progressListener)
            .compose(createObservableTransformer())
            .map(QnaResultMapper)
            .subscribe(UploadSuccessConsumer(completion), UploadErrorConsumer(completion))
    }
}
