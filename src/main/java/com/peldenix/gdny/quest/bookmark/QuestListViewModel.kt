/*
 * Drives a paged list of Channel items supplied by a RankingDataSourceFactory and toggles
 * bookmarks on its rows, with no category or filter state. The paged LiveData comes from a lazy
 * delegate that calls buildQuests once, on first read. Both add and remove requests go through
 * ChannelRepository. Their QuestList response handlers call updateBookmarkItem, which flips the
 * loaded item's flag and emits the row position on updateItem.
 */
package com.peldenix.gdny.quest.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.base.BaseViewModel

import com.peldenix.gdny.quest.paging.RankingDataSourceFactory
import com.peldenix.gdny.repository.channel.ChannelRepository
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.QuestRepository

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class QuestListViewModel @Inject constructor(
    private val questRepository: QuestRepository,
    private val channelRepository: ChannelRepository
) : BaseViewModel() {

    /**
     * Backs updateItem; each value is the position of a row whose bookmark flag changed.
     */
    private val updateItemData: MutableLiveData<Int> = MutableLiveData<Int>()
    val updateItem: LiveData<Int>
        get() = updateItemData

    // The paged list is built on first access to the quests
    private val questsDelegate = lazy(QuestListQuestsSupplier(this))
    private val questsLiveData: LiveData<PagedList<Channel>> by questsDelegate

    private fun removeBookmark(channel: Channel?, position: Int) {
        channel?.let {
            compositeDisposable += channelRepository.deleteChannel(channel.id).compose(createObservableTransformer())
                .subscribe(QuestListRemoveBookmarkResponseHandler(this, position), QuestListRemoveBookmarkErrorHandler)
        }
    }

    internal fun updateBookmarkItem(position: Int, status: Boolean) {
        // Only items in the current snapshot can be found; with no list yet, no flag is set, but
        // the position is still emitted.
        val bookmarkItem = questsLiveData.value?.snapshot()?.get(position)
        bookmarkItem?.current_user_actions?.bookmarked = status
        updateItemData.setValue(position)
    }

    private fun addBookmark(channel: Channel?, position: Int) {
        channel?.let {
            compositeDisposable += channelRepository.saveChannel(channel.id).compose(createObservableTransformer())
                .subscribe(QuestListAddBookmarkResponseHandler(this, position), QuestListAddBookmarkErrorHandler)
        }
    }

    /**
     * Uses ten-item pages, ten loaded first and no placeholders. Because the lazy delegate calls
     * this once, later reloads come from invalidating the data source rather than from this
     * method.
     */
    internal fun buildQuests(): LiveData<PagedList<Channel>> {
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        var questFactory: RankingDataSourceFactory = RankingDataSourceFactory(questRepository, createObservableTransformer())
        return LivePagedListBuilder(questFactory, config).build()
    }

    fun changeBookmarkState(channel: Channel?, position: Int) {
        channel?.let {
            // A null channel is ignored, and a missing flag counts as not bookmarked, so that call
            // sends a save request.
            val flag = channel.current_user_actions?.bookmarked ?: false
            if (flag) removeBookmark(channel, position)
            else addBookmark(channel, position)
        }
    }

    fun getQuests(): LiveData<PagedList<Channel>> {
        return questsLiveData
    }

    fun invalidateDataSource() {
        // Does nothing before the list has produced a page; otherwise the builder asks the factory
        // for a fresh source.
        getQuests().value?.dataSource?.invalidate()
    }
}
