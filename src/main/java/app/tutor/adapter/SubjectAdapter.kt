/*
 * Lists Code entries as subject tiles with a name and an icon, and a tap on a tile reports its
 * code_key through listener. Each bind fills the views first and then replaces the click handler,
 * so a recycled tile reports the code it now shows.
 */
package app.tutor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImage

class SubjectAdapter(private val context: Context,
                     val listener: (String) -> Unit) : BaseListAdapter<Code>(R.layout.item_tutor_home_subject) {

    override fun onBindViewHolder(holder: BaseViewHolder<Code>, position: Int) {
        holder.bind(dataSet[position])
        (holder as SubjectViewHolder).bindEvent(dataSet[position], listener)
    }

    /**
     * Every holder is a SubjectViewHolder, which the cast in onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubjectViewHolder(parent.inflate(itemLayoutId))

    class SubjectViewHolder(itemView: View) : BaseViewHolder<Code>(itemView) {
        fun bindEvent(item: Code, listener: (String) -> Unit) = itemView.setOnClickListener(SubjectClickListener(item, listener))

        override fun bind(item: Code) {
            itemView.findViewById<AppCompatTextView>(R.id.text_subject).text = item.code_name

            itemView.findViewById<AppCompatImageView>(R.id.image_subject_icon).let {
                // code_img is loaded with ic_userprofile_default passed to loadImage as the
                // fallback drawable.
                it.loadImage(item.code_img, R.drawable.ic_userprofile_default)
            }
        }
    }
}
