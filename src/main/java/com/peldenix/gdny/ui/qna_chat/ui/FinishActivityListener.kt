package com.peldenix.gdny.ui.qna_chat.ui

import android.app.Activity
import android.view.View

/**
 * The toolbar's back arrow: closes the screen.
 */
internal class FinishActivityListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
