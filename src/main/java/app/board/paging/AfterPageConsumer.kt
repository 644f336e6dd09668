/*
 * Handles each later page response. It records the current and total page counts on the data
 * source, turns the server's next page number into a paging key, and hands the page's items, minus
 * question-list entries, to the paging callback.
 */
package app.board.paging

import androidx.paging.PageKeyedDataSource
import feed.fifteen.cache.FeedType
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import io.reactivex.functions.Consumer

internal class AfterPageConsumer(private val dataSource: LandeMexDataSource,
                                private val callback: PageKeyedDataSource.LoadCallback<Long, LandeMex>) : Consumer<LandeMexListResponse> {

    override fun accept(response: LandeMexListResponse) {
        dataSource.apply {
            currentPage = response.meta.current_page
            totalPage = response.meta.total_page
        }
        //response.meta.next_page 가 0이면 null로 변환해줄꺼임.
        val next_page :Long? = response.meta.next_page?.let {
            when(it)	{
                0L ->	{
                    null
                }
                else ->	{
                    response.meta.next_page
                }
            }
        }

        response.feeds?.let {
            if(it.isNullOrEmpty()) {
                return
            }
            val fifteenQnas = mutableListOf<LandeMex>()
            it.forEach {
                // 질문 리스트 항목은 제외한다.
                val notQuestionListItem = it.feed_type !=FeedType.QUESTIONS.type
                if (notQuestionListItem) {
                    fifteenQnas.add(it)
                }
            }
            callback.onResult(fifteenQnas,next_page)
        }
    }
}
