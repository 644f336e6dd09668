/*
 * Callbacks that MeetAdapter's click listener objects invoke for card, bookmark and author-profile
 * taps.
 */
package app.meet.adapter

import android.widget.CheckBox
import com.peldenix.gdny.repository.meet.domain.Meet

interface MeetActionListener {
    fun onMeetClick(meet: Meet)
    fun onBookmarkClick(button: CheckBox, isChecked: Boolean, meet: Meet)
    fun onProfileClick(userId: Long)
}
