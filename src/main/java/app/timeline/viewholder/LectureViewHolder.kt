/*
 * Binds one Lecture into a RecyclerView row. It loads the first cover image through Glide with
 * rounded corners and shows a fixed label, the first teacher's nickname, the name, the bookmark
 * state and a shortened view count. Then it installs the row and bookmark click listeners. Because
 * the listeners are recreated on each bind, clicks on a recycled row carry the lecture currently
 * displayed. They reach actionHandler, which can be null.
 */
package app.timeline.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.PostActionView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.glide.GlideApp
import timber.log.Timber

class LectureViewHolder(context: Context, itemView: View, internal val actionHandler: PostActionView?) : RecyclerView.ViewHolder(itemView) {

    fun bind(lecture: Lecture, position: Int) {
        itemView.let { v ->
            Timber.d("lecureholder")
            val imageUrl : String?= lecture.cover_images.let {
                // A null cover list yields an empty string and an empty list yields null. A
                // non-empty list yields its first URL with no length check, unlike the board
                // holder.
                if(it == null)
                    ""
                else if(!it.isNullOrEmpty())
                    it.get(0).url
                else
                    null
            }

            /* 대표이미지 */
            GlideApp.with(v.context)
                    .load(imageUrl)
                    .apply(RequestOptions().transform(RoundedCorners(2f.dpToPx(itemView.context).toInt())))
                    .centerCrop()
                    .into(v.findViewById(R.id.image_main) as AppCompatImageView)

            (v.findViewById(R.id.image_main) as AppCompatImageView).clipToOutline = true

            (v.findViewById(R.id.text_sub_home1) as TextView).text = "인강"
            (v.findViewById(R.id.text_sub_home2) as TextView).text =lecture.teachers?.let {
                // Only the first teacher is shown. A null or empty teacher list, or a null
                // nickname on the first teacher, falls through to an empty string.
                if(!it.isNullOrEmpty())
                    it.firstOrNull()?.nickname
                else
                    ""
            } ?: ""

            /* 제목 */
            (v.findViewById(R.id.text_title) as TextView).text = lecture.name ?: ""

            (v.findViewById(R.id.button_bookmark) as CheckBox).isChecked = lecture.current_user_actions?.bookmarked ?: false

            /* 조회수 */
            val count = lecture.view_count?.let {
                // Values above 1000 are truncated to thousands, so 2999 shows "2k" and 1000 shows
                // "1000". A missing count shows "0".
                if(it > 1000)
                    "${it/1000}k"
                else
                    "$it"
            } ?: "0"
            (v.findViewById(R.id.text_hits) as TextView).text = v.context.getString(R.string.module_type_b_quarovex_hits,count)

            v.setOnClickListener(LectureItemClickListener(this, lecture))

            v.findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(LectureBookmarkClickListener(v, this, lecture))
        }

    }
}
