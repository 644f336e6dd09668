/*
 * Reports the end of the player state to the fragment's player event listener each time the dialog
 * is dismissed.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.content.DialogInterface

internal class LandeMexDismissListener(private val fragment: LandeMexFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        fragment.playerEventListener.onPlayerStateEnd()
    }
}
