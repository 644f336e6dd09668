/*
 * Binds a pick item to a module that spans the whole row: the header comes from the pick's data,
 * then one lecture per slot named module_type_c_0 upward. Each filled slot also gets item and
 * bookmark click handlers.
 */
package app.subhome.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.home.subhome.item.SubHomePickItem as PickItem
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

/**
 * The holder is always created with ViewType.PICK4 and the four-slot layout, whatever the bound
 * item's own view type is.
 */
class LecturePickViewHolder(parent: ViewGroup) : TypedViewHolder(parent.inflate(R.layout.item_subhome_lecture_pick_4), ViewType.PICK4) {
    override fun bind(position: Int, item: SubHomeItem, listener: SubHomeListener?) {
        item.let {
            if(it is PickItem) {
                it.data?.run {
                    val view = itemView.apply {
                        // Full span only takes effect when the list uses a
                        // StaggeredGridLayoutManager; otherwise the call does nothing.
                        setFullSpanInStaggeredGridLayout(true)
                    }
                    view.findViewById<View>(R.id.module_pick_title)?.let { v ->
                        v.setPickHeader(this)
                    }

                    // The bound item's own view type value decides how many slots are filled. For
                    // example, with a value of 4 and 3 lectures nothing is bound, and with 6
                    // lectures only the first 4 are bound.
                    val span = it.viewType.value
                    items?.let { data ->
                        // Slots are only filled when there are enough lectures for all of them
                        if (span > data.size) return@let
                        data.subList(0, span)
                                .forEachIndexed { index, lecture ->
                                    view.viewByName("module_type_c_${index}")?.let { v ->
                                        v.setTypeC2nd(lecture)
                                        // A listener that is not an OnLectureClickListener becomes
                                        // null here, and then setListener attaches no handlers.
                                        val l = listener as? OnLectureClickListener
                                        val b = v.findViewById<CheckBox>(R.id.button_bookmark)
                                        v.setListener(l, b, position, lecture)
                                    }
                                }
                    }
                }
            }
        }
    }
}
