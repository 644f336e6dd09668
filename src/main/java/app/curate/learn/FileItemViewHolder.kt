/*
 * Fills one file card from a Board: a cover image, a bookmark toggle, a type label, a title and a
 * view count. The cover comes from the first cover URL if there is one, otherwise from a solid
 * colour, otherwise from the default drawable. All three loads apply the same centre crop and
 * rounded corners. Click listeners are rebuilt on every bind, so a recycled card always reports
 * its current board.
 */
package app.curate.learn

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.item_module_type_learn_file.view.*

class FileItemViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_learn_file)) {

    fun bind(
        board: Board? = null,
        position: Int,
        index: Int,
        boardClickListener: ContentClickListener?
    ) {
        itemView.apply {
            // takeIfNotEmpty plus get(0) avoids indexing an empty cover list. When the chain
            // yields null (no board, no covers, or no URL on the first cover), ifNull picks the
            // fallback below.
            board?.board_cover?.takeIfNotEmpty()?.get(0)?.url?.let {
                GlideApp.with(context)
                    .load(it)
                    .placeholder(R.drawable.ic_img_module_type_a_default)
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(getDp(2))
                        )
                    )
                    .into(image_main)
            }.ifNull {
                // With no colour string, the default drawable itself is loaded through Glide so
                // that it gets the same crop and corners.
                if (board?.board_cover_color.isNullOrEmpty()) {
                    GlideApp.with(context)
                        .load(R.drawable.ic_img_module_type_a_default)
                        .apply(
                            RequestOptions().transforms(
                                CenterCrop(),
                                RoundedCorners(getDp(2))
                            )
                        )
                        .into(image_main)
                } else {
                    // board_cover_color must be a string that Color.parseColor accepts, such as
                    // "#RRGGBB" or "#AARRGGBB".
                    GlideApp.with(context)
                        .load(ColorDrawable(Color.parseColor (board?.board_cover_color)))
                        .placeholder(R.drawable.ic_img_module_type_a_default)
                        .apply(
                            RequestOptions().transforms(
                                CenterCrop(),
                                RoundedCorners(getDp(2))
                            )
                        )
                        .into(image_main)
                }
            }

            // A missing board, action set or flag counts as not bookmarked. The value is fixed
            // into the listener here, so a tap reports the state from this bind.
            var bookmarked = board?.current_user_actions?.bookmarked ?: false

            button_bookmark.isChecked = bookmarked
            // Here position carries the adapter's moduleIndex and index carries the row. For
            // example, row 2 of module 5 reports (5, 2).
            button_bookmark.setOnClickListener(BookmarkClickListener(bookmarked, this@FileItemViewHolder, board, boardClickListener, position, index))

            // A "secret_post" board is labelled quarovex. Any other type, including null, gets the
            // secret file label.
            text_board_type.text = if(board?.board_type == "secret_post") context.getString(R.string.quarovex) else context.getString(R.string.title_text_secret_file)
            text_title.text = board?.title
            text_name.visibility = View.GONE
            // The view count is formatted through toLikeCount before it goes into the hits string.
            text_hits.text = context.getString(R.string.module_type_c_second_hits, board?.view_count?.toLikeCount())

            // The card's own click opens the board, while the bookmark button keeps its separate
            // listener.
            setOnClickListener(BoardItemClickListener(this@FileItemViewHolder, board, boardClickListener, position, index))
        }
    }
}
