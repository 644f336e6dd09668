/*
 * Forwards a bookmark checkbox click to the holder's listener as an ACTION_BOOKMARK action with
 * the channel id and checked state. Nothing happens when the listener is null.
 */
package app.timeline.viewholder

import android.view.View
import android.widget.CheckBox

import com.peldenix.gdny.repository.common.model.Channel

import com.peldenix.talvaren.R

internal class BookmarkClickListener(val view: View, val holder: ChannelViewHolder, val channel: Channel): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.let {
            // The state is read at click time, after the checkbox has already toggled itself.
            val checked = this.view.findViewById<CheckBox>(R.id.button_bookmark).isChecked
            it.onAction("ACTION_BOOKMARK", arrayOf("", channel.id.toString(), checked.toString()))
        }
    }
}
