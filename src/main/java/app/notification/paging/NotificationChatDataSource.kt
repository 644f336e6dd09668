/*
 * Serves NotificationChat pages to the Paging library by asking ChatListViewModel.subList for a
 * page number and size. Keys are page numbers, and each load passes the returned list on with a
 * neighbouring page number from the response meta. If subList returns a null list, the callback is
 * never called.
 */
package app.notification.paging

import androidx.paging.PageKeyedDataSource
import app.chat.notificationlist.ChatListViewModel
import com.peldenix.gdny.repository.chat.model.NotificationChat
import com.peldenix.gdny.util.extensions.takeIfNotZero

class NotificationChatDataSource(private val viewModel: ChatListViewModel): PageKeyedDataSource<Long, NotificationChat>() {

    companion object {
        const val PAGE_SIZE = 20
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, NotificationChat>) {
        viewModel.subList(page = params.key, page_size = params.requestedLoadSize) { list, meta ->
            if (null != list) {
                // The next key is meta's next_page passed through takeIfNotZero; a null meta gives
                // a null key, which ends loading in this direction.
                callback.onResult(list, meta?.next_page?.takeIfNotZero())
            }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, NotificationChat>) {
        viewModel.subList(page = params.key, page_size = params.requestedLoadSize) { list, meta ->
            if (null != list) {
                callback.onResult(list, meta?.prev_page?.takeIfNotZero())
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, NotificationChat>) {
        // The first load always asks for page 1 and gives a null previous key, so nothing is
        // loaded before page 1.
        viewModel.subList(page = 1L, page_size = params.requestedLoadSize) { list, meta ->
            if (null != list) {
                callback.onResult(list, null, meta?.next_page?.takeIfNotZero())
            }
        }
    }

}
