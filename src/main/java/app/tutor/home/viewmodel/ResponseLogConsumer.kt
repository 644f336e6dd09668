package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.Consumer
import m.a.Timber

/**
 * Logs the response class and its string form; state is not touched.
 */
internal object ResponseLogConsumer: Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}
