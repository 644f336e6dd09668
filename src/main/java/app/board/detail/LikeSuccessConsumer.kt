/*
 * After a like is saved, sets the count to one above the value addLikeCount read before raising
 * it.
 */
package app.board.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class LikeSuccessConsumer(
        private val viewModel: BoardDetailViewModel,
        private val likeCount: Long
) : Consumer<Response> {
    override fun accept(response: Response) {
        viewModel.likeCountLiveData.value = likeCount + 1
    }
}
