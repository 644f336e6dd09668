/*
 * Closes the host QuestPopularListActivity when its view is clicked.
 */
package com.peldenix.gdny.quest.list.ui

import android.view.View

internal class BackClickListener2(private val activity: QuestPopularListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
