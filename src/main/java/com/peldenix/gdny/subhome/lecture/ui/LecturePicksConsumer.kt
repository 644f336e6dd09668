/*
 * Turns a pick response into at most one pick item for the given view type and reports back once
 * through the callback. It passes the item when the first pick qualifies and null otherwise. The
 * first pick qualifies only if its item list is present and long enough.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomePickItem as PickItem
import app.home.subhome.item.ViewType
import com.peldenix.gdny.repository.legacy.model.LecturePicksResponse
import io.reactivex.functions.Consumer

class LecturePicksConsumer(
    private val viewType: ViewType,
    private val callback: (PickItem?) -> Unit
) : Consumer<LecturePicksResponse> {

    override fun accept(response: LecturePicksResponse) {
        // done records whether the callback already ran, so the null fallback fires for a missing
        // pick, missing items or too few items.
        var done = false
        response.picks?.firstOrNull()?.let {
            it.items?.let { items ->
                // The pick is shown only when it has at least as many items as its view type needs.
                if (viewType.value <= items.size) {
                    val pick = PickItem(
                        "lecture_pick_${it.id ?: 0}",
                        viewType,
                        it
                    )
                    callback(pick)
                    done = true
                }
            }
        }
        if (!done) {
            callback(null)
        }
    }
}
