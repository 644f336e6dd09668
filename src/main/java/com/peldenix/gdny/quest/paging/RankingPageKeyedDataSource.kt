/*
 * Pages through quest generation rankings from QuestRepository, PAGE_SIZE at a time, and exposes
 * each ranking's channel to Paging. loadInitial fetches page 1, and loadAfter fetches the key the
 * previous consumer took from next_page. Each request runs through the transformer, and its
 * subscription joins one CompositeDisposable that clear() empties.
 */
package com.peldenix.gdny.quest.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.model.QuestRankingsResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class RankingPageKeyedDataSource(private val questRepository:QuestRepository, private val transformer: ObservableTransformer<QuestRankingsResponse, QuestRankingsResponse>
) :PageKeyedDataSource<Long,Channel>(){
    val disposable = CompositeDisposable()

    fun clear(){
        disposable.clear()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Channel>) {

        val d = questRepository.getQuestGenerationsRankings(PAGE_SIZE,params.key)
                .compose(transformer)
                .subscribe(
                        RankingPageAfterConsumer(callback),
                        RankingPageAfterErrorConsumer)

        disposable += d
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Channel>) {
        val d = questRepository.getQuestGenerationsRankings(PAGE_SIZE,1)
                .compose(transformer)
                .subscribe(
                        RankingPageInitialConsumer(callback),
                        RankingPageInitialErrorConsumer)
        disposable += d
    }

    /**
     * Paging does not request earlier pages, because the initial consumer passes null as the
     * previous key.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Channel>) {

    }

    companion object {
        const val PAGE_SIZE = 10L
    }
}
