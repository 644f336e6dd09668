/*
 * Reacts to the chosen category and title by building a live, vertical MediaRequest marked as
 * published. It then disables the orientation listener, applies the orientation, starts the
 * broadcast, closes the settings dialog and shows the live UI.
 */
package com.peldenix.gdny.play.streamer

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.MediaRequest

internal class SetupBroadcastAction(private val activity: StreamerActivity) : Function2 <Long, String, Unit> {

    override fun invoke(categoryId:Long, title:String) {
        activity.mediaRequest = MediaRequest(title, categoryId, "live", false, false, null, "vertical", ArrayList<String>())
        // The !! throws if the new request has no media object.
        activity.mediaRequest?.media!!.publish = true
        activity.findViewById<TextView>(R.id.tv_subject)?.text = title
        if (activity.listener != null) activity.listener?.disable()
        activity.applyRequestedOrientation()
        activity.startBroadcast()
        activity.streamerSettingDialog.dismiss()
        activity.showLiveUi()
    }
}
