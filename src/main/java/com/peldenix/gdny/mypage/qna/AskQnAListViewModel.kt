/*
 * Supplies a paged list of Q&A boards for requestUserId, filtered by an answer state whose API
 * string comes from AnswerMode. subList loads one page for the given mode. Its results reach the
 * callback through BoardsResponseConsumer3, which also receives this view model. totalCountData
 * holds a count that is published read-only through totalCount. refresh invalidates the current
 * data source, if there is one.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.takeIfNotNone
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AskQnAListViewModel @Inject constructor(private val profileRepository: ProfileRepository): BaseViewModel() {

    enum class AnswerMode(val type: String) {
        ALL("all"),
        ANSWERING("not_answer"),
        ANSWERED("complete_answer")
    }

    internal val dataSourceFactory : BoardDataSourceFactory = BoardDataSourceFactory(this)

    var requestUserId: Long = Long.NONE
    /**
     * Holds one of the AnswerMode type strings. TabSelectionListener writes it before calling
     * refresh.
     */
    var mode: String =  AnswerMode.ALL.type

    // Writable backing data exposed read-only through totalCount
    internal val totalCountData: MutableLiveData<Long> = MutableLiveData<Long>()

    val totalCount: LiveData<Long>
        get() = totalCountData

    val boardList: LiveData<PagedList<Board>> by lazy(BoardPagedListFactory(this))

    fun refresh() {
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    /**
     * The mode parameter defaults to ALL and is separate from the mode property. Nothing is
     * fetched, and the callback never fires, when takeIfNotNone gives null for requestUserId.
     */
    fun subList(mode: String = AnswerMode.ALL.type, perPage: Long, currentPage:Int, callback: (List<Board>?, Meta?) -> Unit ) {

        requestUserId.takeIfNotNone()?.let {
            compositeDisposable += profileRepository.getAskQnABoards(it, mode, perPage, currentPage)
                .compose(createObservableTransformer())
                .subscribe(BoardsResponseConsumer3(this, callback), ErrorConsumer(callback))
        }

    }
}
