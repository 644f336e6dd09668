/*
 * Sends a tap on the back view to the list activity's back handling.
 */
package com.peldenix.gdny.quest.common.asks.ui

import android.view.View

internal class BackClickListener(private val activity: AskListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
