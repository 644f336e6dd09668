/*
 * Receives a feeds response and posts its feeds list into the view model's LiveData; postValue
 * lets this run off the main thread.
 */
package app.board.ui

import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse
import io.reactivex.functions.Consumer

class FetchFeedsConsumer : Consumer<TalvarenFeedsResponse> {
    private val viewModel : FeedsViewModel

    constructor(viewModel: FeedsViewModel) {
        this.viewModel = viewModel
    }

    override fun accept(response: TalvarenFeedsResponse) {
        viewModel.feeds.postValue(response.feeds)
    }
}
