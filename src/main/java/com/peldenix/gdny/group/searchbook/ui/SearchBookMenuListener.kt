package com.peldenix.gdny.group.searchbook.ui

import android.view.MenuItem

import com.peldenix.talvaren.R

/** Toolbar menu click dispatcher — cancel menu item closes the search
 *  without a result. Returns true so the toolbar consumes the event. */
internal class SearchBookMenuListener(
        private val activity: SearchBookActivity
) : androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    /**
     * Every item is consumed, even unmatched ones; cancel finishes with RESULT_CANCELED and no
     * book.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_cancel -> activity.finishWithResult()
        }
        return true
    }
}
