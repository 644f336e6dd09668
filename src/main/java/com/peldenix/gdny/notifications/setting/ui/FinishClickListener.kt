/*
 * Dialog button listener that finishes the given activity whichever button or dialog fires it;
 * SaveStateObserver puts it on the confirm button.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

internal class FinishClickListener(private val activity: FragmentActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }
}
