/*
 * Reports a tap on a meet card's author area to the optional MeetActionListener, passing only the
 * id of the user captured when the card was bound.
 */
package app.meet.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.domain.Meet

/**
 * Profile click listener
 */
internal class ProfileClickListener(private val user: User,
                                           private val view: View,
                                           private val item: Meet,
                                           private val listener: MeetActionListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onProfileClick(user.id)
    }
}
