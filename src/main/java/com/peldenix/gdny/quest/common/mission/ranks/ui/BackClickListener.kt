/*
 * Toolbar navigation click handler that hands every click to the given activity's back-press
 * handling.
 */
package com.peldenix.gdny.quest.common.mission.ranks.ui

import android.view.View

class BackClickListener(private val activity: MissionRankingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
