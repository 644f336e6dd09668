/*
 * Renders one tutoring tile with a thumbnail, bookmark checkbox, title, tutor name and tags. It
 * wires the bookmark and whole-tile clicks to listeners that report back through
 * ContentClickListener. A null tutoring still binds, with the placeholder image and empty texts.
 */
package app.curate.learn

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.Tutorings
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.getDp

class LearnFileViewHolder2(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_learn_file)) {

    fun bind(tutorings: Tutorings? = null,position: Int,section: Int,boardClickListener: ContentClickListener?) {
        itemView.apply {
            // The thumbnail is center-cropped before its corners are rounded by getDp(2), so the
            // rounding follows the cropped shape; the placeholder shows while it loads.
            GlideApp.with(context).load(tutorings?.thumbnail ?: "")
                .placeholder(R.drawable.ic_img_module_type_a_default)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(), RoundedCorners(getDp(2))
                    )
                ).into(findViewById<ImageView>(R.id.image_main))

            val isBookmarkedes = tutorings?.is_bookmarked
            var isBookmarked = true
            // Only an is_bookmarked of exactly 0 marks the tile unbookmarked; 1, any other number,
            // or null (including a null tutoring) leaves it checked.
            if (isBookmarkedes == 0L) {
                isBookmarked = false
            }
            findViewById<CheckBox>(R.id.button_bookmark).isChecked = isBookmarked

            // The listener holds the state as it was at bind, so a click reports the value from
            // before the checkbox toggled.
            findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(BookmarkClickListener3(isBookmarked, this@LearnFileViewHolder2, tutorings, boardClickListener,position,section))
            findViewById<TextView>(R.id.text_board_type).text = context.getString(R.string.title_learn_tutor)
            findViewById<TextView>(R.id.text_title).text = tutorings?.class_name
            findViewById<TextView>(R.id.text_name).text = context.getString(R.string.learn_tutor_who).format(tutorings?.master_name?:"")

            // When hash_tags is null, the text is set to null, which clears tags left on a
            // recycled tile.
            findViewById<TextView>(R.id.text_hits).text = tutorings?.hash_tags?.let{it.toTagBySplitComma()}

            setOnClickListener(TutorItemClickListener(this@LearnFileViewHolder2,tutorings, boardClickListener,position,section))
        }
    }
}
