/*
 * Consumer for a channel save reply: on status "ok" it sets the bookmark flag of the row at
 * position.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class ChannelSaveSuccess(var viewModel: ChannelBookmarkViewModel, var position: Int): Consumer<Response> {
    override fun accept(response: Response?) {
        if (response!!.meta.status == "ok") {
            viewModel.updateBookmarkItem(position, true)
        }
    }
}
