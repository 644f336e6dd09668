/*
 * Starts playback for a tapped media row. The media type chooses between the VOD player and the
 * streaming player.
 */
package app.storagebox.adapter

import android.view.View
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.storageBox.domain.Contents

class MediaOpenClickListener constructor(
    private val medium: Medium,
    private val itemView: View,
    private val viewHolder: MediaViewHolder,
    private val contents: Contents,
    private val filterStatus: String
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // Only the exact string "vod" opens the VOD player, which gets the whole media object. Any
    // other type opens the streaming player with null and the media id.
    if (medium.media_type == "vod") {
      // MediaViewHolder passes contents.media as medium, so both refer to the same object.
      viewHolder.itemView.context.startActivity(itemView.run { context.newIntentForVODPlayerActivity(contents.media) })
    } else {
      viewHolder.itemView.context.startActivity(itemView.run { context.newIntentForStreamingPlayerActivity(null, contents.media.id) })
    }
  }
}
