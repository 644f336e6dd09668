/*
 * Reports a tap on one icon in a user row's meet strip to the UserAdapter listener with the meet,
 * its type and the user's id; meet is null for course and class icons.
 */
package app.meet.adapter

import android.view.View
import app.meet.type.MeetType
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.domain.Meet

/**
 * Meet item click listener
 */
internal class MeetItemClickListener(private val listener: UserAdapter.UserActionListener?,
                                            private val meet: Meet?,
                                            private val meetType: MeetType,
                                            private val user: User) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onMeetItemClick(meet, meetType, user.id)
    }
}
