/*
 * Handles toolbar navigation clicks by triggering the host activity's back press. It does nothing
 * while the fragment has no activity.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.View

internal class NavigationBackClickListener(private val fragment: ChatMessagesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }

}
