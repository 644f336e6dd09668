/*
 * Drives a paged list of Channel items, narrowed by category, pick type and a status filter, and
 * toggles bookmarks on its rows. QuestBookmarkQuestsSupplier builds the paged LiveData lazily, so
 * categoryId and pickType must be set before the first getQuests call; changes made after that do
 * not reach the factory unless buildQuests runs again. Bookmark requests go out through the
 * repositories, and their response handlers call updateBookmarkItem, which flips the loaded item's
 * flag and emits its position. filterChanged and invalidateDataSource reload the list by
 * invalidating its current data source.
 */
package com.peldenix.gdny.quest.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.base.BaseViewModel

import com.peldenix.gdny.quest.paging.ChannelDataSourceFactory
import com.peldenix.gdny.repository.channel.ChannelRepository
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class QuestBookmarkViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val channelRepository: ChannelRepository,
    private val questRepository: QuestRepository,
    private val repository: Repository
): BaseViewModel() {

    /**
     * Read only when buildQuests creates the factory; -1 stays until a caller assigns a value.
     */
    var categoryId: Long = -1
    var pickType: String = ""

    /**
     * Private source behind updateItem; each value is a row position whose bookmark flag just
     * changed, so the view can rebind that row.
     */
    private val updateItemData: MutableLiveData<Int> = MutableLiveData<Int>()
    val updateItem: LiveData<Int>
        get() = updateItemData
    /**
     * Handed to the data source factory; nothing in this class writes it.
     */
    val questCount: MutableLiveData<Long?> = MutableLiveData<Long?>()

    /**
     * Kept so that a later buildQuests call can clear the previous factory first.
     */
    private var questFactory: ChannelDataSourceFactory? = null

    // The paged list is built on first access to the quests
    private val questsDelegate = lazy(QuestBookmarkQuestsSupplier(this))
    private val questsLiveData: LiveData<PagedList<Channel>> by questsDelegate
    /**
     * Starts as "before" and is handed to each factory; filterChanged replaces the value.
     */
    private val filterStatus = MutableLiveData<String>().apply { this.value = "before" }

    private fun removeBookmark(channel: Channel?, position: Int) {
        channel?.let {
            // Removal goes through Repository, while addBookmark uses ChannelRepository; the
            // subscription is tracked in compositeDisposable.
            compositeDisposable += repository.deleteChannel(channel.id).compose(createObservableTransformer())
                .subscribe(RemoveBookmarkResponseHandler(this, position), RemoveBookmarkErrorHandler)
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
                .subscribe(AddBookmarkResponseHandler(this, position), AddBookmarkErrorHandler)
        }
    }

    internal fun buildQuests(): LiveData<PagedList<Channel>> {
        // Builds a fresh factory from the current categoryId, pickType, filterStatus and
        // questCount, with ten-item pages, ten loaded first and no placeholders, so positions map
        // directly onto loaded items.
        questFactory?.clear()
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()
        questFactory = ChannelDataSourceFactory(categoryId, pickType, questRepository, createObservableTransformer(), filterStatus, questCount)
        return LivePagedListBuilder(questFactory!!, config).build()
    }

    fun changeBookmarkState(channel: Channel?, position: Int) {
        channel?.let {
            // A null channel is ignored, and a missing flag counts as not bookmarked. For example,
            // bookmarked = true sends a removal whose "ok" reply then sets the flag to false.
            val flag = channel.current_user_actions?.bookmarked ?: false
            if (flag) removeBookmark(channel, position)
            else addBookmark(channel, position)
        }
    }

    fun filterChanged(status: String) {
        // The filter is set before invalidation, so the reload runs against a factory that already
        // holds the new value.
        filterStatus.setValue(status)
        invalidateDataSource()
    }

    fun getQuests(): LiveData<PagedList<Channel>> {
        return questsLiveData
    }

    fun invalidateDataSource() {
        // Does nothing before the list has produced a page; otherwise the builder replaces the
        // invalidated source with a new one from the factory.
        getQuests().value?.dataSource?.invalidate()
    }
}
