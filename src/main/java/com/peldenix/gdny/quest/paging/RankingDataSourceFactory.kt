/*
 * Creates ranking data sources for Paging and keeps the latest one so clear() can dispose its
 * pending requests. Paging calls create() again after each invalidation, which replaces the stored
 * instance.
 */
package com.peldenix.gdny.quest.paging

import androidx.paging.DataSource
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.model.QuestRankingsResponse
import io.reactivex.ObservableTransformer

class RankingDataSourceFactory(private val questRepository:QuestRepository, private val transformer: ObservableTransformer<QuestRankingsResponse, QuestRankingsResponse>):DataSource.Factory<Long,Channel>(){
    private var dataSource: RankingPageKeyedDataSource? = null

    fun clear(){
        dataSource?.clear()
    }

    override fun create(): DataSource<Long, Channel> {
        dataSource = RankingPageKeyedDataSource(questRepository,transformer)
        return dataSource!!
    }

}
