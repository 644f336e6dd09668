/*
 * Forwards a row tap to the adapter's callback with the channel's room id, sending an empty string
 * when it is null.
 */
package app.ui.list

import android.view.View
import com.peldenix.gdny.repository.common.model.Channel

internal class ChannelClickListener(
    private val holder: ChannelAdapter.ChannelViewHolder,
    private val channel: Channel,
    private val listener: (String) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener(channel.rocket_chat_room_id.orEmpty())
    }
}
