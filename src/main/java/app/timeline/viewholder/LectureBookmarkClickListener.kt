/*
 * Handles clicks on a lecture row's bookmark checkbox by sending ACTION_BOOKMARK with the "class"
 * type, the lecture id and the already toggled checked state as text, or does nothing without an
 * action handler.
 */
package app.timeline.viewholder

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture

internal class LectureBookmarkClickListener(private val itemView: View, private val holder: LectureViewHolder, private val lecture:Lecture): View.OnClickListener
{
    override fun onClick(v: View?) {
        holder.actionHandler?.let {
            val checkbox = itemView.findViewById<CheckBox>(R.id.button_bookmark)
            it.onAction("ACTION_BOOKMARK",  arrayOf("class", lecture.id.toString(),checkbox.isChecked.toString()))
        }
    }

}
