/*
 * Loads the users of one expert's meet for the Paging library, page by page, with page numbers as
 * keys. loadInitial requests page 1 and, through MeetTotalCountConsumer, also writes the total
 * count into the LiveData given to setTotalCount. loadAfter requests the page number it is handed
 * and passes the result to MeetPageConsumer. Every request goes into one CompositeDisposable,
 * which clear() empties.
 */
package expert.meet.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ExpertMeetDataSource(
        private val expertId: Long,
        private val meetId: Long,
        private val repository: ExpertRepository,
        private val transformer: ObservableTransformer<UsersResponse, UsersResponse>
): PageKeyedDataSource<Long, User>() {
    companion object {
        const val PAGE_SIZE: Int = 10
        const val START_PAGE: Long = 1L
    }

    val disposable: CompositeDisposable = CompositeDisposable()
    internal var totalCount: MutableLiveData<Long>? = null

    fun setTotalCount(count: MutableLiveData<Long>) {
        totalCount = count
    }

    /**
     * The initial load reports a null previous key, so there is never an earlier page to fetch.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, User>) { /*do nothing*/ }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, User>) {
        // When meetId is -1, no request is made and the callback is never invoked.
        if (meetId == -1L) return

        disposable += repository.getExpertMeetSubHome(expertId, meetId, START_PAGE, PAGE_SIZE)
                .compose(transformer)
                .subscribe(MeetTotalCountConsumer(this, callback), ErrorLogConsumerH)
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, User>) {
        if (meetId == -1L) return

        // params.key is the next_page value passed on by the previous load, for example 2 right
        // after the initial page.
        disposable += repository.getExpertMeetSubHome(expertId, meetId, params.key, PAGE_SIZE)
                .compose(transformer)
                .subscribe(MeetPageConsumer(callback), ErrorLogConsumerG)
    }

    fun clear() {
        disposable.clear()
    }
}
