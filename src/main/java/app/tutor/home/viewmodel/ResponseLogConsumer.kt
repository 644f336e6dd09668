/*
 * Logs a common Response at debug level, first its class name as a success line, then its full
 * string form.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ResponseLogConsumer: Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}
