/*
 * Loads channels page by page from QuestRepository for Paging, choosing one of two endpoints by
 * group type. loadInitial asks for page 1, and loadAfter asks for the key the previous consumer
 * took from next_page. Responses pass through the supplied transformer to the consumer classes
 * that call Paging's callbacks. All subscriptions go into one CompositeDisposable that clear()
 * empties.
 */
package com.peldenix.gdny.quest.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.model.ChannelListResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ChannelPageKeyedDataSource(private val groupId: Long,
                                  private val groupType: String,
                                  private val questRepository: QuestRepository,
                                  private val transformer: ObservableTransformer<ChannelListResponse, ChannelListResponse>,
                                  private val status: LiveData<String?>) : PageKeyedDataSource<Long, Channel>() {
    /**
     * The factory sets this right after construction, and the initial consumer writes the total
     * count into it.
     */
    internal var onQuestCount : MutableLiveData<Long?>? = null
    val disposable = CompositeDisposable()

    fun clear(){
        // clear() disposes the current subscriptions but leaves the container usable for later
        // loads.
        disposable.clear()
    }
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Channel>) {
        var flag = status.value;
        // status is read at each load, so a change applies from the next page on. With no value
        // yet, "before" is sent.
        if(flag == null) flag = "before"

        // managed_challenge groups use the quest-info endpoint with fixed "user_count" and "y"
        // arguments and ignore status. Other types go through getAllChannels.
        val single = if(groupType == "managed_challenge")
            questRepository.getQuestInfoList(groupId, groupType, params.key,PAGE_SIZE, "user_count","y",null)
        else
            questRepository.getAllChannels(groupType,flag,groupId,PAGE_SIZE,params.key)

        val d = single
                .compose(transformer)
                .subscribe(
                        ChannelPageAfterConsumer(callback),
                        ChannelPageAfterErrorConsumer)

        disposable += d
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Channel>) {
        var flag = status.value;
        if(flag == null) flag = "before"

        val single = if(groupType == "managed_challenge")
            questRepository.getQuestInfoList(groupId, groupType, 1,PAGE_SIZE, "user_count","y",null)
        else
            questRepository.getAllChannels(groupType,flag,groupId,PAGE_SIZE,1)


        val d = single
                .compose(transformer)
                .subscribe(
                        ChannelPageInitialConsumer(this,callback),
                        ChannelPageInitialErrorConsumer)
        disposable += d
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Channel>) {

    }

    fun setOnQuestCount(questCount : MutableLiveData<Long?>){
        this.onQuestCount = questCount
    }
    companion object {
        /**
         * Ten items are requested for both the initial page and later pages, whatever size Paging
         * asks for.
         */
        const val PAGE_SIZE = 10L
    }
}
