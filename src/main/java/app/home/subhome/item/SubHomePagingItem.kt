/*
 * Paging list row for a single lecture, whose bookmark flag can be updated in place.
 */
package app.home.subhome.item

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.bookmarked

data class SubHomePagingItem(
        override val stringId: String
        , val data: Lecture
) : SubHomeItem {
    override val viewType: ViewType
        get() = ViewType.PAGING_ITEM

    override fun setBookmarksForLecture(lectureId: Long, bookmarked: Boolean, modified: () -> Unit) {
        data.let {
            // The flag is changed and modified called only when the id matches and the state
            // differs, so repeating the same update does nothing.
            if( it.id == lectureId && it.bookmarked != bookmarked ) {
                it.bookmarked = bookmarked
                modified()
            }
        }
    }
}
