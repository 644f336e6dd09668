/*
 * Toolbar navigation handler that sends a back press to the fragment's host activity.
 */
package com.peldenix.gdny.quest.material.ui

import android.view.View

class BackClickListener(private val fragment: QuestMaterialListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.let {
            it.onBackPressed()
        }
    }
}
