/*
 * Supplies paged board lists for the user in requestId. subList loads one page at a time and
 * reports the boards and meta through a callback. viewType picks the repository call, and for the
 * profile call it also supplies the mode that is sent. boardList is built lazily by
 * PagedListLiveDataFactory, and dataSourceFactory is given this view model.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.board.feed.adapter.P2pViewType
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.takeIfNotNone
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AskP2PBoardListViewModel @Inject constructor(private val boardRepository: BoardRepository, private val profileRepository: ProfileRepository, private val localRepository: LocalRepository) : BaseViewModel() {
    internal val dataSourceFactory : QnaBoardDataSourceFactory = QnaBoardDataSourceFactory(this)

    /**
     * subList does nothing, and never invokes its callback, when takeIfNotNone gives null for this
     * id.
     */
    var requestId: Long = Long.NONE
    var viewType: P2pViewType = P2pViewType.AskP2P


    val boardList: LiveData<PagedList<Board>> by lazy(PagedListLiveDataFactory(this))

    fun refresh() {
        // The ?. makes this a no-op until the factory has published a data source.
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun subList(perPage: Long, currentPage: Int, callback: (List<Board>?, Meta?) -> Unit ) {

        requestId.takeIfNotNone()?.let {
            // PlusSelf boards come from the 10q10a endpoint, every other type from the profile boards
            compositeDisposable += when(P2pViewType.PlusSelf ==  viewType ) {
                // On failure, ErrorHandlerConsumer logs the error and calls back with a null list
                // and null meta.
                true -> boardRepository.fetch10q10a(it, perPage, currentPage).compose(createObservableTransformer()).subscribe(BoardsResponseConsumer2(callback), ErrorHandlerConsumer(callback))
                // viewType.mod and null are passed along with the user id and the paging values.
                false ->profileRepository.getAskP2PBoards(it, viewType.mod, null, perPage, currentPage).compose(createObservableTransformer()).subscribe(BoardsResponseConsumer(callback), EmptyResultErrorConsumer(callback))
            }

        }
    }
}
