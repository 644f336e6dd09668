/*
 * Binds one curated section row: a fixed header title, a show-all button and a three-column grid
 * of tutoring tiles. Each bind builds a fresh LearnFileSectionAdapter keyed by the row position,
 * fills it, and then attaches it to the inner RecyclerView. ShowAllClickListener2 reads the click
 * listener back from this holder.
 */
package app.curate.learn

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import app.meet.content.ContentClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.Tutorings
import com.peldenix.gdny.util.extensions.inflate

class LearnFileSectionViewHolder(parent: ViewGroup, val boardClickListener: ContentClickListener?) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_learn_file)) {
    private var tutorings: List<Tutorings>? = null
    var adapter: LearnFileSectionAdapter? = null

    fun bindView(position: Int, tutorings: List<Tutorings>?) {
        this.tutorings = tutorings
        itemView.apply {
            // A new adapter on each bind means a recycled row never keeps the old section's tiles,
            // and the row position becomes the section index each tile reports.
            adapter = LearnFileSectionAdapter(boardClickListener,position)
            findViewById<TextView>(R.id.text_title_header).text = context.getString(R.string.title_learn_tutor)
            findViewById<TextView>(R.id.text_title_header).setTextColor(ContextCompat.getColor(context, R.color.gray_900))

            findViewById<TextView>(R.id.text_button_all).setOnClickListener(ShowAllClickListener2(this@LearnFileSectionViewHolder, position, tutorings))
            adapter?.setData(tutorings)

            findViewById<RecyclerView>(R.id.recycler_module_type_file).layoutManager = GridLayoutManager(context,3)
            // Item decorations stay on the view across rebinds, so adding one only when none exist
            // keeps the margins from stacking each time the row is recycled.
            if (findViewById<RecyclerView>(R.id.recycler_module_type_file).itemDecorationCount == 0) {
                findViewById<RecyclerView>(R.id.recycler_module_type_file).addItemDecoration(ItemMarginDecoration(context,R.dimen.curate_item_margin_right))
            }
            findViewById<RecyclerView>(R.id.recycler_module_type_file).adapter = adapter
        }
    }
}
