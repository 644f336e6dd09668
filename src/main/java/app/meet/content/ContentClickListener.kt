/*
 * Callbacks for taps in content lists: show-all for a ContentType, item taps and bookmark toggles.
 */
package app.meet.content

interface ContentClickListener {
    fun onShowAll(position: ContentType)
    fun <T> onItemClick(item:T, type: ContentType)
    fun <T> onBookmarkClick(item:T, ome: Boolean, profilePos:Int, storageBoxId:Int)
}
