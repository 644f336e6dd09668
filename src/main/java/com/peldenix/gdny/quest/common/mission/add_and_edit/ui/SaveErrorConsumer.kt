package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import f.a.d.g_2
import m.a.b_2

internal class SaveErrorConsumer(
        private val activity: AddAndEditMissionActivity
): g_2<Throwable> {
    override fun accept(t: Throwable) {
        val msg = when (activity.missionId) {
            -1L -> "addStudyMission"
            else -> "modifyStudyMission"
        }
        // Only logs; the view stays open after a failed save.
        b_2.e("error $msg $t")
    }
}
