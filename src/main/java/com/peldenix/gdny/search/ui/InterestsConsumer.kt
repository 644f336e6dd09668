/*
 * Receives the interests response and stores on SearchFeedFragment a new list led by one fixed
 * extra entry and followed by the returned interests. It also stores a list of their names in the
 * same order, so the name at index i belongs to the interest at index i.
 */
package com.peldenix.gdny.search.ui

import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class InterestsConsumer(private val fragment: SearchFeedFragment) : Consumer<InterestsResponse> {
    override fun accept(response: InterestsResponse) {
        val interestsResult = response.interests
        // Added before the server items, so index 0 of both lists is this entry and server
        // interest i sits at index i + 1.
        val allMenu = Interest(
                null,
                -1,
                "전체",
                false,
                null,
                null,
                null)
        val interests = arrayListOf<Interest>()
        interests.add(allMenu)
        interests.addAll(interestsResult)
        fragment.interests = interests
        fragment.interestNames = ArrayList()

        fragment.interests.forEach {
            fragment.interestNames.add(it.name)
        }
        Timber.d("requestInterestList ${fragment.interestNames}")
    }
}
