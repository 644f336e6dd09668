/*
 * Logs the search failure, then calls the callback with a null list and null meta so the caller
 * still receives an answer.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import timber.log.Timber

class SearchAllError(var callback:(List<Channel>?, Meta?) -> Unit): Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
        callback.invoke(null,null)
    }
}
