/*
 * Handles a failed lectures request by logging it and calling back with null items and null meta,
 * which the page handler treats as no new lectures.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.SubHomeItem
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import timber.log.Timber

class PagingErrorConsumer(
    private val callback: (List<SubHomeItem>?, Meta?) -> Unit
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
        callback(null, null)
    }
}
