/*
 * Accepts each Response and discards it, so success triggers no further action.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal object DeleteBoardLikeSuccessHandler : Consumer<Response> {
    override fun accept(response: Response) {
    }
}
