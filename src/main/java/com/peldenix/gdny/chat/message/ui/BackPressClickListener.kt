/*
 * Routes a view click to the host activity's back press; skipped when detached.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.View

class BackPressClickListener(val dialog: ChatMeetMessagesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        this.dialog.activity?.onBackPressed()
    }
}
