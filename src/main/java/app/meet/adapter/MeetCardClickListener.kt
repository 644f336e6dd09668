/*
 * Reports a tap on a meet card to the optional MeetActionListener as onMeetClick with the meet
 * captured at bind time; with no listener the tap does nothing.
 */
package app.meet.adapter

import android.view.View
import com.peldenix.gdny.repository.meet.domain.Meet

/**
 * Meet card click listener
 */
internal class MeetCardClickListener(private val meet: Meet,
                                            private val view: View,
                                            private val item: Meet,
                                            private val listener: MeetActionListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onMeetClick(meet)
    }
}
