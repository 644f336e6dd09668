/*
 * Backs a strip of at most three attachment tiles, where the tile after the last attachment works
 * as an add button while there is room. addItem, removeItem and setItem change one shared list and
 * redraw every row, and the inner view holder reads that same list when it binds. Taps on a tile
 * go to the single listener as a type code plus the tile's position, so the caller decides what
 * adding or deleting means.
 */
package app.profile.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.g_item_viewpager_childview.view.*
import timber.log.Timber
import java.io.File

class AttachmentAdapter(private val listener: (type: Int,position: Int) -> Unit)
    : RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {
    /**
     * setItem replaces this list rather than copying it, so after that call it is the caller's own
     * list, and datas returns that same object.
     */
    private var itemList = ArrayList<Attachment>()

    // 리스트에 아이템을 추가한다.
    fun addItem(media: Attachment) {
        itemList.add(media)
        notifyDataSetChanged()
    }

    // 현재 List에 들어가있는 Items들
    val datas: ArrayList<Attachment>
        get() = itemList

    override fun getItemCount(): Int {
        // Keeps one extra add tile until three attachments exist and never shows more than three
        // tiles: 0 items give 1 tile, 2 give 3, and 3 or more give 3, so a fourth attachment is
        // stored but not shown.
        return (if(itemList.size >= 3) 3 else itemList.size+1)
    }
    fun removeItem(index: Int) {
        // An index at or past the end is ignored and leaves both the list and the view unchanged.
        if(!itemList.isEmpty() && index < itemList.size) {
            itemList.removeAt(index)
            notifyDataSetChanged()
        }
    }

    fun setItem(items: ArrayList<Attachment>?) {
        if(items == null) return
        itemList = items
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) { holder.bind(position,listener) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AttachmentViewHolder(parent.inflate(R.layout.g_item_viewpager_childview))
    inner class AttachmentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, listener: (type: Int,position: Int) -> Unit) = with(itemView) {
            // A position past the last attachment is the add tile: with 2 items, position 2 hides
            // the image and the delete button and shows the add button.
            if(position >= itemList.size && (position != 0 || itemList.size == 0)) {
                img_viewpager_childimage.visibility = View.INVISIBLE
                button_delete_background.visibility = View.GONE
                button_add_background.visibility = View.VISIBLE
            }else {
                img_viewpager_childimage.visibility = View.VISIBLE
                val attachment:Attachment = itemList[position]
                if(attachment is VideoAttachment) {
                    // A thumbnail path that names an existing local file is loaded as a file URI,
                    // and any other value goes to Glide unchanged.
                    if(File(attachment?.thumbUrl).isFile) {
                        val requestManager = GlideApp.with(itemView.context).load("file://${attachment?.thumbUrl}")
                        requestManager?.into(img_viewpager_childimage)
                    }else {
                        val requestManager = GlideApp.with(itemView.context).load(attachment?.thumbUrl)
                        requestManager?.into(img_viewpager_childimage)
                    }
                } else if(attachment is ImageAttachment) {
                    val requestManager = GlideApp.with(itemView.context).load(attachment?.url)
                    requestManager?.into(img_viewpager_childimage)
                    // Uses the same local-file check as for video thumbnails, this time on the
                    // image url.
                    if(File(attachment?.url).isFile) {
                        val requestManager =
                                GlideApp.with(itemView.context).load("file://${attachment?.url}")
                        requestManager?.into(img_viewpager_childimage)
                    } else {
                        val requestManager =
                                GlideApp.with(itemView.context).load(attachment?.url)
                        requestManager?.into(img_viewpager_childimage)
                    }
                }
                Timber.d("ProfileAdapter attachment %s",attachment)
                button_delete_background.visibility = View.VISIBLE
                button_add_background.visibility = View.GONE
            }
            // Both handlers are set on every bind, whatever kind the tile is; the listener gets 1
            // for delete and 0 for add, with the position bound here.
            button_delete_background?.setOnClickListener {
                listener(1,position)
            }
            button_add_background?.setOnClickListener {
                listener(0,position)
            }
        }
    }
}
