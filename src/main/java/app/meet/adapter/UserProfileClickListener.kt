/*
 * Sends the bound user's id to onProfileClick when any profile view in a UserAdapter row is
 * tapped; with no listener the tap does nothing.
 */
package app.meet.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.User

/**
 * User profile click listener
 */
internal class UserProfileClickListener(private val listener: UserAdapter.UserActionListener?,
                                               private val user: User) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onProfileClick(user.id)
    }
}
