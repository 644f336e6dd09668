package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.takeIfNotNone
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * ViewModel for Ask15sListFragment.
 */
class BoardListViewModel @Inject constructor(private val profileRepository: ProfileRepository): BaseViewModel() {
    /**
     * The factory takes this ViewModel, so its data sources can call subList.
     */
    private val dataSourceFactory       = BoardDataSourceFactory2(this)
    /**
     * Stays NONE until set, and subList loads nothing while it holds that value.
     */
    var requestUserId: Long             = Long.NONE
    /**
     * Built on first access so the factory and config are created only when the list is observed.
     * Pages load twenty items at a time with no placeholders.
     */
    val boardList: LiveData<PagedList<Board>> by lazy{
        LivePagedListBuilder(dataSourceFactory, PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setEnablePlaceholders(false)
                .build()).build()
    }

    /**
     * Invalidates the current data source created by the factory.
     */
    fun refresh() {
        // Does nothing until a data source exists.
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    /**
     * Fetches the board list and sends the result to the block function.
     * Does nothing while no requested user ID is set.

     * @param lastId The last ID of the board in the board list.
     * *
     * @param count  The list count to be requested.
     * *
     * @param block  A function which accepts a list of board and it's Meta.
     */
    fun subList(lastId: Long, count: Int, block:(boards:List<Board>?, meta: Meta?) -> Unit) {
        // Returns early without calling block, so a paging callback waiting on it never completes.
        val userId = requestUserId.takeIfNotNone() ?: return
        compositeDisposable.plusAssign(profileRepository.getAsk15sBoards(userId, lastId, count)
                .compose(createObservableTransformer<BoardsResponse>())
                .subscribe({
                    block(it.boards, it.meta)
                }, {
                    timber.log.Timber.e(it)
                    // On error the callback still runs with nulls, so the caller must handle a
                    // failed load.
                    block(null, null)
                }))
    }
}
