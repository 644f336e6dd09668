/*
 * Binds one board card: cover image, bookmark checkbox, nickname, title, optional hashtag and view
 * count. Click handlers for the bookmark and for the whole card are built from this bind's
 * arguments, so they carry its position, section and row indices.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardClickListener
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setViewWidth
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp

class BoardViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.item_module_type_a_half)
) {
    /**
     * board defaults to null, and every field read uses safe calls, so a null board gives the
     * placeholder image, an unchecked bookmark and a blank title and nickname.
     */
    fun bind(
        board: Board? = null,
        sectionIndex: Int,
        rowIndex: Int,
        position: Int,
        listener: BoardClickListener?,
    ) {

        // Only positions 2 and up are resized here. For example, position 2 gets the getDp(305)
        // width, while positions 0 and 1 are left as they are.
        if (position > 1) {
            itemView.findViewById<ConstraintLayout>(R.id.background_layout)
                .also {
                    it.setViewWidth(getDp(305))
                }
        }

        GlideApp.with(itemView.context)
            .load(board?.board_cover?.firstOrNull()?.url)
            .placeholder(R.drawable.ic_img_module_type_a_default)
            .apply(
                RequestOptions().transforms(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(getDp(12))
                )
            )
            .into(itemView.findViewById<ImageView>(R.id.image_background))


        // A missing board, user-actions object or bookmarked flag counts as not bookmarked.
        val isBookmark = board?.current_user_actions?.bookmarked ?: false
        itemView.findViewById<CheckBox>(R.id.button_bookmark)
            .also {
                it.isChecked = isBookmark
            }

        // The listener keeps the isBookmark value read at bind time, not the checkbox's later
        // state.
        itemView.findViewById<CheckBox>(R.id.button_bookmark)
            .setOnClickListener(
                BookmarkClickListener3(
                    isBookmark,
                    this@BoardViewHolder,
                    position,
                    board,
                    listener,
                    sectionIndex,
                    rowIndex
                )
            )

        itemView.findViewById<TextView>(R.id.text_sub_home1).text = itemView.context.getString(R.string.quarovex)
        itemView.findViewById<TextView>(R.id.text_sub_home2).text = board?.nickname
        itemView.findViewById<TextView>(R.id.text_title).text = board?.title
        // let yields Unit only when board and category_name are both present, so ifNull receives
        // null exactly when either one is missing.
        board?.category_name?.let {
            itemView.findViewById<TextView>(R.id.text_hash_tag).text = String.format("#%s",it)
        }.ifNull(HashTagHider(itemView))

        itemView.findViewById<TextView>(R.id.text_hits).text = itemView.context.getString(
            R.string.module_type_c_second_hits,
            board?.view_count?.toLikeCount())

        itemView.setOnClickListener(
            QuaroVexClickListener(this,position,board,listener,sectionIndex,rowIndex)
        )
    }
}
