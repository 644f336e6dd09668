/*
 * Handles clicks on a media row by sending ACTION_GO_DETAIL_VIEW with the "live" type and the
 * medium id to the holder's listener, and skips this when the listener is null.
 */
package app.timeline.viewholder

import android.view.View
import com.peldenix.gdny.repository.legacy.model.Medium

internal class LiveItemClickListener(private val holder: MediaViewHolder, private val medium:Medium): View.OnClickListener
{
    override fun onClick(v: View?) {
        holder.listener?.onAction("ACTION_GO_DETAIL_VIEW", arrayOf("live",medium.id.toString()))
    }

}
