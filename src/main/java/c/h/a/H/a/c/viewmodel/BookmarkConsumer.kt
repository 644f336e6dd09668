/*
 * Handles a finished bookmark add or delete request.
 */
package c.h.a.H.a.c.viewmodel

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

class BookmarkConsumer(private val viewModel: LectureDetailViewModel, private val bookmarkRequested: Boolean): Consumer<Response> {
    override fun accept(response: Response) {
        // An "ok" status keeps the requested state, so a request for true posts true. Any other
        // status posts the opposite state.
        viewModel.bookmark.postValue(if ("ok" == response.meta.status) bookmarkRequested else !bookmarkRequested)
    }
}
