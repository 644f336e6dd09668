/*
 * Routes a click to the host activity's back press; does nothing once detached.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.view.View

internal class BackClickListener(private val fragment: TelteVoChatFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
