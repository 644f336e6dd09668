package com.peldenix.gdny.main.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.ui.widget.BadgedBottomNavigationView

/**
 * Runs on the UI thread and moves the bottom-menu check mark to the item at the given page
 * position. It updates the activity's prevMenu.
 */
class SelectMenuRunnable(private val owner: PageChangeListener, private val position: Int) : Runnable {
    override fun run() {
        val prevMenu = owner.activity.prevMenu
        if (prevMenu != null) {
            // The old item is unchecked first, so only one item stays checked once the new one is
            // set.
            prevMenu.isChecked = false
            if (position != 0) {
                prevMenu.itemId
            }
        }

        // Any exception during the lookup, such as a position beyond the menu size, is caught.
        // prevMenu then keeps its old item, which is already unchecked.
        try {
            val bottomMenu = owner.activity.findViewById<BadgedBottomNavigationView>(R.id.view_badgedbottomnavigation)?.menu

            // If the navigation view is missing, the menu is null and prevMenu becomes null.
            owner.activity.prevMenu = bottomMenu?.getItem(position)
            owner.activity.prevMenu?.isChecked = true

        } catch (e: Exception) {
        }
    }
}
