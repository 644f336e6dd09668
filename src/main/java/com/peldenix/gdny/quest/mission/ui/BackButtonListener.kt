/*
 * Forwards a click to the hosting activity's back press, if the fragment has one.
 */
package com.peldenix.gdny.quest.mission.ui

import android.view.View

class BackButtonListener(private val fragment: MissionListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
