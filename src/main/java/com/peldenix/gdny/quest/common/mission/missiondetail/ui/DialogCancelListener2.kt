/*
 * Any click cancels the held dialog, which also dismisses it.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.view.View

// 미션변경안내 다이얼로그의 닫기(x)버튼
class DialogCancelListener2(val dialog: MissionStateChangeDialog): View.OnClickListener {
    override fun onClick(v: View?) = dialog.cancel()
}
