/*
 * Opens a popup menu of user actions anchored to the tapped row's view. Its item clicks go to a
 * UserMenuItemClickListener bound to that row's user.
 */
package com.peldenix.gdny.group.ui

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User

internal class UserPopupMenuFunction(val activity: UsersActivity) : Function3<Int, User, View, Unit> {
    override fun invoke(position: Int, user: User, view: View) {
        val popup = PopupMenu(activity.context, view)
        popup.inflate(R.menu.user_actions_for_user)
        // A new listener is created per popup, so each menu acts on the user it was opened for.
        popup.setOnMenuItemClickListener(UserMenuItemClickListener(this, user))
        popup.show()
    }
}
