/*
 * Logs only the class name of a common Response as a debug success line, leaving out its contents.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ResponseSuccessConsumer: Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("${response.javaClass.name} Success.")
    }
}
