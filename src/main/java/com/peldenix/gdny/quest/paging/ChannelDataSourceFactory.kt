/*
 * Builds channel data sources for Paging. Each new instance gets the group, pick type, repository,
 * transformer and status, and is wired to questCount so its first page can publish the total. The
 * latest instance is kept so clear() can dispose its pending requests.
 */
package com.peldenix.gdny.quest.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.model.ChannelListResponse
import io.reactivex.ObservableTransformer

class ChannelDataSourceFactory(private val groupId: Long,
                               private val pickType: String,
                               private val questRepository: QuestRepository,
                               private val transformer: ObservableTransformer<ChannelListResponse, ChannelListResponse>,
                               private val status :LiveData<String?>,
                               private val questCount : MutableLiveData<Long?> ):DataSource.Factory<Long,Channel>(){
    private var dataSource:ChannelPageKeyedDataSource? = null

    fun clear(){
        dataSource?.clear()
    }

    override fun create(): DataSource<Long, Channel> {
        // Paging calls create() again after each invalidation, so this overwrites the field and
        // clear() only reaches the newest source.
        dataSource = ChannelPageKeyedDataSource(groupId,pickType,questRepository,transformer,status)
        dataSource?.setOnQuestCount(questCount)
        return dataSource!!
    }
}
