/*
 * Sends a back tap in step one to the host activity's back handling, and does nothing once the
 * fragment is detached.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.view.View

internal class FragmentBackClickListener(private val fragment: AddAndEditMissionStepOneFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.let {
            it.onBackPressed()
        }
    }
}
