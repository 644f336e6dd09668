/*
 * Binds a pick item that shows a single lecture in a type-A module. Only the first lecture of the
 * pick's list is used, and nothing is bound when the item is not a pick item or its lecture list
 * is null or empty. Cover image, type label, title, description, hashtags and bookmark state are
 * written into the module view. Clicks are then wired through LectureViewHelper.setListener with
 * the bind position.
 */
package app.subhome.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.home.subhome.item.SubHomePickItem as PickItem
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setImage
import com.peldenix.gdny.util.extensions.toTagsString

class LecturePick1ViewHolder(parent: ViewGroup)
    : TypedViewHolder(parent.inflate(R.layout.item_subhome_lecture_pick_1),
        ViewType.PICK1) {

    override fun bind(position: Int, item: SubHomeItem, listener: SubHomeListener?) {
        (item as? PickItem)?.data?.items?.firstOrNull()?.let { pickLecture ->
            itemView.apply {
                // True is passed here, as in the banner, paging header and three-pick holders; the
                // paging item holder does not make this call.
                LectureViewHelper.setFullSpanInStaggeredGridLayout(this, true)

                this.findViewById<View>(R.id.module_type_a)?.let { moduleTypeALected ->
                    // MARK: Set module background image
                    pickLecture.cover_images
                            ?.firstOrNull()
                            ?.url
                            ?.let { url ->
                                val background = moduleTypeALected.findViewById<ImageView>(R.id.image_background)
                                background.setImage(url, R.drawable.ic_img_module_type_a_default)
                            }

                    // MARK: Set lecture type text
                    LectureViewHelper.toLectureTypeString(pickLecture.lecture_type)?.let {
                        val textType = moduleTypeALected.findViewById<TextView>(R.id.text_type)
                        textType.setText(it)
                    }

                    // MARK: Set title
                    moduleTypeALected.findViewById<TextView>(R.id.text_title).text = pickLecture.name ?: ""

                    // MARK: Set subtitle
                    moduleTypeALected.findViewById<TextView>(R.id.text_description).text = pickLecture.description ?: ""

                    // MARK: Set hashtags
                    moduleTypeALected.findViewById<TextView>(R.id.text_hash_tag).text = pickLecture.tag_list.toTagsString()

                    // MARK: Set bookmark
                    moduleTypeALected.findViewById<CheckBox>(R.id.button_bookmark).isChecked = pickLecture.current_user_actions?.bookmarked ?: false

                    // MARK: Set listener
                    val lectureListener = listener as? OnLectureClickListener

                    // Only a listener implementing OnLectureClickListener is passed on; any other
                    // listener arrives as null.
                    LectureViewHelper.setListener(moduleTypeALected, lectureListener, moduleTypeALected.findViewById(R.id.button_bookmark), position, pickLecture)
                }
            }
        }
    }
}
