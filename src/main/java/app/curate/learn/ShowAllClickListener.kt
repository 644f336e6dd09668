/*
 * Sends a show-all request for Lectures to the holder's boardClickListener, and does nothing when
 * that listener is null.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentType
import com.peldenix.gdny.repository.common.model.Lecture

internal class ShowAllClickListener(
    val holder: LearnFileViewHolder,
    val position: Int,
    val list: List<Lecture>?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.boardClickListener?.onShowAll(ContentType.Lectures)
    }

}
