package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * After a study-class bookmark change succeeds, reports the opposite of the prior state to the
 * listener.
 */
class TutoringBookmarkConsumer(private val listener: (Boolean) -> Unit, private val bookmarked: Boolean) : Consumer<Response> {
    override fun accept(response: Response) {
        listener(!bookmarked)
    }
}
