/*
 * Shows Classe rows with subject, thumbnail, bookmark box, tutor name, title, video icon and up to
 * three tags, and forwards bookmark toggles and row clicks to the two constructor callbacks.
 * onBindViewHolder fills the views through bind and then attaches the handlers through bindEvent.
 * delete and update find a row by id in dataSet, change it and notify only that position.
 */
package app.tutor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideUtils

class ClassListAdapter(private val context: Context,
                       private val bookmarkEvent: (Boolean, Long) -> Unit,
                       private val listener: (Long, Long) -> Unit) : BaseListAdapter<Classe>(R.layout.item_tutor_module_a) {

    fun delete(classId: Long) {
        var position = -1
        // return@forEachIndexed only ends the current lambda call, not the loop, so the position
        // == -1 check is what keeps the first matching index when ids repeat.
        dataSet.forEachIndexed { index, item ->
            if (position == -1 && classId == item.id) {
                position = index
                return@forEachIndexed
            }
        }

        dataSet.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Replaces the first row with id classId by classe, keeping its place, and redraws only that
     * row.
     */
    fun update(classId: Long, classe: Classe) {
        var position = -1
        dataSet.forEachIndexed { index, item ->
            if (position == -1 && classId == item.id) {
                position = index
                return@forEachIndexed
            }
        }

        dataSet[position] = classe
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Classe>, position: Int) {
        // bind must run before bindEvent. bind detaches the checkbox listener before setting
        // isChecked, and bindEvent then attaches a fresh one, so restoring a recycled row's
        // bookmark state never calls bookmarkEvent.
        holder.bind(dataSet[position])
        (holder as ClassListAdapter.ClassViewHolder).bindEvent(dataSet[position], bookmarkEvent, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ClassViewHolder(parent.inflate(itemLayoutId))

    class ClassViewHolder(itemView: View) : BaseViewHolder<Classe>(itemView) {

        @SuppressLint("RestrictedApi")
        fun bindEvent(item: Classe, bookmarkEvent: (Boolean, Long) -> Unit, listener: (Long, Long) -> Unit) {
            // Both listeners are rebuilt for this item on each bind, so a recycled row reports the
            // data it now shows.
            itemView.findViewById<AppCompatCheckBox>(R.id.text_teacher_bookmark).setOnCheckedChangeListener(ClassCheckedListener(item, bookmarkEvent))
            itemView.setOnClickListener(StudiesClickListener(item, listener))
        }

        @SuppressLint("RestrictedApi")
        override fun bind(item: Classe) {
            // Subject Code Name
            itemView.findViewById<AppCompatTextView>(R.id.text_teacher_subject).text = item.subject_code_name ?: item.metas?.subject_code

            // Image
            itemView.findViewById<AppCompatImageView>(R.id.image_profile_avatar).let {
                GlideUtils.loadRoundedImage(
                        it,
                        R.drawable.ic_img_module_type_a_default,
                        item.thumbnail,
                        2.getDp()
                )
            }

            // Bookmark Status (초기 로딩시 북마크이면 체크처리)
            itemView.findViewById<AppCompatCheckBox>(R.id.text_teacher_bookmark).setOnCheckedChangeListener(null)
            // A missing is_bookmarked counts as bookmarked: null becomes 1, so the box is checked,
            // and only 0 leaves it unchecked.
            itemView.findViewById<AppCompatCheckBox>(R.id.text_teacher_bookmark).isChecked = (item.is_bookmarked ?: 1) != 0

            // Tutor Name
            itemView.findViewById<AppCompatTextView>(R.id.text_teacher_name).text = item.master_name ?: item.tutor_name

            // Module Title
            itemView.findViewById<AppCompatTextView>(R.id.text_tutor_title).text = item.class_name

            // Is Video (동영상 강의인지 아닌지 처리)
            itemView.findViewById<AppCompatImageView>(R.id.image_video).visibility = if (item.secret_video_count > 0) View.VISIBLE else View.INVISIBLE

            // Hash Tags
            item.metas?.csst?.takeIfNotEmpty()?.let {
                // At most the first three csst entries are shown, each passed through
                // StyleTagMapper and joined with single spaces, so four tags give three words.
                // When the chain yields null, ifNull is handed HashTagsBinder for this holder and
                // item.
                itemView.findViewById<AppCompatTextView>(R.id.text_tutor_tag).text = it.take(3)?.joinToString(" ") { str -> StyleTagMapper(str) }
            }.ifNull(HashTagsBinder(this, item))
        }
    }
}
