/*
 * Exposes a paged list of experts for the stored interest category and chosen code, and runs free
 * chat and follow requests. The list is built lazily: the first read of experts makes
 * FetchExpertsFunction call fetchExperts, which replaces the data source factory. Later reloads go
 * through invalidateDataSource, which makes the paging builder ask that same factory for a new
 * data source.
 */
package app.expert.consulting.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.base.BaseViewModel
import expert.meet.paging.ExpertMeetDataSourceFactory

import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.model.Category

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class ExpertPagingViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val expertRepository: ExpertRepository,
    private val repository: Repository
) : BaseViewModel() {

    // Paged experts list, built on first access
    private val expertsDelegate = lazy(FetchExpertsFunction(this))

    private var expertsDataSourceFactory: ExpertMeetDataSourceFactory? = null
    var totalCount = MutableLiveData<Long>()
    val subjects = MutableLiveData<List<Category>>()
    var codeId: Long = -1

    private val categoryId: Long
        get() = localRepository.getLong("interest_id")

    private fun expertsLiveData(): LiveData<PagedList<User>> = expertsDelegate.value

    /**
     * Clears any previous factory before building a new one. Pages hold 10 items with no
     * placeholders, and totalCount is handed to the factory along with the category and code.
     */
    internal fun fetchExperts(): LiveData<PagedList<User>> {
        expertsDataSourceFactory?.clear()

        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false).build()

        expertsDataSourceFactory =
            ExpertMeetDataSourceFactory(categoryId, codeId, totalCount, expertRepository,createObservableTransformer())
        return LivePagedListBuilder(expertsDataSourceFactory!!, config).build()
    }

    fun createFreeChat(expertId: Long, completeListener: (String) -> Unit) {
        compositeDisposable += expertRepository.createFreeChatRoom(expertId)
            .compose(createObservableTransformer())
            .subscribe(CreateChatRoomConsumer(completeListener), CreateChatErrorConsumer)
    }

    /**
     * onErrorCallback runs only when the follow request fails; a success is received and ignored.
     */
    fun followUser(userId: Long, onErrorCallback: (() -> Unit)? = null) {
        compositeDisposable += repository.follow(userId)
            .compose(createObservableTransformer())
            .subscribe(FollowUserSuccessConsumer, FollowUserErrorConsumer(onErrorCallback))
    }

    val experts: LiveData<PagedList<User>>
        get() = expertsLiveData()

    /**
     * Does nothing until the paged list has a value. Invalidating its data source makes
     * LivePagedListBuilder request a fresh one from the same factory.
     */
    fun invalidateDataSource() {
        experts.value?.dataSource?.invalidate()
    }
}
