/*
 * Rebuilds the toolbar menu whenever ownership changes, choosing either the owner menu or the
 * other-user menu.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class ToolbarMenuObserver(private val fragment: TutorDetailFragment) : Observer<Boolean> {

    override fun onChanged(isMine: Boolean) {
        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // Clearing first keeps repeated emissions from stacking items from both menus.
            menu?.clear()
            inflateMenu(if (isMine) R.menu.tutor_detail_menu_mine else R.menu.tutor_detail_menu_others)
        }
    }

}
