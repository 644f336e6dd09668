package com.peldenix.gdny.home.ui

import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Consumer

/**
 * Fills the interest grid; the interests the server marks as chosen start out selected.
 */
internal class InterestsLoadedConsumer(private val activity: HomeIntersetActvity) : Consumer<InterestsResponse> {
    override fun accept(response: InterestsResponse) {
        activity.mHomeInterestAdapter.setData(response.interests)
    }
}
