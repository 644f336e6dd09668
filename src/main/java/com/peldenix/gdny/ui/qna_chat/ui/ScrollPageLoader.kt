package com.peldenix.gdny.ui.qna_chat.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.peldenix.talvaren.R
import kotlin.math.max

/**
 * Invoked on scroll to page through answers.
 */
class ScrollPageLoader(private val provider: ScrollPageLoaderProvider) : () -> Unit {
    // Content height at the last page request; no new request until the content changes or the
    // list starts again at page 1 (a refresh).
    private var requestedHeight = -1
    // Loads the next answer page once the scroll position reaches the bottom of the content.
    override fun invoke() {
        with(provider.fragment) {
            // A missing view counts as Int.MAX_VALUE, so no bottom is reached and no page loads.
            val nestBottom: Int = requireView().findViewById<NestedScrollView>(R.id.nested_scroll)?.getChildAt(0)?.bottom?:Int.MAX_VALUE
            val containerBottom: Int = requireView().findViewById<ConstraintLayout>(R.id.layout_container)?.bottom?:Int.MAX_VALUE

            // The taller of the scroll content and the container decides the bottom.
            val lastHeight = max(nestBottom, containerBottom)

            if (requireView().findViewById<NestedScrollView>(R.id.nested_scroll) != null) {
                // Bottom counts as reached when visible height plus scroll offset covers
                // lastHeight, for example 800 + 1200 >= 2000.
                if (lastHeight <= (requireView().findViewById<NestedScrollView>(R.id.nested_scroll)!!.height + requireView().findViewById<NestedScrollView>(
                        R.id.nested_scroll
                    )!!.scrollY) && viewModel.currentPage < viewModel.totalPage && (lastHeight != requestedHeight || viewModel.currentPage == 1L)) {
                    requestedHeight = lastHeight
                    viewModel.apply {
                        // The page is raised before fetching, so AnswersObserver sees it above 1
                        // and appends.
                        currentPage += 1

                        fetchAnswers(questionId, currentPage)
                    }
                }
            }
        }
    }
}
