/*
 * Serves as the per-row callback for manager entries in UsersActivity: it pops up the manager
 * action menu on the tapped view and binds the chosen item to that user.
 */
package com.peldenix.gdny.group.ui

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User

internal class ManagerMenuShower(val activity: UsersActivity) : (Int, User, View) -> Unit
{
    override fun invoke(position: Int, user: User, v: View ) {
        val popup = PopupMenu(activity, v)
        popup.inflate(R.menu.user_actions_for_manager)
        popup.setOnMenuItemClickListener(RemoveManagerMenuItemListener(this, user))
        popup.show()
    }
}
