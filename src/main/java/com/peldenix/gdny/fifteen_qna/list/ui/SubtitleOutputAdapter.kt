/*
 * Adapts ExoPlayer's TextOutput to a plain function and passes each list of subtitle cues straight
 * to the callback.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.TextOutput

class SubtitleOutputAdapter(private val callback: (cues: List<Cue>) -> Unit): TextOutput {

    override fun onCues(cues: List<Cue>) {
        callback(cues)
    }
}
