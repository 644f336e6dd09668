/*
 * Success handler that posts a user's media response to the view model, along with its total count
 * from the response meta.
 */
package app.ui.vod.viewmodel

import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import io.reactivex.functions.Consumer

internal class UserMediaObserver(private val viewModel: VodViewModel) : Consumer<MadeLiveListResponse> {
    override fun accept(response: MadeLiveListResponse) {
        viewModel._totalCount.postValue(response.meta.total_count)
        viewModel._userMediaList.postValue(response)
    }
}
