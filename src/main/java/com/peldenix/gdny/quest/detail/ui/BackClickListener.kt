/*
 * Acts like the system back button, and does nothing once the fragment has no activity.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.View

class BackClickListener(private val fragment: QuestDetailFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
