/*
 * Routes a tapped item from the past-live list to a player screen chosen by the item's media type,
 * starting it from the fragment's activity.
 */
package app.fragment.di

import app.ui.vod.adapter.MediumClickListener
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.repository.legacy.model.Medium

class PastLiveClickListener(private val fragment: PlusLiveFragment) : MediumClickListener {
    override fun OnClick(media: Medium) {
        fragment.activity?.let {
            // Only the exact type "live" opens the streaming player, and any other value falls
            // through to the VOD player.
            if (media.media_type.equals("live")) {
                it.startActivity(it.newIntentForStreamingPlayerActivity(media = media))
            } else {
                it.startActivity(it.newIntentForVODPlayerActivity(medium = media))
            }
        }
    }
}
