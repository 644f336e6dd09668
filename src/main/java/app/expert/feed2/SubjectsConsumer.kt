/*
 * Stores the codes from a subjects response in the view model's subjectsData with setValue, so it
 * must run on the main thread.
 */
package app.expert.feed2

import com.peldenix.gdny.repository.tutor.model.FavoriteCodesResponse
import io.reactivex.functions.Consumer

internal class SubjectsConsumer(private val viewModel: ExpertUserFeedViewModel) : Consumer<FavoriteCodesResponse> {
    override fun accept(t: FavoriteCodesResponse) {
        viewModel.subjectsData.value = t.codes
    }
}
