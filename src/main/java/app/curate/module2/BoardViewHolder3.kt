/*
 * Fills one half-width module card from a Board with a rounded cover image, bookmark state,
 * nickname, title, category tag and view count. Taps on the bookmark box and on the whole card go
 * to listener objects built with the board, the holder and the position values. Those objects pass
 * the taps on to the BoardClickListener.
 */
package app.curate.module2

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.teltevo.hot.listeners.BoardClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setViewWidth
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp

class BoardViewHolder3(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_a_half)) {
    fun bind(board: Board? = null, position: Int, length: Int, index: Int, boardClickListener: BoardClickListener?) {
        val view = itemView

        // Cards at index 2 and above get a fixed width of 305 dp; otherwise the layout's own width
        // is left unchanged.
        if (index > 1) itemView.findViewById<ConstraintLayout>(R.id.background_layout).setViewWidth(305.getDp())

        // The first cover's url is used. Transforms run in order, so the image is center-cropped
        // before its corners are rounded by 10 dp.
        GlideApp.with(view.context).load(board?.board_cover?.firstOrNull()?.url)
                .placeholder(R.drawable.ic_img_module_type_a_default)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(10.getDp())))
                .into(view.findViewById<ImageView>(R.id.image_background))

        // A missing board or action record counts as not bookmarked, and the same value goes to
        // the click listener.
        val bookmarked = board?.current_user_actions?.bookmarked ?: false
        view.findViewById<CheckBox>(R.id.button_bookmark).isChecked = bookmarked
        view.findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(BookmarkClickListener2(bookmarked, this, index, board, boardClickListener, position, length))

        view.findViewById<TextView>(R.id.text_sub_home1).run { text = view.context.getString(R.string.text_data_title) }
        view.findViewById<TextView>(R.id.text_sub_home2).run { text = board?.nickname }
        view.findViewById<TextView>(R.id.text_title).run { text = board?.title }

        // Without a category there is no hash tag to show
        board?.category_name?.run {
            // The run block yields Unit, so the chain is null only when board or category_name is
            // null, and only that case reaches ifNull.
            view.findViewById<TextView>(R.id.text_hash_tag).text = String.format("#%s", this)
        }.ifNull { view.findViewById<TextView>(R.id.text_hash_tag).visibility = View.GONE }

        view.findViewById<TextView>(R.id.text_hits).text = view.context.getString(R.string.module_type_c_second_hits, board?.view_count?.toLikeCount())

        view.setOnClickListener(ItemClickListener(this, index, board, boardClickListener, position, length))
    }

}
