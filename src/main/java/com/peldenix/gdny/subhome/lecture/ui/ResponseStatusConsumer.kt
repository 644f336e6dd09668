/*
 * Checks a bookmark update response and runs the failure callback unless the meta status is "ok".
 */
package com.peldenix.gdny.subhome.lecture.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class ResponseStatusConsumer(private val callback: () -> Unit) : Consumer<Response> {

    override fun accept(response: Response) {
        // when compares the literal with each branch, so only an exact "ok" matches the first
        // branch.
        when ("ok") {
            response.meta.status -> Unit
            else -> callback()
        }
    }
}
