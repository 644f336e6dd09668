package app.tutor.classdetail

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.g
import m.a.b

/**
 * Marks the class as not bookmarked once the cancel request succeeds.
 */
internal class CancelBookmarkConsumer(private val viewModel: ClassDetailViewModel) : g<Response> {
    override fun accept(it: Response) {
        b.d("cancelBookmark: $it")
        viewModel.bookmarked.postValue(false)
    }
}
