/*
 * Runs question validation when the toolbar's complete action is tapped.
 */
package com.peldenix.gdny.group.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

internal class CompleteMenuItemListener(private val activity : AddAndEditQuestionActivity) : Toolbar.OnMenuItemClickListener{
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item?.let {
             when (it.itemId) {
              R.id.action_complete -> {
                  activity.validateQuestionText()
             }
            }
        }
        // Returns true for every item, null or not, so each click counts as handled.
        return true
    }
}
