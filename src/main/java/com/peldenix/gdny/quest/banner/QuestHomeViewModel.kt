/*
 * Builds the quest home screen by loading its sections one at a time from a queue of feed types,
 * then publishing the collected results together. fetchQuestHomeTypes starts the chain and hands
 * this view model to its consumer. dispatchNextQuestHomeType pops the first pending type and
 * starts the matching load; each load's doFinally action also gets this view model, and the
 * accumulate-data and banner actions call dispatch again when their load ends. Section consumers
 * append to questHomeItems, and that list goes to questHomeItemModels once the queue is empty.
 * Bookmark toggling is separate: it saves or deletes by the channel's current flag and reports
 * back through a callback.
 */
package com.peldenix.gdny.quest.banner

import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.model.QuestAccumulateDataFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestBannersFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestChannelsFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestHomeTypesResponse
import com.peldenix.gdny.repository.quest.model.QuestMyCashAndRankingFeedResponse
import com.peldenix.gdny.repository.quest.model.QuestPicksFeedResponse
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class QuestHomeViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val profileRepository: ProfileRepository,
    private val questRepository: QuestRepository,
    private val repository: Repository
): BaseViewModel() {
    /**
     * Set only when the pending queue is empty, and it receives the same mutable list object as
     * questHomeItems, so later appends to that list also change what observers already hold.
     */
    val questHomeItemModels = MutableLiveData<List<BaseQuestHomeItemModel>>()

    /**
     * Section consumers append items here in the order their responses arrive;
     * dispatchNextQuestHomeType publishes the whole list at once.
     */
    internal val questHomeItems = mutableListOf<BaseQuestHomeItemModel>()

    /**
     * Holds the feed-type strings still to load; dispatchNextQuestHomeType removes from the front,
     * so index 0 is always the next section.
     */
    internal val pendingQuestHomeTypes = mutableListOf<String>()

    fun changeBookmarkState(channel: Channel?, callback: (Boolean) -> Unit) {
        // A null channel returns without ever calling the callback.
        if (channel == null) {
            return
        }

        // If current_user_actions or its bookmarked flag is null, a NullPointerException reaches
        // the caller and no request is made.
        val isBookmarked = channel.current_user_actions?.bookmarked ?: throw NullPointerException()
        // A bookmarked channel is deleted and any other is saved; the callback later receives the
        // resulting flag.
        if (isBookmarked) {
            deleteBookmark(channel, callback)
        }
        else {
            saveBookmark(channel, callback)
        }
    }

    fun fetchQuestHomeTypes() {
        // Every request here is added to compositeDisposable, and the types consumer receives this
        // view model so it can fill the pending queue and start dispatching.
        val disposable = questRepository.getQuestHomeTypes(getCategoryId())
            .compose(createObservableTransformer<QuestHomeTypesResponse>())
            .subscribe(
                QuestHomeTypesConsumer(this),
                HomeTypesErrorHandler
            )

        compositeDisposable += disposable
    }

    private fun loadAccumulateData() {
        // doFinally runs after completion, error or disposal, so ReloadQuestHomeAction dispatches
        // the next section whether or not this load succeeded.
        val disposable = questRepository.getQuestAccumulateData(getCategoryId())
            .compose(createObservableTransformer<QuestAccumulateDataFeedResponse>())
            .doFinally(ReloadQuestHomeAction(this))
            .subscribe(
                AccumulateDataConsumer(this),
                AccumulateDataErrorLogger
            )

        compositeDisposable += disposable
    }

    private fun loadMyCashAndRanking(feedType: String) {
        // Unlike the accumulate-data and banner loads, this one passes the dispatched feed type
        // string on to the repository.
        val disposable = questRepository.getQuestMyCashAndRanking(getCategoryId(), feedType)
            .compose(createObservableTransformer<QuestMyCashAndRankingFeedResponse>())
            .doFinally(ChannelsFeedCompleteAction(this))
            .subscribe(
                QuestCashRankingFeedConsumer(this),
                CashRankingErrorHandler
            )

        compositeDisposable += disposable
    }

    private fun loadBanners() {
        // Ends in ReloadQuestHomeFallbackAction, which calls dispatchNextQuestHomeType, so a
        // failed banner load still advances the chain.
        val disposable = questRepository.getQuestBanners(getCategoryId())
            .compose(createObservableTransformer<QuestBannersFeedResponse>())
            .doFinally(ReloadQuestHomeFallbackAction(this))
            .subscribe(
                BannerFeedConsumer(this),
                BannerErrorConsumer
            )

        compositeDisposable += disposable
    }

    private fun loadJoinableQuest(feedType: String) {
        // Channel feed for the joinable section; the same repository call serves
        // TodayBestViewModel with a different feed type.
        val disposable = questRepository.getQuestChannel(getCategoryId(), feedType)
            .compose(createObservableTransformer<QuestChannelsFeedResponse>())
            .doFinally(BannerRefreshRunnable(this))
            .subscribe(
                QuestChannelsFeedConsumer(this),
                ChannelsFeedErrorHandler
            )

        compositeDisposable += disposable
    }

    private fun loadQuestPick(feedType: String) {
        // The pick consumer also receives feedType, because this loader serves every feed type
        // that matches no other branch of the dispatcher.
        val disposable = questRepository.getQuestPick(getCategoryId(), feedType)
            .compose(createObservableTransformer<QuestPicksFeedResponse>())
            .doFinally(CashRankingCompleteAction(this))
            .subscribe(
                QuestPicksFeedConsumer(this, feedType),
                PicksFeedErrorHandler
            )

        compositeDisposable += disposable
    }

    // Loads the pending sections one after another; once none are left, the collected items are published.
    internal fun dispatchNextQuestHomeType() {
        // Example: with two entries mapping to QUEST_ACCUMULATE_DATA and BANNER_HOME, the first
        // call starts accumulate data; its finally action calls back here and starts banners; that
        // load's finally action calls again, finds the queue empty and publishes questHomeItems.
        if(pendingQuestHomeTypes.size > 0) {
            val nextFeedType = pendingQuestHomeTypes.removeAt(0)
            // A null result here falls to the else branch below and is loaded as a quest pick.
            val questHomeType = QuestHomeType.getQuestHomeType(nextFeedType)
            when (questHomeType) {
                QuestHomeType.QUEST_ACCUMULATE_DATA -> {
                    loadAccumulateData()
                }
                QuestHomeType.MY_CASH_AND_RANKING -> {
                    loadMyCashAndRanking(nextFeedType)
                }
                QuestHomeType.BANNER_HOME -> {
                    loadBanners()
                }
                QuestHomeType.JOINABLE_QUEST -> {
                    loadJoinableQuest(nextFeedType)
                }
                // Today-best and group-ranking entries start no request and move straight to the
                // next entry, recursing once per consecutive skipped type.
                QuestHomeType.TODAY_BEST_QUEST -> {
                    dispatchNextQuestHomeType()
                }
                QuestHomeType.QUEST_GROUP_RANKING -> {
                    dispatchNextQuestHomeType()
                }
                else -> {
                    loadQuestPick(nextFeedType)
                }
            }
        }
        else {
            // If the queue is already empty on the first call, whatever is in the list is
            // published, possibly nothing.
            questHomeItemModels.value = questHomeItems
        }
    }

    private fun deleteBookmark(channel: Channel, completion: (Boolean) -> Unit) {

        // Completion gets false after an "ok" reply, true after an error, and nothing for any
        // other status.
        val disposable = repository.deleteChannel(channel.id)
            .compose(createObservableTransformer<Response>())
            .subscribe(
                DeleteBookmarkConsumer(this, channel, completion),
                DeleteBookmarkErrorConsumer(completion)
            )

        compositeDisposable += disposable
    }

    private fun saveBookmark(channel: Channel, completion: (Boolean) -> Unit) {
        // Mirrors deleteBookmark with saveChannel; BookmarkResponseConsumer and
        // BookmarkErrorConsumer receive the same completion.
        val disposable = repository.saveChannel(channel.id)
            .compose(createObservableTransformer<Response>())
            .subscribe(
                BookmarkResponseConsumer(this, channel, completion),
                BookmarkErrorConsumer(completion)
            )

        compositeDisposable += disposable
    }

    internal fun updateBookmarkItem(channel: Channel, isBookMarked: Boolean, completion: (Boolean) -> Unit) {
        // Changes the shared Channel object in place, so any list holding it sees the new flag;
        // with null current_user_actions the flag is skipped but completion still runs.
        channel.current_user_actions?.bookmarked = isBookMarked
        completion.invoke(isBookMarked)
    }

    fun getCategoryId(): Long {
        // Read from local storage on every call, so each request uses the id stored at the moment
        // it is built.
        return localRepository.getLong("interest_id")
    }

    fun getCategoryName(): String? {
        return localRepository.get("interest_name")
    }
}
