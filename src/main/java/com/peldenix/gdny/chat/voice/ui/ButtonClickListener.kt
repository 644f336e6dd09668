/*
 * Click listener that asks the given call activity to confirm leaving the call.
 */
package com.peldenix.gdny.chat.voice.ui

import android.view.View

internal class ButtonClickListener(private val controller: AbstractCallActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.confirmLeave()
    }
}
