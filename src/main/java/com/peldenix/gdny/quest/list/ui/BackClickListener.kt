package com.peldenix.gdny.quest.list.ui

import android.view.View

/**
 * Go back from fragment if back button clicked
 */
class BackClickListener(private val fragment: QuestListFragment) : View.OnClickListener {
    /**
     * Does nothing once the fragment is detached.
     */
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
