/*
 * After a successful follow request, posts the current user marked as followed; the response
 * itself is ignored.
 */
package app.board.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class FollowSuccessConsumer(
        private val viewModel: BoardDetailViewModel
): Consumer<Response> {
    override fun accept(response: Response) {
        viewModel.userLiveData.postValue(viewModel.user.value?.copy(isFollow = true))
    }
}
