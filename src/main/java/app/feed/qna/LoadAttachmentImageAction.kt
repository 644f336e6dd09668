/*
 * Deferred action that loads the attachment URL into the given image view through the holder. It
 * passes a default drawable resource along with the request.
 */
package app.feed.qna

import android.widget.ImageView
import app.feed.model.AttachmentModel
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import kotlin.jvm.internal.Ref

internal class LoadAttachmentImageAction(private val attachment: AttachmentModel,
                                private val imageView: ImageView,
                                private val holder: FeedViewHolder,
                                private val answer: FeedViewModel): Function0<Unit> {
    override fun invoke() {
        holder.loadImage(attachment.attachmentUrl, imageView, R.drawable.img_home_df)
    }
}
