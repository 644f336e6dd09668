/*
 * Page-keyed source of board view models for one channel, keyed by page number. The initial load
 * asks the repository for START_PAGE, and each later load asks for the key that the previous
 * consumer passed on. Both streams go through the given transformer and are held in one
 * CompositeDisposable, which clear() disposes.
 */
package com.peldenix.gdny.quest.paging2

import androidx.paging.PageKeyedDataSource
import app.home.item.TypeABoardItemViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class SecretFileDataSource(private val repository: Repository,
                           private val apiHandleTransfer: ObservableTransformer<BoardsResponse, BoardsResponse>,
                           private val channelId: Long?) : PageKeyedDataSource<Long, TypeABoardItemViewModel>() {

    private val disposables = CompositeDisposable()

    fun clear() {
        disposables.clear()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, TypeABoardItemViewModel>) {
        // PAGE_SIZE is sent instead of the size in params, so every page requests 10 items.
        disposables += repository.getSecretFileListForChannel(channelId, params.key, PAGE_SIZE)
                .compose(apiHandleTransfer)
                .subscribe(LoadAfterConsumer(callback), LoadAfterErrorConsumer)
    }

    /**
     * The initial load passes a null previous key, so this is not called.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, TypeABoardItemViewModel>) {
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, TypeABoardItemViewModel>) {
        disposables += repository.getSecretFileListForChannel(channelId, START_PAGE, PAGE_SIZE)
                .compose(apiHandleTransfer)
                .subscribe(LoadInitialConsumer(callback), LoadInitialErrorConsumer)
    }

    companion object {
        const val START_PAGE = 1L
        const val PAGE_SIZE = 10L
    }
}
