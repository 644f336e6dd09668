/*
 * Dialog button handler that dismisses the dialog and then finishes the activity held by the given
 * BroadcastErrorConsumer.
 */
package com.peldenix.gdny.play.streamer

import android.content.DialogInterface

internal class FinishOnClickListener(private val viewHolder: BroadcastErrorConsumer) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        viewHolder.activity.finish()
    }

}
