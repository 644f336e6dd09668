/*
 * Shows video cards with a thumbnail, question, author avatar and name, and dims and locks the
 * cards the user may not play. onBindViewHolder binds the card and then attaches a
 * BoardIdClickListener. Taps on locked cards therefore do nothing, and open cards hand their board
 * id to the listener.
 */
package app.tutor.detail.adapter

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

import app.tutor.adapter.BaseListAdapter
import app.tutor.adapter.BaseViewHolder
import app.tutor.classdetail.VideoCardModel

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setAvatarImage
import com.peldenix.gdny.util.extensions.setImage

class TutorVideoAdapter(
    private val context: Context,
    private val listener: (Long?) -> Unit
) :
    BaseListAdapter<VideoCardModel>(R.layout.item_tutor_detail_video_play) {

    override fun onBindViewHolder(holder: BaseViewHolder<VideoCardModel>, position: Int) {
        holder.bind(dataSet[position])
        (holder as? VideoViewHolder)?.setClickListener(dataSet[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): VideoViewHolder =
        VideoViewHolder(parent.inflate(itemLayoutId))

    class VideoViewHolder(itemView: View) : BaseViewHolder<VideoCardModel>(itemView) {

        fun setClickListener(item: VideoCardModel, listener: (Long?) -> Unit) {
            itemView.setOnClickListener(BoardIdClickListener(item, listener))
        }

        override fun bind(item: VideoCardModel) {
            // clipToOutline makes the thumbnail and the dim overlay follow each view's outline
            // shape, such as rounded background corners.
            itemView.findViewById<AppCompatImageView>(R.id.image_background).clipToOutline = true
            itemView.findViewById<AppCompatImageView>(R.id.image_dim).clipToOutline = true
            itemView.findViewById<AppCompatImageView>(R.id.image_background)
                .setImage(item.videoThumbnailUrl)
            itemView.findViewById<TextView>(R.id.text_question).let { it.text = item.question }
            itemView.findViewById<AppCompatImageView>(R.id.image_user_avatar)
                .setAvatarImage(item.userAvatarUrl)
            // The name is formatted into the tutor_detail_info_name_title string resource rather
            // than shown raw.
            itemView.findViewById<TextView>(R.id.text_user_name)
                .let { textView ->
                    textView.text = itemView.context.getString(R.string.tutor_detail_info_name_title, item.userName)
                }
            // Dim and lock views are set both ways on each bind, so a recycled card never keeps an
            // earlier card's locked state. This matches BoardIdClickListener, which ignores taps
            // when authorityToPlay is false.
            itemView.findViewById<ImageView>(R.id.image_dim).visibility = if (item.authorityToPlay) GONE else VISIBLE
            itemView.findViewById<ImageView>(R.id.image_lock).visibility = if (item.authorityToPlay) GONE else VISIBLE
        }
    }
}
