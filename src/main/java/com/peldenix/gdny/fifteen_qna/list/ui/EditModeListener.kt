/*
 * Passes start and dismiss events on to the fragment, setting its pending-scroll flag and
 * edit-mode state to true on start and false on dismiss.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import app.board.listener.StartDismissListener

class EditModeListener internal constructor(
    private val fragment: LandeMexFragment
) : StartDismissListener {
    override fun onDismiss() {
        fragment.pendingScroll = false
        fragment.changeEditModeState(false)
    }

    override fun onStart() {
        fragment.pendingScroll = true
        fragment.changeEditModeState(true)
    }
}
