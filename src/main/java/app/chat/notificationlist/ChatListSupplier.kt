/*
 * Builds the paged chat list LiveData from the view model's data source factory. Because it is a
 * function object, it can be handed to lazy, so the build runs only on first access.
 */
package app.chat.notificationlist

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.peldenix.gdny.repository.chat.model.NotificationChat

internal class ChatListSupplier(private val viewModel: ChatListViewModel):(() -> LiveData<PagedList<NotificationChat>>) {
    override fun invoke(): LiveData<PagedList<NotificationChat>> {
        // Pages hold 20 items and the first load asks for 20. Placeholders are off, so the list
        // size counts only loaded items.
        val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(viewModel.dataSourceFactory, config).build()
    }
}
