/*
 * Publishes only the interests whose interest flag is exactly true. Entries that are false or null
 * are dropped.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Consumer

class InterestFilterConsumer(val viewModel: ProfileViewModel) : Consumer<InterestsResponse> {

    override fun accept(response: InterestsResponse) {
        viewModel._myInterests.postValue(response.interests.filter { it.interest == true })
    }

}
