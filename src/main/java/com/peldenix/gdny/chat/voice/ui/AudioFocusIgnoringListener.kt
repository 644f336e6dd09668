/*
 * Audio-focus listener whose callback does nothing, so every focus change is ignored.
 */
package com.peldenix.gdny.chat.voice.ui

import android.media.AudioManager

internal object AudioFocusIgnoringListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {}
}
