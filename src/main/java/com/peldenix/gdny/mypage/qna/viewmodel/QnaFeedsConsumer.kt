/*
 * Turns a Q&A tab feed response into content pages: it empties the view model's feeds, maps each
 * known feed type to a page, and posts the list.
 */
package com.peldenix.gdny.mypage.qna.viewmodel

import app.meet.content.ContentPage
import app.meet.content.ContentType
import com.peldenix.gdny.repository.profile.model.ProfileQnATabFeedsResponse
import io.reactivex.functions.Consumer

class QnaFeedsConsumer(
    private val viewModel: QnaFeedViewModel
) : Consumer<ProfileQnATabFeedsResponse> {
    override fun accept(data: ProfileQnATabFeedsResponse) {
        viewModel.feeds.clear()

        // A null feeds field leaves the list empty, and feed types not matched below are dropped.
        // Example: fifteen_answers, an unknown type, then user_made_answers gives two pages,
        // Popular then Photos, in response order.
        data.feeds?.forEach { feed ->
            when (feed.feedType) {
                "fifteen_answers" -> viewModel.feeds.add(
                    ContentPage(
                        type = ContentType.Popular,
                        totalCount = feed.feedTotalCount,
                        boards = feed.boards
                    )
                )

                "user_answer_photo_questions" -> viewModel.feeds.add(
                    ContentPage(
                        type = ContentType.Bookmarks,
                        totalCount = feed.feedTotalCount,
                        solvedQuestions = feed.photoQuestions
                    )
                )

                "user_made_answers" -> viewModel.feeds.add(
                    ContentPage(
                        type = ContentType.Photos,
                        totalCount = feed.feedTotalCount,
                        boards = feed.boards
                    )
                )
            }
        }

        // Posts the same mutable list instance, which the next accept clears in place.
        viewModel.mutableCurateData.postValue(viewModel.feeds)
    }
}
