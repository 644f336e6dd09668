/*
 * Handles a successful reviews response by posting it unchanged to the view model's review data
 * and logging it.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ReviewsSuccessConsumer(private val viewModel: QuestDetailViewModel) : Consumer<ReviewsResponse> {
    override fun accept(response: ReviewsResponse) {
        viewModel._reviewResponse.postValue(response)
        Timber.d("Quest review info data = $response")

    }
}
