/*
 * Logs the server's response to a posted PDF view billing log and changes no state.
 */
package app.secretfile.detail.rx

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

object PdfLogSuccess : Consumer<Response> {
    override fun accept(response: Response) { Timber.d(response.toString()) }
}
