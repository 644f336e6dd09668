/*
 * Dismisses the dialog, then sets RESULT_OK and finishes the host activity. That step is skipped
 * when the fragment is detached.
 */
package com.peldenix.gdny.quest.join.ui

import android.app.Activity
import android.content.DialogInterface

internal class FinishActivityClickListener(private val fragment: QuestJoinFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
