/*
 * A second audio-focus listener with an empty callback that ignores every focus change.
 */
package com.peldenix.gdny.chat.voice.ui

import android.media.AudioManager

internal object AudioFocusIgnoringListenerAlt : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {}
}
