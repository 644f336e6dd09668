/*
 * Loads a user's file boards ten per page and toggles board bookmarks. fetchQuarovex sends each
 * page to BoardsResponseConsumer, which sets totalPage and posts to curateLiveData; observers read
 * it through curateData. The endless scroll listener shares currentPage and totalPage and advances
 * them.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.profile.ProfileLearnRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class LearnFileMoreViewModel @Inject constructor(
        private val repository: Repository,
        private val profileLearnRepository: ProfileLearnRepository) : BaseViewModel() {


    internal val curateLiveData = MutableLiveData<List<Board>>()
    val curateData: LiveData<List<Board>>
        get() = curateLiveData
    var currentPage = 1L
    var totalPage = 1L

    fun fetchQuarovex(page: Long, userId: Long) {
        // A first-page request resets the paging state before loading; a failed request is dropped
        // by NoOpErrorConsumer2.
        if (page == 1L) {
            currentPage = 1L
            totalPage = 1L
        }
        compositeDisposable += profileLearnRepository.getQuarovexNFiles(userId, page, 10L)
                .compose(createObservableTransformer())
                .subscribe(BoardsResponseConsumer(this), NoOpErrorConsumer2)
    }

    fun onBoardBookmark(boardId: Long, bookmarked: Boolean, listener: (Boolean) -> Unit) {
        // A board that is not bookmarked is saved, otherwise deleted; the listener is called only
        // on success, and failures are only logged.
        compositeDisposable += (when (bookmarked) {
            false -> repository.saveBoardMessage(boardId)
            else -> repository.deleteBoardMessage(boardId)
        })
                .compose(createObservableTransformer())
                .subscribe(BookmarkResultConsumer(listener, bookmarked), BoardErrorLogConsumer)
    }
}
