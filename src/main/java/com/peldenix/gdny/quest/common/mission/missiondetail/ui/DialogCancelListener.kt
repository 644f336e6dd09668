/*
 * A single shared dialog button handler that cancels the dialog, whichever button was pressed.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.content.DialogInterface

object DialogCancelListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
