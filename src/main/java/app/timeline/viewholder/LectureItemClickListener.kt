/*
 * Handles clicks on a whole lecture row by sending ACTION_GO_DETAIL_VIEW with the "class" type and
 * the lecture id, and ignores them when no handler is set.
 */
package app.timeline.viewholder

import android.view.View
import com.peldenix.gdny.repository.common.model.Lecture

internal class LectureItemClickListener(private val holder: LectureViewHolder, private val lecture:Lecture): View.OnClickListener
{
    override fun onClick(v: View?) {
        holder.actionHandler?.onAction("ACTION_GO_DETAIL_VIEW",  arrayOf("class", lecture.id.toString()))
    }

}
