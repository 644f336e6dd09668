/*
 * Publishes a fetched board to the secret file state and takes the bookmark state from its user
 * actions, which is false when those actions are missing.
 */
package app.secretfile.detail.rx

import com.peldenix.gdny.repository.legacy.model.BoardResponse
import io.reactivex.functions.Consumer

class SecretFileUpdateSuccess(private val viewModel: SecretFileViewModel) : Consumer<BoardResponse> {
    override fun accept(response: BoardResponse) {
        viewModel.secretFileData.postValue(response.board)
        viewModel.bookmarkData.postValue(response.board.current_user_actions?.bookmarked ?: false)
    }
}
