package app.tutor.classdetail

import com.peldenix.gdny.repository.common.model.Response
import f.a.d.g
import m.a.b

/**
 * Marks the class as bookmarked only after the request succeeds.
 */
internal class BookmarkConsumer(private val viewModel: ClassDetailViewModel) : g<Response> {
    override fun accept(it: Response) {
        b.d("bookmark: $it")
        viewModel.bookmarked.postValue(true)
    }
}
