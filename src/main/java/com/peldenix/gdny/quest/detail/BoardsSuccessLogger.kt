/*
 * Logs only the runtime class name of a successful boards response and changes no state.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BoardsSuccessLogger : Consumer<BoardsResponse> {
    override fun accept(response: BoardsResponse) {
        Timber.d("${response.javaClass.name} Success.")
    }
}
