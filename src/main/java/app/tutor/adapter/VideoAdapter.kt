/*
 * Shows one card per Classe with a still from one of its secret videos, the view count, and a play
 * button that reports that video's board_id. All binding happens in bindEvent, which
 * onBindViewHolder calls; bind is left empty. When the chain finds no videos,
 * VideoPlaceholderBinder resets the card.
 */
package app.tutor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import java.util.Random

class VideoAdapter(private val context: Context,
                   val listener: (Long) -> Unit) : BaseListAdapter<Classe>(R.layout.item_tutor_home_video_play) {
    override fun onBindViewHolder(holder: BaseViewHolder<Classe>, position: Int) {
        (holder as VideoViewHolder).bindEvent(dataSet[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoViewHolder(parent.inflate(itemLayoutId))

    class VideoViewHolder(itemView: View) : BaseViewHolder<Classe>(itemView) {
        fun bindEvent(item: Classe, listener: (Long) -> Unit) {
            // Clips both images to their views' outlines, so the background and dim layers share
            // the card's shape.
            itemView.findViewById<AppCompatImageView>(R.id.image_background).clipToOutline = true
            itemView.findViewById<AppCompatImageView>(R.id.image_dim).clipToOutline = true

            item.metas?.secret_video?.takeIfNotEmpty()?.let {
                // A video is picked at random on every bind, so a row rebound while scrolling may
                // show a different video. nextInt(size) gives an index from 0 to size - 1.
                val randValue = Random().nextInt(it.size)
                val video = it[randValue]
                if (video != null) {
                    itemView.findViewById<AppCompatImageView>(R.id.image_background).setImage(video.movie_img, R.drawable.ic_img_module_type_b_default)
                    itemView.findViewById<AppCompatTextView>(R.id.text_watch_count).text = item.view_cnt.getShortNumberString()
                    itemView.findViewById<AppCompatImageView>(R.id.image_play).setOnClickListener(VideoClickListener(video, this, item, listener))
                }
            }.ifNull(VideoPlaceholderBinder(this)) // 보여줄 동영상이 없다면 placeholder 영역 표시
        }

        override fun bind(item: Classe) {

        }
    }
}
