/*
 * On a successful bookmark request, reports the flipped state to the listener; the response
 * content is ignored.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

class BookmarkToggleConsumer(private val listener: (Boolean) -> Unit, private val wasBookmarked: Boolean) : Consumer<Response> {
    override fun accept(response: Response) {
        listener(!wasBookmarked)
    }
}
