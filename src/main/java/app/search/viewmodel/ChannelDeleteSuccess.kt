/*
 * Consumer for a channel delete reply: on status "ok" it clears the bookmark flag of the row at
 * position.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class ChannelDeleteSuccess(var viewModel: ChannelBookmarkViewModel, var position:Int) : Consumer<Response> {
    override fun accept(response: Response) {
        if (response.meta.status == "ok") {
            viewModel.updateBookmarkItem(position, false)
        }
    }
}
