/*
 * Handles a failed bookmark request. It logs the error and posts the opposite of the requested
 * state, so bookmark reverts.
 */
package c.h.a.H.a.c.viewmodel

import timber.log.Timber

import io.reactivex.functions.Consumer

class BookmarkErrorConsumer(private val viewModel: LectureDetailViewModel, private val bookmarkRequested: Boolean): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        viewModel.bookmark.postValue(!bookmarkRequested)
    }
}
