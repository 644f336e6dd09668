/*
 * Handles a successful bookmark response: logs it and posts true to the view model's bookmarked
 * value.
 */
package app.tutor.classdetail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BookmarkConsumer(private val viewModel: ClassDetailViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("bookmark: $response")
        viewModel._bookmarked.postValue(true)
    }
}
