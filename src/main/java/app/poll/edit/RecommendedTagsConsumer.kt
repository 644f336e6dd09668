/*
 * Replaces the view model's recommendedTags contents with the received list, clearing first so old
 * tags never linger.
 */
package app.poll.edit

import io.reactivex.functions.Consumer
import timber.log.Timber

class RecommendedTagsConsumer(
    private val viewModel: QnaPostViewModel
) : Consumer<List<String>> {
    override fun accept(t: List<String>) {
        Timber.d("fetchRecommendedTags: $t")
        viewModel.recommendedTags.clear()
        viewModel.recommendedTags.addAll(t)
    }
}
