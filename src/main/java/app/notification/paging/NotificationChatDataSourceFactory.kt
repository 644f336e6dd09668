/*
 * Builds a new NotificationChatDataSource over the shared ChatListViewModel each time the Paging
 * library asks. It publishes each new source through dataSourceLiveData so observers can reach the
 * current one.
 */
package app.notification.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.chat.notificationlist.ChatListViewModel
import com.peldenix.gdny.repository.chat.model.NotificationChat

class NotificationChatDataSourceFactory(private val viewModel: ChatListViewModel) : DataSource.Factory<Long, NotificationChat>() {

    val dataSourceLiveData = MutableLiveData<NotificationChatDataSource>()

    override fun create(): NotificationChatDataSource {
        NotificationChatDataSource(viewModel).also {
            // postValue works from any thread but delivers later on the main thread, so observers
            // see the source after create returns.
            dataSourceLiveData.postValue(it)
            return it
        }
    }

}
