/*
 * Row contract with an id, a view type and a bookmark update that does nothing by default.
 */
package app.home.subhome.item

interface SubHomeItem {
    val stringId: String
    val viewType: ViewType

    fun setBookmarksForLecture(lectureId:Long, bookmarked:Boolean, modified: () -> Unit) {}
}
