package app.feed.qna

internal object LikeDiffListener : (Long?) -> Unit {
    /**
     * Ignores the count it is given; the like count is left unchanged.
     */
    override fun invoke(p1: Long?) = Unit
}
