/*
 * Opens a lecture by passing it to the content listener's item handler, tagged as
 * ContentType.Lectures. The holder, position and type are stored but are not used by the click.
 */
package app.curate.learn

import android.view.View
import app.meet.content.ContentClickListener
import app.meet.content.ContentType
import com.peldenix.gdny.repository.common.model.Lecture

internal class LectureClickListener(val holder: LectureViewHolder, val lecture: Lecture?, val listener: ContentClickListener?, val position: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        lecture?.let { listener?.onItemClick(it, ContentType.Lectures) }
    }

}
