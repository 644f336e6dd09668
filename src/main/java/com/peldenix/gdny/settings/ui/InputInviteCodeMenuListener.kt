/*
 * Submits the invite code when the toolbar's complete item is tapped. Every click, including other
 * items or a null item, returns true and so is reported as handled.
 */
package com.peldenix.gdny.settings.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

class InputInviteCodeMenuListener(private val fragment: InputInviteCodeFragment) :  Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val result = when (item?.itemId) {
            R.id.action_complete -> true
            else -> false
        }

        if (result) {
            fragment.submitInviteCode()
        }

        return true
    }
}
