/*
 * Pages the users found for an expert tutor request query, PAGE_SIZE at a time, keyed by page
 * number. loadInitial requests page 1 and posts the total count to totalCount. loadAfter requests
 * whatever page key the previous result named as next. Each request passes through the injected
 * transformer before subscription. Every subscription goes into one CompositeDisposable, which
 * clear cancels.
 */
package app.tutor.classlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ExpertTutorRequestDataSource(
        private val query: ExpertTutorRequestResultQuery,
        val totalCount: MutableLiveData<Long>,
        private val repository: ExpertRepository,
        private val transformer: ObservableTransformer<UsersResponse, UsersResponse>
): PageKeyedDataSource<Long, User>() {

    companion object {
        const val PAGE_SIZE: Int = 20
    }

    /**
     * The fields are mutable and are read when each request is made, so changing them affects
     * later page loads of this source.
     */
    data class ExpertTutorRequestResultQuery(
            var studyRequestsId:Long,
            var categoryId: Long,
            var subjectId: String,
            var sido: String = "",
            var gugun: String = ""
    )

    private val compositeDisposable = CompositeDisposable()

    fun getDisposable(): CompositeDisposable = compositeDisposable

    /**
     * clear cancels pending requests but leaves the CompositeDisposable usable for further loads.
     */
    fun clear() {
        compositeDisposable.clear()
    }


    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, User>) {
        // params.key is the next page given to the previous callback. An error is only logged and
        // the callback is not called.
        compositeDisposable += repository.getExpertTutorRequestResult(query.studyRequestsId, query.categoryId, query.subjectId, query.sido, query.gugun, params.key, PAGE_SIZE)
                .compose(transformer)
                .subscribe(NextPageConsumer(callback), ErrorLogger)
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, User>) {
        // Always starts at page 1, whatever params contains.
        compositeDisposable += repository.getExpertTutorRequestResult(query.studyRequestsId, query.categoryId, query.subjectId,query.sido, query.gugun, 1, PAGE_SIZE)
                .compose(transformer)
                .subscribe(InitialResultConsumer(this, callback), InitialErrorLogger)
    }

    // Only forward paging is supported.
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, User>) {
    }
}
