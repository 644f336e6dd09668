/*
 * Shows a ranked list of tutor classes, one row per class. Each row gets an avatar, a video icon,
 * the name and subject, a halved score, up to three tags and its rank counted from 1. Rows come
 * from onCreateViewHolder using the layout given to BaseListAdapter. onBindViewHolder fills them
 * from dataSet and attaches a new click listener on every bind, so a recycled row drops the
 * earlier item's handler.
 */
package app.tutor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideUtils
import java.text.DecimalFormat

class BestTutorAdapter(private val context: Context, private val listener: (studyId: Long, classId: Long) -> Unit) : BaseListAdapter<Classe>(itemLayoutId = R.layout.item_tutor_home_best) {

    override fun onBindViewHolder(holder: BaseViewHolder<Classe>, position: Int) {
        holder.bind(dataSet[position])
        // This cast holds because onCreateViewHolder only ever creates BestTutorViewHolder.
        val viewHolder = holder as BestTutorViewHolder
        // The rank is the position plus one, so the first row shows 1.
        viewHolder.setNumber(position + 1)
        viewHolder.bindEvent(dataSet[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestTutorViewHolder {
        return BestTutorViewHolder(parent.inflate(itemLayoutId))
    }

    class BestTutorViewHolder(itemView: View) : BaseViewHolder<Classe>(itemView) {
        fun bindEvent(item: Classe, listener: (studyId: Long, classId: Long) -> Unit) {
            itemView.setOnClickListener(ClassItemClickListener(item, listener))
        }

        fun setNumber(number: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.text_tutor_number).text = number.toString()
        }

        override fun bind(item: Classe) {
            GlideUtils.loadCircleImage(itemView.findViewById<AppCompatImageView>(R.id.image_profile_avatar), R.drawable.ic_userprofile_default, item.avatar)
            // The video icon uses INVISIBLE rather than GONE, so it keeps its space and the row
            // layout does not shift.
            itemView.findViewById<AppCompatImageView>(R.id.image_profile_video).visibility = if (item.is_secret_video > 0) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.text_tutor_name).text = item.study_name
            itemView.findViewById<AppCompatTextView>(R.id.text_tutor_subject).text = item.subject_code_name
            // The score is shown and rated at half of its stored value
            itemView.findViewById<AppCompatTextView>(R.id.text_tutor_score).text = item.avg_scores?.let { DecimalFormat("0.0").format(it.toFloat() / 2.0) } ?: ""
            // A stored score of 9 shows as 4.5 both in the text and on the bar. A null score
            // leaves the bar as it was.
            item.avg_scores?.let { score -> itemView.findViewById<AppCompatRatingBar>(R.id.ratingbar_tutor).rating = (score.toFloat() / 2.0).toFloat() }
            // A position of "a,b,c,d" yields the tags for a, b and c joined by spaces. A null
            // position gives null text.
            itemView.findViewById<AppCompatTextView>(R.id.text_tutor_tag).text = item.position?.split(",")?.take(3)?.joinToString(" ", transform = TagConverter)
        }
    }
}
