/*
 * Routes toolbar menu clicks on the ask edit screen to the activity, and only the complete action
 * does any work.
 */
package com.peldenix.gdny.quest.common.asks.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

//
// Edit activity listeners
//
internal class AddAndEditAskMenuItemClickListener(private val activity: AddAndEditAskActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_complete -> {
                activity.complete()
            }
        }
        // Reports every click as handled, including other item ids and a null item.
        return true
    }
}
