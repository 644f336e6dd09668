/*
 * Holds a paged notification chat list and the single-page fetch behind it. chatList is built
 * lazily through ChatListSupplier from dataSourceFactory, refresh invalidates the current data
 * source, and subList fetches one page and reports it through a callback.
 */
package app.chat.notificationlist

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base.BaseViewModel
import com.peldenix.gdny.repository.chat.ChatRepository
import com.peldenix.gdny.repository.chat.model.NotificationChat
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import app.notification.paging.NotificationChatDataSourceFactory
import javax.inject.Inject

class ChatListViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val chatRepository: ChatRepository,
) : BaseViewModel() {
    internal val dataSourceFactory: NotificationChatDataSourceFactory = NotificationChatDataSourceFactory(this)

    private val chatListHolder: Lazy<LiveData<PagedList<NotificationChat>>> =
        lazy(ChatListSupplier(viewModel = this))

    val chatList: LiveData<PagedList<NotificationChat>> get() = chatListHolder.value

    fun refresh() {
        // Does nothing if no data source exists yet. Otherwise, invalidating it makes the paged
        // list get a fresh source from the factory and load again.
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    /**
     * On success, block gets the response's lists and meta. On failure, the error is logged and
     * block gets null, null, so a null pair means the fetch failed.
     */
    fun subList(page: Long, page_size: Int, block: ((List<NotificationChat>?, Meta?) -> Unit)) {
        compositeDisposable += chatRepository.fetchTotalUserChannelList(page, page_size)
            .compose(createObservableTransformer())
            .subscribe(
                ChatListSuccessConsumer(block),
                ChatListErrorConsumer(block)
            )
    }
}
