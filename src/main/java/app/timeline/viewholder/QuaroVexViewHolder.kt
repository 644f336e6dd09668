/*
 * Binds one Board into a quarovex RecyclerView row the same way as the board holder. It loads the
 * rounded cover image and shows fixed labels, the title, the bookmark state and a shortened view
 * count. It then attaches click listeners that send the "quarovex" type. Listeners are rebuilt on
 * each bind, so recycled rows always report their current board, and clicks reach actionHandler
 * when it is non-null.
 */
package app.timeline.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.PostActionView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.glide.GlideApp
import timber.log.Timber

class QuaroVexViewHolder(context: Context, itemView: View, internal val actionHandler: PostActionView?) : RecyclerView.ViewHolder(itemView) {

    fun bind(data:Board, size: Int) {
        itemView.let { v ->
            Timber.d("QuaroVexHolder")
            /* 대표이미지 */
            val imageUrl : String? = data.board_cover.let {
                // A null cover list gives an empty string and an empty list gives null. Otherwise
                // the first URL is used as is, even a very short one.
                if(it == null)
                    ""
                else if(!it.isNullOrEmpty())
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
                // Integer division shows counts above 1000 in thousands, for example 45678 as
                // "45k". Counts of 1000 or less are shown in full, and null is shown as "0".
                if(it > 1000)
                    "${it/1000}k"
                else
                    "$it"
            } ?: "0"

            (v.findViewById(R.id.text_hits) as TextView).text = v.context.getString(R.string.module_type_b_quarovex_hits,count)
            v.setOnClickListener(QuaroVexItemClickListener(this, data))
            v.findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(QuaroVexBookmarkClickListener(v, this, data))

        }
    }

}
