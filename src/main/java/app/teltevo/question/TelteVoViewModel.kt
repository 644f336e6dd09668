/*
 * Holds a paged question list and a selected master category for the screen. fetchAlteRioList
 * builds a new TelteVoDataSourceFactory and a LivePagedListBuilder list from it.
 * fetchAlteRioListEvent and fetchAlteRioListOrders then change a filter on that factory and
 * invalidate the current data source so that the next load uses the new filter. Both do nothing
 * until fetchAlteRioList has run, because they act through nullable fields it sets. Each list
 * response also passes through a transformer that posts a formatted total count to
 * subjectListCount.
 */
package app.teltevo.question

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import teltevo.adapter.model.AlteRioItem
import app.teltevo.paging3.Order2
import app.teltevo.paging3.TelteVoDataSourceFactory
import app.teltevo.paging3.Status2
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse
import com.peldenix.gdny.util.extensions.toResIdString
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class TelteVoViewModel @Inject constructor(
    private val telteVoRepository: TelteVoRepository,
    private val repository: Repository,
    private val localRepository: LocalRepository
) : BaseViewModel() {
    /**
     * Set by fetchAlteRioList and kept so that the filter methods and the next rebuild can reach
     * the current factory.
     */
    private var dataSourceFactory: TelteVoDataSourceFactory? = null
    private var pagedList: LiveData<PagedList<AlteRioItem>>? = null

    private val selectedMasterCategory = MutableLiveData<SelectedMasterCategoryResponse>()
    val masterCategory: LiveData<SelectedMasterCategoryResponse>
        get() = selectedMasterCategory
    val subjectListCount = MutableLiveData<String>()

    /**
     * The setter lets callers swap the paged LiveData, and the filter methods then invalidate
     * whatever list it holds.
     */
    var alteRioList: LiveData<PagedList<AlteRioItem>>?
        get() = pagedList
        set(value) {
            pagedList = value
        }

    /**
     * Gets Master Categories(Subject List)
     */
    @SuppressLint("CheckResult")
    fun fetchCategory(MasterId: Long?) {
        // A null id skips the request and leaves masterCategory unchanged.
        MasterId?.let {
            repository.getSelectedMasterCategory(it, localRepository.getLong("lounge_user_idx_"))
                .compose(createObservableTransformer())
                .subscribe({
                    selectedMasterCategory.postValue(it)
                }, StackTracePrinter)
        }
    }

    /**
     * Fetch Photo QnA List
     */
    fun fetchAlteRioList(
        userId: String? = null,
        status: Status2?,
        categoryId: Long? = 0,
        subjectId: Long? = null,
        curriculumId: Long? = null,
        orderFilter: Order2? = Order2.Desc(),
        isEvent: Boolean? = false
    ) {
        // Calls clear on the previous factory, if there is one, before a new factory replaces it.
        dataSourceFactory?.clear()

        // Uses pages of 10 with no placeholders, so the list grows only as loaded items arrive.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        // Handed to the factory for its list requests. doOnNext reposts the count for every
        // response that passes through, so a total_count of 42 is formatted into the
        // photo_qna_total_count string.
        val status4DataSource: ObservableTransformer<AlteRioListResponse, AlteRioListResponse> =
            ObservableTransformer { data ->
                data
                    .compose(createObservableTransformer())
                    .doOnNext {
                        subjectListCount.postValue(String.format(
                            R.string.photo_qna_total_count.toResIdString(),
                            it.meta.total_count.toString()
                        ))
                    }
            }

        // isEvent true becomes "y", while null or false becomes "n". The trailing lambda is empty.
        dataSourceFactory =
               TelteVoDataSourceFactory(
                    telteVoRepository,
                    status4DataSource,
                    userId,
                    status,
                    if (isEvent == true) "y" else "n",
                    null,
                    null,
                    categoryId,
                    subjectId,
                    curriculumId,
                    orderFilter
                ) {}

        // Replaces the LiveData entirely, so observers of alteRioList must re-subscribe
        // after each call.
        pagedList = LivePagedListBuilder(dataSourceFactory!!, config).build()
    }

    /**
     * Fetch Photo QnA List by event option
     */
    fun fetchAlteRioListEvent(event: Boolean? = false) {
        // Changes only the flag stored on the factory. Invalidating the current data source makes
        // LivePagedListBuilder ask the factory for a fresh source.
        dataSourceFactory?.setEvent(event)
        pagedList?.value?.dataSource?.invalidate()
    }

    /**
     * Fetch Photo QnA List by orders option
     */
    fun fetchAlteRioListOrders(orderFilter: Order2?) {
        // Follows the same invalidate pattern as the event filter. It has no effect before
        // fetchAlteRioList has run or before the list holds a value.
        dataSourceFactory?.setOrderFilter(orderFilter)
        pagedList?.value?.dataSource?.invalidate()
    }
}
