/*
 * Consumer for a bookmark-add reply: when the meta status is "ok", it marks the row at position as
 * bookmarked.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class BookmarkOnCallback(var viewModel: BoardSearchViewModel, var position: Int) : Consumer<Response> {
    override fun accept(t: Response?) {
        if (t!!.meta.status == "ok")
            viewModel.updateBookmarkItem(position, true)
    }

}
