package app.feed.qna

internal object LikeDiffListener : (Long?) -> Unit {
    /**
     * Ignores the comment id it is given, so a delete tap on a comment does nothing.
     */
    override fun invoke(commentId: Long?) = Unit
}
