/*
 * Pick row whose view type is chosen by the caller, and which applies bookmark updates to the
 * lectures inside its pick.
 */
package app.home.subhome.item

import com.peldenix.gdny.repository.common.model.bookmarked
import com.peldenix.gdny.repository.legacy.model.LecturePick

data class SubHomePickItem(
        override val stringId: String
        , override val viewType: ViewType
        , val data: LecturePick
) : SubHomeItem {

    override fun setBookmarksForLecture(lectureId: Long, bookmarked: Boolean, modified: () -> Unit) {

        // A null items list skips the update; modified is called once for every lecture that
        // matches the id and actually changes, so it can run several times in one call.
        data.items?.forEach {
            it.let {
                if( it.id == lectureId && it.bookmarked != bookmarked) {
                    it.bookmarked = bookmarked
                    modified()
                }
            }
        }
    }
}
