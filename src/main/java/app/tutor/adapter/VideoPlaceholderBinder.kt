/*
 * Fills a video card that has no video to show. It sets the count to 0, loads the default module
 * image and swaps the play listener for NoOpClickListener, so a recycled card stops starting the
 * video it showed before.
 */
package app.tutor.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.glide.GlideUtils

@SuppressLint("RestrictedApi")
internal class VideoPlaceholderBinder(private val viewHolder: VideoAdapter.VideoViewHolder): () -> Unit {
    override fun invoke() {
        viewHolder.run {
            itemView.findViewById<AppCompatTextView>(R.id.text_watch_count).text = "0"

            GlideUtils.loadImage(itemView.findViewById<AppCompatImageView>(R.id.image_background), R.drawable.ic_img_module_type_b_default)

            itemView.findViewById<AppCompatImageView>(R.id.image_play).setOnClickListener(NoOpClickListener)
        }
    }
}
