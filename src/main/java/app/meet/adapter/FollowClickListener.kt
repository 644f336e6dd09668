/*
 * Reports a click on a user row's follow toggle to the optional UserAdapter listener, with the
 * toggle, its checked state and the row's user.
 */
package app.meet.adapter

import android.view.View
import android.widget.ToggleButton
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User

/**
 * Follow click listener
 */
internal class FollowClickListener(private val view: View,
                                              private val viewHolder: UserAdapter.UserViewHolder,
                                              private val user: User,
                                              private val listener: UserAdapter.UserActionListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The toggle is looked up in the stored row view on every click, not taken from v; if the
        // row has no toggle_follow, nothing is reported.
        val followButton: ToggleButton? = view.findViewById(R.id.toggle_follow)
        followButton?.let{
            listener?.onFollowClick(it, it.isChecked, user)
        }
    }
}
