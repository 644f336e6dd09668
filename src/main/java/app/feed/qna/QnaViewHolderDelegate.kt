package app.feed.qna

/**
 * What the Q&A item click listeners ask of the view holder they were made for: open the item's
 * detail page, or show its more menu.
 */
internal interface QnaViewHolderDelegate {
    fun openDetail()
    fun showMoreMenu()
}
