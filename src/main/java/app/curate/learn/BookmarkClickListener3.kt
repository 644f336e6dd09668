/*
 * Reports a bookmark checkbox click to the content listener with the tutoring, the bookmark state
 * captured at bind, and the position and section indices; a null tutoring or listener makes the
 * click do nothing.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentClickListener
import com.peldenix.gdny.repository.profile.model.Tutorings

internal class BookmarkClickListener3(private val bookmarked: Boolean, private val holder: LearnFileViewHolder2, private val tutoring: Tutorings?, private val boardClickListener: ContentClickListener?, private val position: Int, private val section: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        tutoring?.let { boardClickListener?.onBookmarkClick(it, bookmarked,position,section) }
    }
}
