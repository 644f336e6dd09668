/*
 * Binds a small Q&A card: its preview is either the first attachment's image, for qna_type
 * "fifteen", or a two-color gradient with the answer text shown. Title and formatted view count
 * are set for every card, and each bind adds a click subscription to the supplied
 * CompositeDisposable.
 */
package app.expert.feed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.isNullOrEmpty
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.toLikeCount

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import kotlinx.android.synthetic.main.item_qna_small_card.view.*

import timber.log.Timber

class QnaSmallCardViewHolder(parent: ViewGroup, val disposable: CompositeDisposable) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_qna_small_card)) {
    fun bind(item: Board, onClick: ((board: Board) -> Unit)?) = with(itemView) {
        // item.qna_detail may be null; a null detail falls through to the gradient branch.
        with(item.qna_detail) {
            // "fifteen" cards preview their first attachment
            if (this?.qna_type == "fifteen") {
                item.attachments?.firstOrNull()?.let {
                    // Video attachments give their thumbnail and image attachments their preview;
                    // any other type yields no URL, so setImage is not called.
                    val url: String? = when(it) {
                        is VideoAttachment -> it.thumbUrl
                        is ImageAttachment -> it.imagePreview
                        else -> null
                    }

                    url?.let {
                        iv_preview?.setImage(it, R.drawable.ic_img_module_type_a_default)
                    }
                }
            } else {
                // Without gradient data the answer text is hidden; otherwise the body is shown and
                // the gradient becomes the preview image.
                if (item.gradient.isNullOrEmpty()) {
                    tv_answer?.isVisible = false
                } else {
                    tv_answer?.isVisible = true
                    tv_answer?.setText(item.body)
                    var gradientDrawable: GradientDrawable? = null
                    item.gradient?.let {
                        try {
                            // The angle picks the orientation in 45-degree steps in enum order, so
                            // 90 gives index 2, RIGHT_LEFT; Color.parseColor throws
                            // IllegalArgumentException for an unparseable color, which leaves
                            // gradientDrawable null so no drawable is set.
                            gradientDrawable = GradientDrawable(GradientDrawable.Orientation.values().get(it.angle/45),
                                    intArrayOf(Color.parseColor(it.start_color),
                                            Color.parseColor(it.end_color)))
                        } catch (e: IllegalArgumentException) {
                            Timber.e(e)
                        }

                        gradientDrawable?.let {
                            iv_preview?.setImageDrawable(gradientDrawable)
                        }
                    }
                }
            }
        }

        tv_content?.setText(item.title)
        tv_view_count?.setText(item.view_count.toLikeCount())

        // A new subscription is added on every bind, passing rapid-click-filtered taps to
        // BoardClickConsumer along with this item and onClick.
        disposable += itemView.clicks().filterRapidClicks().subscribe(BoardClickConsumer(this@QnaSmallCardViewHolder, item, onClick))
    }
}
