/*
 * Click handler that routes a tap to the activity's back-press handling.
 */
package com.peldenix.gdny.quest.edit.ui

import android.view.View

internal class BackClickListener(private val activity: QuestEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
