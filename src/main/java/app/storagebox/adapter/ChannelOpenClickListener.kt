/*
 * Opens the quest detail screen for a tapped channel row, building the intent from the channel id
 * with the row view's context.
 */
package app.storagebox.adapter

import android.view.View
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.storageBox.domain.Contents

class ChannelOpenClickListener constructor(
    private val channel: Channel,
    private val itemView: View,
    private val viewHolder: ChannelViewHolder,
    private val contents: Contents,
    private val filterStatus: String
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // If the context is null, the safe call skips both the intent and startActivity.
    itemView.context?.startActivity(itemView.context?.newIntentForQuestDetailActivity(channel.id))
  }
}
