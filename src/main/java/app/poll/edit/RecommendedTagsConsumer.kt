package app.poll.edit

import f.a.d.g_2
import m.a.b_2

class RecommendedTagsConsumer(
    private val viewModel: QnaPostViewModel
) : g_2<List<String>> {
    override fun accept(t: List<String>) {
        b_2.d("fetchRecommendedTags: $t")
        // Replaces rather than appends, so a repeated fetch never duplicates entries.
        viewModel.recommendedTags.clear()
        viewModel.recommendedTags.addAll(t)
    }
}
