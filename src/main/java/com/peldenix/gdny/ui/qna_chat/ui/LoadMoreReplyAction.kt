package com.peldenix.gdny.ui.qna_chat.ui

import kotlinx.android.synthetic.main.fragment_qna_answer_chat_complete.*

internal class LoadMoreReplyAction(private val outer: ScrollListenerProvider) : Function0<Unit> {
    // Content height at the last page request; no new request until the content changes or the
    // replies start again at page 1.
    private var requestedHeight = -1
    override fun invoke() {
        outer.fragment.apply {
            // A missing view falls back to Int.MAX_VALUE, so the bottom test can never pass and no
            // page is requested.
            val scrollViewHeight =  nested_scroll?.getChildAt(0)?.bottom ?: Int.MAX_VALUE
            val layoutAllHeight =  layout?.bottom ?: Int.MAX_VALUE
            // Takes the larger of the two bottoms. For example, 1800 vs 1500 gives 1800, so paging
            // starts only when height + scrollY reaches 1800.
            val compareValue = if(scrollViewHeight > layoutAllHeight) scrollViewHeight else layoutAllHeight

            // Requests the next reply page once the bottom is visible
            nested_scroll?.run {
                if(compareValue <= height + scrollY) {
                    // Stops once the current page reaches the total page count; the page counter
                    // is bumped before the request is made.
                    if(viewModel.replyCurrentPage < viewModel.replyTotalPage && (compareValue != requestedHeight || viewModel.replyCurrentPage == 1L)) {
                        requestedHeight = compareValue
                        viewModel.replyCurrentPage += 1
                        viewModel.getReply(outer.fragment.boardId, outer.fragment.roomId, viewModel.replyCurrentPage)
                    }
                }
            }
        }
    }
}
