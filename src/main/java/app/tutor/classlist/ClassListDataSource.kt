/*
 * Loads pages of Classe entries from the tutor repository, keyed by page number, using one shared
 * mutable map of search options as the query. Each set method that invalidates writes a key into
 * that map, so the paging library asks the factory for a new source that reads the updated map and
 * starts again from the first page. Responses pass through the given transformer, and each
 * subscription is added to one CompositeDisposable that clear() empties.
 */
package app.tutor.classlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ClassListDataSource(
        private val initialKey: Long,
        private val searchOptions: MutableMap<String,String>,
        internal val totalCount: MutableLiveData<Long>,
        private val tutorRepository: TutorRepository,
        private val transformer: ObservableTransformer<ClassListResponse,ClassListResponse>
) : PageKeyedDataSource<Long, Classe>() {
    /**
     * Holds the subscriptions of both load calls; clear() disposes them but leaves the container
     * usable, so later loads can still be added.
     */
    val disposable = CompositeDisposable()

    companion object {
        const val PAGE_SIZE = 10
    }

    fun setOrderBy(ordby:String){
        searchOptions["ordby"] = ordby
        invalidate()
    }

    fun setSubject(subjectKey:String){
        searchOptions["subject_code"] = subjectKey
        invalidate()
    }

    fun setAddress(address:String){
        searchOptions["addr"] = address
        invalidate()
    }

    /**
     * Writes to the map without invalidating, so it only affects requests made after this call.
     */
    fun setRecomEnd(){
        searchOptions["recom_yn"]="N"
    }

    fun clear(){
        disposable.clear()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Classe>) {
        val key = params.key

        val api = tutorRepository.getSearchClassList(searchOptions, key)
                .compose(transformer)
                .subscribe(NextPageConsumer2(callback),LoadAfterErrorConsumer)

        disposable += api
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Classe>
    ) {
        TODO("not implemented")
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Classe>) {

        val api = tutorRepository.getSearchClassList(searchOptions)
                    .compose(transformer)
                    .subscribe(InitialLoadConsumer(this,callback),LoadInitialErrorConsumer)
        
        disposable += api
    }
}
