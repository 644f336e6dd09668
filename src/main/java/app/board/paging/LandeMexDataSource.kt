/*
 * Loads a paged feed list from the board repository, one page per request, keyed by page number.
 * The first load asks for page 1, and each later load asks for the key that the previous response
 * supplied. Both run through the given transformer and are answered by the page consumers, which
 * also update currentPage and totalPage. All subscriptions go into one composite disposable, which
 * clear() empties.
 */
package app.board.paging

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.paging.PageKeyedDataSource
import feed.fifteen.cache.FeedType
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

@SuppressLint("CheckResult")
class LandeMexDataSource constructor(internal val withHeaders: Boolean, private val interestId: LiveData<Long>?, private val repository: BoardRepository, private val transformer: ObservableTransformer<LandeMexListResponse, LandeMexListResponse>) : PageKeyedDataSource<Long, LandeMex>() {
        val disposable = CompositeDisposable()
        var currentPage: Long? = null
        var totalPage: Long? = null

        companion object {
            const val START_PAGE = 1L
            const val PAGE_SIZE = 10
        }

    /**
     * Header rows are built with only feed_type given.
     */
    internal fun createInterestsHeader() = LandeMex(feed_type = FeedType.INTERESTS.type)

    internal fun createQuestionsHeader() = LandeMex(feed_type = FeedType.QUESTIONS.type)

        fun clear() = disposable.clear()

        override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, LandeMex>) {
            // The interest id is read at call time, so later pages follow its current value.
            disposable += repository.fetchLandeMexBoards(interestId?.value, params.key)
                    .compose(transformer)
                    .subscribe(AfterPageConsumer(this, callback), AfterErrorLogger)
        }

        override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, LandeMex>) {
            // never call this function
        }

        override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, LandeMex>) {
            val currentInterestId = interestId?.value
            // Skips loading when the interest id is -1. A null id or any other value, such as 5,
            // requests page 1.
            if (currentInterestId == null || currentInterestId != -1L) {
                disposable += repository.fetchLandeMexBoards(interestId?.value, START_PAGE)
                        .compose(transformer)
                        .subscribe(InitialPageConsumer(this, callback), InitialErrorLogger)
            }
        }
}
