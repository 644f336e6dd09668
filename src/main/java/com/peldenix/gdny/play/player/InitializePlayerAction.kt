/*
 * Deferred step that stores the medium on the activity, builds the views, and then starts playback
 * from media_url.
 */
package com.peldenix.gdny.play.player

import com.peldenix.gdny.repository.legacy.model.Medium

class InitializePlayerAction(val activity: StreamingPlayerActivity,val medium: Medium) : () -> Unit {
    override fun invoke() {
        activity.medium = medium
        activity.setupViews()
        // Throws if media_url is null.
        activity.presenter.initializePlayer(medium.media_url!!)
    }

}
