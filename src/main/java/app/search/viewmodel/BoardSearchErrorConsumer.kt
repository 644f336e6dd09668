/*
 * Search error handler that logs the Throwable with Timber, then calls the callback with a null
 * list and null meta.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import timber.log.Timber

class BoardSearchErrorConsumer(private val callback: (List<Board>?, Meta?) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
        callback(null, null)
    }

}
