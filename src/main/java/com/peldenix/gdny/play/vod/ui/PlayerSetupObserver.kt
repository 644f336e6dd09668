/*
 * On each media update, sets the question text and the profile from the medium, then initializes
 * the player, in that order.
 */
package com.peldenix.gdny.play.vod.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.Medium

internal class PlayerSetupObserver(private val activity: VODPlayerActivity) :Observer<Medium>{
    override fun onChanged(medium: Medium?) {
        activity.setQuestionText(medium)
        activity.setupProfile(medium)
        activity.initializePlayer()
    }
}
