/*
 * Handles a successful unfollow request: logs the response meta's alert type and status with the
 * whole response, then calls the caller's listener with true.
 */
package app.secretfile.detail.rx

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

class UnfollowUserSuccess(private val viewModel: SecretFileViewModel,
                          private val listener: (Boolean) -> Unit) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d(response.meta.alert_type.toString() + "  " + response.meta.status + "  " + "saveUser = $response")
        listener(true)
    }
}
