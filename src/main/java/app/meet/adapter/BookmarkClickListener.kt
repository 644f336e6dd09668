/*
 * Forwards a tap on a meet card's bookmark checkbox to the optional MeetActionListener, passing
 * the box, its checked state and the meet item.
 */
package app.meet.adapter

import android.view.View
import android.widget.CheckBox
import com.peldenix.gdny.repository.meet.domain.Meet

/**
 * Bookmark click listener
 */
internal class BookmarkClickListener(private val checkBox: CheckBox,
                                            private val meet: Meet,
                                            private val view: View,
                                            private val item: Meet,
                                            private val listener: MeetActionListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A CheckBox toggles itself before its click listener runs, so isChecked here is the new
        // state the user just chose.
        listener?.onBookmarkClick(checkBox, checkBox.isChecked, item)
    }
}
