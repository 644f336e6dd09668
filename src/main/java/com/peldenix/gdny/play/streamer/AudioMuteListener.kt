/*
 * Keeps the mute toggle in step with the presenter: the checked state is replaced by
 * changeAudioMute's result.
 */
package com.peldenix.gdny.play.streamer

import android.widget.CompoundButton

internal class AudioMuteListener(private val activity: StreamerActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.setChecked(activity.presenter.changeAudioMute())
    }

}
