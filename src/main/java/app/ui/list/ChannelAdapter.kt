/*
 * Shows Channel rows in a RecyclerView with cover, name, member count and bookmark state, and
 * hands the tapped row's rocket_chat_room_id to the constructor listener. setData replaces and
 * addData extends the one channels list that getItemCount and onBindViewHolder read, and each call
 * notifies RecyclerView so positions stay aligned. getDataByRocketChatRoomId finds a channel again
 * by the same id that clicks report.
 */
package app.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.config.ServerConfig
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp

class ChannelAdapter(private val selectable: Boolean, private val listener: (rocketChatRoomId: String) -> Unit, private val searchListener: (page: Long, channelId: Long, keyword: String) -> Unit) : RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {

    private var channels: ArrayList<Channel> = ArrayList()

    fun setData(list: List<Channel>?) {
        channels.clear()
        list?.let { channels.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * A null list appends nothing. The new rows are reported to RecyclerView as inserted after
     * the old ones.
     */
    fun addData(list: List<Channel>?) {
        val positionStart = channels.size
        list?.let { channels.addAll(it) }
        notifyItemRangeInserted(positionStart, list?.size ?: 0)
    }

    fun getDataByRocketChatRoomId(rocketChatRoomId: String): Channel? {
        // Scans the whole list and returns the first match in list order, so with duplicate ids
        // the earlier row wins; an empty list or no match gives null.
        return channels.filter { rocketChatRoomId == it.rocket_chat_room_id }?.firstOrNull()
    }

    override fun getItemCount() = channels.size

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channel = channels[position]
        holder.bind(position, channel, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        // Every row inflates the same layout; the viewType argument is not consulted.
        return ChannelViewHolder(parent.inflate(R.layout.item_quest_list))
    }

    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, channel: Channel, listener: (rocketChatRoomId: String) -> Unit) {
            with(itemView) {
                findViewById<ImageView>(R.id.image_main).apply {
                    val url = channel.cover_images?.firstOrNull()?.url ?: ""

                    // A missing or empty cover URL skips Glide entirely, so the ImageView keeps
                    // whatever the recycled view last held.
                    if (url.isNotEmpty()) {
                        GlideApp.with(context).load(url).into(this)
                    }
                }

                findViewById<TextView>(R.id.text_title).apply {
                    text = channel.name
                }

                findViewById<TextView>(R.id.text_sub_dot).apply {
                    // The dot is hidden on every bind, so no row shows it.
                    visibility = View.GONE
                }

                // A channel limited below the global maximum shows "current / max"
                if (channel.max_user == null || channel.max_user != ServerConfig.MAX_CHANNEL_USER) {
                    // Any max_user other than the ServerConfig value lands here, null included;
                    // with a maximum of 20, for example, the row shows the user count against 20.
                    findViewById<TextView>(R.id.text_sub1).apply {
                        text =  String.format(context.getString(R.string.quest_max_user_count), channel.user_count, channel.max_user)
                    }
                } else {
                    // Only a max_user exactly equal to ServerConfig.MAX_CHANNEL_USER shows the
                    // plain user count.
                    findViewById<TextView>(R.id.text_sub1).apply {
                        text =  String.format(context.getString(R.string.quest_user_count), channel.user_count)
                    }
                }

                findViewById<CheckBox>(R.id.button_bookmark).apply {
                    // Set on every bind so a recycled row never keeps the previous channel's
                    // state; a null current_user_actions or bookmarked leaves the box unchecked.
                    isChecked = channel.current_user_actions?.bookmarked ?: false
                }

                findViewById<ConstraintLayout>(R.id.layout_body).apply {
                    // Only layout_body reacts to taps, and each bind installs a new listener,
                    // replacing the one tied to this view's previous channel.
                    setOnClickListener(ChannelClickListener(this@ChannelViewHolder, channel, listener))
                }
            }
        }
    }
}
