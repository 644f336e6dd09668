/*
 * Logs only the status from a response's meta block at debug level.
 */
package app.qna.answer.di

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogResponseStatus : Consumer<Response> {
    override fun accept(t: Response) {
        Timber.d(t.meta.status)
    }
}
