/*
 * Handles a successful bookmark cancellation: logs the response and posts false to the view
 * model's bookmarked value.
 */
package app.tutor.classdetail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class CancelBookmarkConsumer(private val viewModel: ClassDetailViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("cancelBookmark: $response")
        viewModel._bookmarked.postValue(false)
    }
}
