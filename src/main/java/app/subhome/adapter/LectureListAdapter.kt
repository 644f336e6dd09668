/*
 * Shows a fixed list of lectures as rows of one layout, and each holder reads its lecture by
 * position from the list given at construction. Binding writes the image, bookmark state, title
 * and subtitle afresh, so a recycled row keeps none of them from the lecture it showed before. The
 * row view, its bookmark box, the position and the lecture then go to
 * LectureViewHelper.setListener for click handling.
 */
package app.subhome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.takeIfNotNullAndNotEmptyAndNotBlank
import com.peldenix.gdny.util.glide.GlideApp

class LectureListAdapter(lectureList: List<Lecture>, private val listener: OnLectureClickListener?) : RecyclerView.Adapter<LectureListAdapter.LectureViewHolder>()
{
    private val lectures = lectureList

    override fun getItemCount(): Int = lectures.size

    override fun onBindViewHolder(holder: LectureViewHolder, position: Int)
    {
        holder.bind(position)
    }

    /**
     * Every row uses the same layout, so the view type argument is not read. The view is inflated
     * without attaching so that the RecyclerView can attach it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, holderType: Int): LectureViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_module_type_b_class, parent, false)

        return LectureViewHolder(view)
    }

    inner class LectureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * The position indexes straight into the list the adapter was built with, so it must lie
         * in 0 until the list size.
         */
        fun bind(position: Int)
        {
            itemView.apply {
                // A missing bookmarked flag shows an unchecked box and a missing name shows an
                // empty title; both are written on every bind.
                val item = lectures[position]

                // MARK: Set module background image
                item.cover_images
                        ?.firstOrNull()
                        ?.url
                        ?.let { url ->
                            val background = this.findViewById<ImageView>(R.id.image_background)
                            // Only the first cover image's url is used, and it is passed to
                            // setImage together with the type-B default drawable.
                            background.setImage(url, R.drawable.ic_img_module_type_b_default)
                        }.ifNull {
                            // With no cover image the default image is shown instead, and a load
                            // still running for the previous lecture is cancelled.
                            GlideApp.with(context).clear(this.findViewById<ImageView>(R.id.image_background))
                            this.findViewById<ImageView>(R.id.image_background).setImageResource(R.drawable.ic_img_module_type_b_default)
                        }

                // MARK: Set bookmark
                this.findViewById<CheckBox>(R.id.button_bookmark).isChecked = item.current_user_actions?.bookmarked ?: false

                // MARK: Set title
                this.findViewById<TextView>(R.id.text_title).text = item.name ?: ""

                // MARK: Set subtitle
                item.description
                        .takeIfNotNullAndNotEmptyAndNotBlank()
                        ?.let {
                            // A null, empty or blank description hides the subtitle; any other
                            // description shows it again.
                            this.findViewById<TextView>(R.id.text_subtitle).visibility = View.VISIBLE
                            this.findViewById<TextView>(R.id.text_subtitle).text = it
                        }.ifNull {
                            this.findViewById<TextView>(R.id.text_subtitle).visibility = View.GONE
                        }

                // The same position given to bind is passed on, so callbacks report the row index
                // within this adapter's list.
                LectureViewHelper.setListener(this, listener, this.findViewById(R.id.button_bookmark), position, item)
            }
        }
    }
}
