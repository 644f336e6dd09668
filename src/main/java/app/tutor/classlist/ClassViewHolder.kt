/*
 * Fills one class row from a Classe: subject, thumbnail, bookmark checkbox, tutor and class names,
 * master and video badges, and up to three tags. The adapter reuses the holder across items, so
 * every view is reset on each bind, including setting text to null when data is missing. bindEvent
 * builds fresh listener objects around the current item, so a callback always receives the row's
 * current class.
 */
package app.tutor.classlist

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.concern.setting.ConcernSettingManager
import app.tutor.adapter.BaseViewHolder
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

class ClassViewHolder(itemView: View) : BaseViewHolder<Classe>(itemView) {
    /**
     * Call this after bind(), which drops the previous listener before setting isChecked, so the
     * check state of the new item reaches no listener.
     */
    fun bindEvent(item: Classe, bookmarkEvent: (Boolean, Long) -> Unit, listener: (Classe) -> Unit) {
        itemView.findViewById<View>(R.id.text_teacher_bookmark).let {
            (it as AppCompatCheckBox).also { n ->
                n.setOnCheckedChangeListener(BookmarkCheckListener(item, bookmarkEvent))
            }
        }
        // The whole row is clickable and passes the item from this call, not whatever is bound
        // later.
        itemView.setOnClickListener(ClassClickListener(item, listener))
    }

    override fun bind(item: Classe) {
        itemView.findViewById<View>(R.id.text_teacher_subject).let {
            (it as AppCompatTextView).also {
                // The metas subject_code is used as-is when present. Only when metas or its code
                // is null is the top-level subject_code converted through ConcernSettingManager.
                // If both are null, the text is set to null.
                it.text = item.metas?.subject_code ?: item.subject_code?.let { n -> ConcernSettingManager.getCodeToString(n) }
            }
        }
        itemView.findViewById<View>(R.id.image_profile_avatar).let {
            (it as AppCompatImageView).also {
                it.loadImage(item.thumbnail, R.drawable.ic_img_module_type_a_default)
            }
        }
        itemView.findViewById<View>(R.id.text_teacher_bookmark).let {
            (it as AppCompatCheckBox).also {
                it.setOnCheckedChangeListener(null)
                // Unknown bookmark state counts as bookmarked.
                it.isChecked = (item.is_bookmarked == null) || (item.is_bookmarked != 0)
            }
        }
        itemView.findViewById<View>(R.id.text_teacher_name).let {
            (it as AppCompatTextView).also {
                it.text = item.tutor_name
            }
        }
        itemView.findViewById<View>(R.id.text_tutor_title).let {
            (it as AppCompatTextView).also {
                it.text = item.class_name
            }
        }
        itemView.findViewById<View>(R.id.image_master_mark).let {
            (it as AppCompatImageView).also {
                // Any is_master above zero shows the mark. INVISIBLE rather than GONE keeps the
                // mark's space reserved, so the layout does not shift between rows.
                it.visibility = if (item.is_master > 0) View.VISIBLE else View.INVISIBLE
            }
        }

        itemView.findViewById<View>(R.id.image_video).let {
            (it as AppCompatImageView).also {
                // The video icon appears only when secret_video_count is positive, with the same
                // space-keeping visibility as the master mark.
                it.visibility = if (item.secret_video_count > 0) View.VISIBLE else View.INVISIBLE
            }
        }
        itemView.findViewById<View>(R.id.text_tutor_tag).let {
            (it as AppCompatTextView).also {
                // For example, five csst tags give the first three, each run through TagConverter
                // and joined by single spaces. If metas or csst is null, or takeIfNotEmpty gives
                // null, the text is cleared.
                it.text = item.metas?.csst?.takeIfNotEmpty()?.take(3)?.joinToString(" ", transform = TagConverter)
            }
        }
    }
}
