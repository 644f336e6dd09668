/*
 * Loads feeds for the stored interest id and exposes them through the feeds LiveData, which
 * FetchFeedsConsumer fills on success; errors are only logged.
 */
package app.board.ui

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.user.model.TalvarenFeeds
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class FeedsViewModel : BaseViewModel {
    private val boardRepository: BoardRepository
    private val localRepository: LocalRepository

    val feeds = MutableLiveData<List<TalvarenFeeds>>()

    @Inject
    constructor(repository: BoardRepository, localRepository: LocalRepository) {
        this.boardRepository = repository
        this.localRepository = localRepository
    }

    fun fetchFeeds() {
        // Each call adds another subscription to compositeDisposable, and a fetch still running is
        // not cancelled, so refresh can leave two requests in flight.
        compositeDisposable += boardRepository
            .fetchQuestionForMe(localRepository.getLongIfNotNegative("interest_id"))
            .compose(createObservableTransformer())
            .subscribe(FetchFeedsConsumer(this), ErrorConsumer.instance)
    }

    fun refresh() {
        fetchFeeds()
    }
}
