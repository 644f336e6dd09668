/*
 * Row holder for the home search module: it inflates the search layout and sends taps on the title
 * to searchFun and taps on the filter icon to filterFun, each through guestCheckClick.
 */
package app.teltevo.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate

class PlusHomeSearchViewHolder(parent: ViewGroup, val filterFun: () -> Unit, val searchFun: () -> Unit) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_plus_home_module_search)) {
    init {
        with(itemView) {
            // Both handlers are built once here, ignore the Int they receive and only call the
            // stored callback.
            findViewById<AppCompatTextView>(R.id.text_search_title).guestCheckClick(SearchTitleClickHandler(this@PlusHomeSearchViewHolder))
            findViewById<AppCompatImageView>(R.id.image_filter).guestCheckClick(FilterClickHandler(this@PlusHomeSearchViewHolder))
        }
    }

}
