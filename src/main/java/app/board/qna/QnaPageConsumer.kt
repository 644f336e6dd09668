/*
 * Applies one Q&A board response to QnaListViewModel: it updates the page counters from meta and
 * then replaces qnaListData with this page's items. A response with null feeds changes only the
 * counters.
 */
package app.board.qna

import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import feed.fifteen.cache.FeedType
import io.reactivex.functions.Consumer

class QnaPageConsumer(private val viewModel: QnaListViewModel) : Consumer<LandeMexListResponse> {
    override fun accept(response: LandeMexListResponse) {
        // A missing current or total page counts as 1.
        viewModel.currentPage = response.meta.current_page ?: 1L
        viewModel.totalPage = response.meta.total_page ?: 1L
        val nextPage = response.meta.next_page
        if (nextPage != 0L) {
            response.meta.next_page
        }

        response.feeds?.let {
            val data = arrayListOf<LandeMex>()
            if (viewModel.isMain) {
                // The main list starts with the questions and interests header items
                if (viewModel.currentPage == 1L) {
                    data.add(viewModel.createQuestionsFeed())
                    data.add(viewModel.createInterestsFeed())
                }
                data.addAll(it)
            } else {
                // Outside the main list, question-type feeds are dropped.
                data.addAll(it.filter { it.feed_type != FeedType.QUESTIONS.type })
            }
            viewModel.qnaListData.postValue(data)
        }

    }
}
