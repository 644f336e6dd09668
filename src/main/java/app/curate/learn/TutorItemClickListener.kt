/*
 * Handles a click on a whole tutoring tile by passing the tutoring to the content listener as a
 * ContentType.Tutorings2 item; a null tutoring or listener makes the click do nothing.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import com.peldenix.gdny.repository.profile.model.Tutorings

internal class TutorItemClickListener(private val holder: LearnFileViewHolder2, private val tutoring: Tutorings?, private val boardClickListener: ContentClickListener?,private val position: Int,private val section: Int): View.OnClickListener {
    override fun onClick(v: View) {
        tutoring?.let { boardClickListener?.onItemClick(it, ContentType.Tutorings2) }
    }
}
