/*
 * Forwards a row click to the holder's listener as ACTION_GO_DETAIL_VIEW with the channel id, and
 * is ignored when no listener is set.
 */
package app.timeline.viewholder

import android.view.View

import com.peldenix.gdny.repository.common.model.Channel

internal class DetailClickListener(val view: View, val holder: ChannelViewHolder, val channel: Channel): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.let {
            it.onAction("ACTION_GO_DETAIL_VIEW", arrayOf("", channel.id.toString()))
        }
    }
}
