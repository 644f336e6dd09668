/*
 * Handles a successful bookmark delete by posting false to the view model's bookmark state,
 * whatever the response contains.
 */
package app.secretfile.detail.rx

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class DeleteBookmarkSuccess(private val viewModel: SecretFileViewModel) : Consumer<Response> {
    override fun accept(response: Response?) {
        viewModel.bookmarkData.postValue(false)
    }
}
