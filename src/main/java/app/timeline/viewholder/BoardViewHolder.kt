/*
 * Binds one Board into a RecyclerView row. It loads the first cover image through Glide with 2dp
 * rounded corners, then fills the fixed labels, title, bookmark state and shortened view count.
 * Last, it attaches the row and bookmark click listeners. Those listeners are replaced on every
 * bind, so a recycled row reports the board it currently shows. Clicks go to actionHandler, which
 * may be null.
 */
package app.timeline.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.glide.GlideApp
import timber.log.Timber

class BoardViewHolder(context: Context, itemView: View, internal val actionHandler: app.ui.listener.PostActionView?) : RecyclerView.ViewHolder(itemView) {

    fun bind(data:Board, size: Int) {
        itemView.let { v ->
            Timber.d("FileHolder")
            /* 대표이미지 */
            val imageUrl : String? = data.board_cover.let {
                // A null cover list gives an empty string. A non-empty list gives its first URL
                // only when that URL is longer than three characters, so "abc" gives null. An
                // empty list also gives null.
                if(it == null)
                    ""
                else if(!it.isNullOrEmpty() && it.get(0).url.length > 3)
                    it.get(0).url
                else
                    null
            }
            GlideApp.with(v.context)
                    .load(imageUrl)
                    .apply(RequestOptions().transform(RoundedCorners(2f.dpToPx(itemView.context).toInt())))
                    .centerCrop()
                    .into(v.findViewById(R.id.image_main) as ImageView)

            (v.findViewById(R.id.image_main) as ImageView).clipToOutline = true

            (v.findViewById(R.id.text_sub_home1) as TextView).text = "노하우"
            (v.findViewById(R.id.text_sub_home2) as TextView).text = "비밀자료"

            /* 제목 */
            (v.findViewById(R.id.text_title) as TextView).text = data.title ?: ""

            (v.findViewById(R.id.button_bookmark) as CheckBox).isChecked = data.current_user_actions?.bookmarked ?: false

            /* 조회수 */
            val count = data.view_count?.let {
                // Counts above 1000 are shown in whole thousands by integer division, so 1500
                // becomes "1k" while exactly 1000 stays "1000". A null count shows "0".
                if(it > 1000)
                     "${it/1000}k"
                else
                    "$it"
            } ?: "0"

            (v.findViewById(R.id.text_hits) as TextView).text = v.context.getString(R.string.module_type_b_quarovex_hits,count)
            v.setOnClickListener(BoardItemClickListener(this, data))
            v.findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(BoardBookmarkClickListener(v, this, data))
        }
    }

}
