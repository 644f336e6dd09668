/*
 * Handles the first page response. It stores the current and total page counts on the data source,
 * converts the next page number into a paging key, and delivers the first list with no key before
 * it.
 */
package app.board.paging

import androidx.paging.PageKeyedDataSource
import feed.fifteen.cache.FeedType
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import io.reactivex.functions.Consumer

internal class InitialPageConsumer(private val dataSource: LandeMexDataSource,
                                  private val callback: PageKeyedDataSource.LoadInitialCallback<Long, LandeMex>) : Consumer<LandeMexListResponse> {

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
            val fifteenQnas = mutableListOf<LandeMex>()
            // With headers on, the list starts with a questions header and then an interests
            // header, followed by every fetched item unfiltered. Otherwise question-list items are
            // dropped and nothing is prepended.
            when(dataSource.withHeaders) {
                true -> {
                    fifteenQnas.apply {
                        add(dataSource.createQuestionsHeader())
                        add(dataSource.createInterestsHeader())
                        addAll(it)
                    }
                }
                else -> {
                    // 질문 리스트 항목은 제외한다.
                    val list = it.filter {item ->
                        item.feed_type !=FeedType.QUESTIONS.type }
                    fifteenQnas.addAll(list)
                }
            }
            // A null previous key means no page is loaded before this one.
            callback.onResult(fifteenQnas,null,next_page)
        }
    }
}
