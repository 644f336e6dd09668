/*
 * Sends a hashtag action with the tag at the tapped index. An index outside the list throws.
 */
package app.feed.qna

internal class TagClickListener(private val hashTags: List<String?>,
                       private val holder: QnaFeedViewHolder): Function1<Int, Unit> {
    override fun invoke(tagIndex: Int) {
        holder.actionListener?.onAction("ACTION_HASH_TAG", arrayOf(hashTags[tagIndex]))
    }
}
