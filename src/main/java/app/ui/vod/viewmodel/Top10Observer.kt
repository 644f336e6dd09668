/*
 * Success handler that posts the top-ten media response to the view model's LiveData.
 */
package app.ui.vod.viewmodel

import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import io.reactivex.functions.Consumer

internal class Top10Observer(private val viewModel: VodViewModel): Consumer<MediaListResponse> {
    override fun accept(response: MediaListResponse) {
        viewModel._top10List.postValue(response)
    }
}
