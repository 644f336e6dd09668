/*
 * Forwards a bookmark tap to the content listener with the lecture, its position and type, and the
 * bookmarked value captured when the row was bound rather than the checkbox's new state. It does
 * nothing when the lecture or the listener is null.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentClickListener
import com.peldenix.gdny.repository.common.model.Lecture

internal class BookmarkClickListener2(val bookmarked: Boolean, val holder: LectureViewHolder, val lecture: Lecture?, val listener: ContentClickListener?, val position: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        lecture?.let { listener?.onBookmarkClick(it, bookmarked, position, type) }
    }

}
