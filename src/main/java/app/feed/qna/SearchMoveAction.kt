/*
 * Looks up the tapped index in terms and sends that term as ACTION_HASH_TAG; an index outside
 * terms throws.
 */
package app.feed.qna

import android.view.View

internal class SearchMoveAction(
    private val terms: List<String>,
    private val holder: FeedViewHolder,
    private val root: View
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        holder.callbacks?.onAction("ACTION_HASH_TAG", arrayOf(terms[index]))
    }
}
