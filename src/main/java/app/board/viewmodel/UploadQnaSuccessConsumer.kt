/*
 * On a successful Q&A upload, posts the parent id from the original request, not from the
 * response, to the view model's refreshBoardId so observers can reload the parent board.
 */
package app.board.viewmodel

import app.poll.attachment.Node
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import io.reactivex.functions.Consumer

class UploadQnaSuccessConsumer internal constructor(
    private val viewModel: QnaBoardViewModel,
    private val dataSet: List<Node>,
    private val request: QnaPostRequest
) : Consumer<BoardResponse> {

    override fun accept(res: BoardResponse) {
        viewModel.refreshBoardId.postValue(request.board.parent_id)
    }
}
