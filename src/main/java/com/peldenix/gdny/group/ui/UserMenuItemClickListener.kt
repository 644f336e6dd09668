/*
 * Acts on a tap in a user's popup menu by calling the owner's activity to kick that user from the
 * channel or to add them as a manager. Both actions use the user's id.
 */
package com.peldenix.gdny.group.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import timber.log.Timber

internal class UserMenuItemClickListener(private val owner: UserPopupMenuFunction, private val user: User) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_kick -> {
                Timber.d("popup menu setupUsers = action_kick")
                owner.activity.kickFromChannel(user.id)
            }
            R.id.action_add_manager -> {
                Timber.d("popup menu setupUsers = action_add_manager")
                owner.activity.addManager(user.id)
            }
        }
        // Returns true for every item, even ids not matched above, so the click always counts as
        // handled.
        return true
    }
}
