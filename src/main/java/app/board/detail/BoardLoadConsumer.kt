/*
 * Copies a loaded Board into the detail view model's streams: its author, its title as the
 * question, its body as the answer, its gradient background and its like count. Every write uses
 * postValue, so observers see the values after the main thread runs the posts.
 */
package app.board.detail

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.isNullOrEmpty
import com.peldenix.gdny.util.extensions.NONE
import gradient.color.BackgroundGradientColor
import io.reactivex.functions.Consumer

internal class BoardLoadConsumer(
        private val viewModel: BoardDetailViewModel
) : Consumer<Board> {
    override fun accept(board: Board?) {

        // A null board leaves every stream as it was.
        board?.let {

            // Missing fields fall back to Long.NONE or to empty strings, and a missing bookmarked
            // flag means not followed.
            viewModel.userLiveData.postValue(
                    BoardDetailViewModel.UserModel(

                            userId = it.user_id ?: Long.NONE,

                            avatarUrl = it.avatar ?: "",

                            isFollow = it.current_user_actions?.bookmarked ?: false,

                            position = it.position ?: "",

                            nickname = it.nickname ?: ""
                    )
            )


            viewModel.questionLiveData.postValue(it.title)


            // The background is posted only when this check passes; otherwise backgroundColor
            // keeps its earlier value.
            if(it.gradient.isNullOrEmpty().not()) {
                viewModel.backgroundColorLiveData.postValue(BackgroundGradientColor(
                        startColor = it.gradient!!.start_color!!,
                        endColor = it.gradient!!.end_color!!,
                        angle = it.gradient!!.angle
                ))
            }


            viewModel.answerLiveData.postValue(it.body)


            viewModel.likeCountLiveData.postValue(it.likes_count)

        }

    }
}
