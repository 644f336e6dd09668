/*
 * Lets lazy build the paged experts list by calling fetchExperts on the view model it holds.
 */
package app.expert.consulting.factory

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.peldenix.gdny.repository.common.model.User

class FetchExpertsFunction(val viewModel: ExpertPagingViewModel) : () -> LiveData<PagedList<User>> {
    override fun invoke(): LiveData<PagedList<User>> = viewModel.fetchExperts()
}
