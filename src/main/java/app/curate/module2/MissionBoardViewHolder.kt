/*
 * Inflates a mission board card and fills it from a Board: the first attachment image, the channel
 * name after a leading "#", and the view count. Clicking the card reports that board through
 * BoardItemClickListener3.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.dp
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp

class MissionBoardViewHolder(parent: ViewGroup, val boardClickListener: BoardClickListener?) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_qna_curate_solving)) {
    fun bind(data:Board){
        // With no attachments the URL is null, so Glide shows the placeholder; the image is
        // center-cropped and its corners rounded by 10 dp.
        GlideApp.with(itemView.context).load(data.attachments?.firstOrNull()?.url)
            .placeholder(R.drawable.ic_img_module_type_a_default)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10.dp)))
            .into(itemView.findViewById<ImageView>(R.id.image_background))

        itemView.findViewById<TextView>(R.id.tv_title).text = String.format("#%s", data.channel_name)
        itemView.findViewById<TextView>(R.id.qna_module_view_count).text = data.view_count.toString()
        // A new listener is set on each bind, so a recycled view reports the board it shows now.
        itemView.setOnClickListener(BoardItemClickListener3(this, data))

    }
}
