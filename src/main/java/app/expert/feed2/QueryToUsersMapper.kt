/*
 * Builds a new user paged list for each emitted query. The input itself is not read, because
 * createUsersPagedList reads the view model's query value, which MediatorLiveData has already set
 * to that input.
 */
package app.expert.feed2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.peldenix.gdny.repository.common.model.User

internal class QueryToUsersMapper(
    private val viewModel: ExpertUserFeedViewModel
) : Function<ExpertUserFeedViewModel.ExpertUserFeedQuery, LiveData<PagedList<User>>> {
    override fun apply(input: ExpertUserFeedViewModel.ExpertUserFeedQuery?): LiveData<PagedList<User>> = viewModel.createUsersPagedList()
}
