/*
 * Reacts to a pick in the manager popup menu by asking UsersActivity to remove the bound user as
 * manager.
 */
package com.peldenix.gdny.group.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import timber.log.Timber

internal class RemoveManagerMenuItemListener(private val owner: ManagerMenuShower, private val user: User): PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_remove_manager -> {
                Timber.d("popup menu setupManagers = action_remove_manager")
                owner.activity.removeManager(user.id)
            }

        }
        // Every item counts as handled, including ids that match no branch.
        return true
    }

}
