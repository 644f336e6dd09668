/*
 * Lecture search error handler that logs the Throwable via Timber and calls the callback with a
 * null list and null meta.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import timber.log.Timber

class LectureSearchErrorConsumer(private val callback: (List<Lecture>?, Meta?) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
        callback(null, null)

    }


}
