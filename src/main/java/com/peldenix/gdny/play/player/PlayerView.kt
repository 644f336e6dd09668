/*
 * Callbacks a player screen implements for play-state changes, error dialogs, live-status checks
 * and the medium being watched.
 */
package com.peldenix.gdny.play.player

import com.peldenix.gdny.repository.legacy.model.Medium

interface PlayerView {

    fun initializePlayer()
    fun playStateChanged(playWhenReady: Int)
    fun showPlayErrorDialog(s: String)
    fun onAccuse()

    fun onStartWatchingMedia(medium: Medium)
    fun onLiveStatus(channelSid: String?)
    fun onSaveUser()
    fun checkLiveStatus()
}
