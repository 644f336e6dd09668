/*
 * Turns each observed live status string into a confirm dialog on the list activity: "start" or
 * "resume" shows the network-instability message, and any other value, null included, shows the
 * ended message. The dialog has one OK button and is shown with the tag "TAG".
 */
package com.peldenix.gdny.subhome.live.ui

import androidx.lifecycle.Observer
import app.dialog.ConfirmDialog
import com.peldenix.talvaren.R

class LiveStatusObserver(private val activity: LiveEventListActivity, secondaryActivity: LiveEventListActivity): Observer<String> {

    override fun onChanged(t: String?) {
        var message = ""
        when (t) {
            "start", "resume" ->
                message = activity.getString(R.string.msg_live_tv_network_instability)
            else ->
                message = activity.getString(R.string.msg_live_tv_ended)
        }

        ConfirmDialog.Builder()
            .setContent(message)
            .setPositiveButton(activity.getString(R.string.msg_ok))
            .create()
            .show(activity.supportFragmentManager, "TAG")
    }
}
