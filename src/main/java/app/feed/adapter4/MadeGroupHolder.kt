/*
 * Renders one feed row as a titled section showing a vertical list of Channel items. bindView
 * fills the shared section layout: it sets the header text and colour, points the show-all button
 * at StudyGroupShowAllListener, and builds a fresh ItemAdapter whose item taps go to
 * boardClickListener. madeGroupAdapter stays null until the first bindView call.
 */
package app.feed.adapter4

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ItemClickListener
import app.meet.content.ShowAllListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration

class MadeGroupHolder(
    parent: ViewGroup,
    val boardClickListener: ItemClickListener,
    internal val moreClickListener: ShowAllListener)
    : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_profile_talvaren_common)) {

    private var channels: List<Channel>? = null
    var madeGroupAdapter: ItemAdapter<Channel>? = null

    fun bindView(items: List<Channel>?) {

        channels = items

        itemView.findViewById<TextView>(R.id.text_title_header).text = itemView.context.getString(R.string.quest_title)
        itemView.findViewById<TextView>(R.id.text_title_header).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_900))
        itemView.findViewById<TextView>(R.id.text_button_all).setOnClickListener(StudyGroupShowAllListener(this@MadeGroupHolder, items))
        // A new adapter is built on every bind, so this field always refers to the adapter for the
        // latest items; a null list skips setData.
        madeGroupAdapter = ItemAdapter<Channel>(boardClickListener)
        items?.let {
            madeGroupAdapter?.setData(it)
        }

        // The decoration is guarded by isItemDecoration(), so rebinding a recycled row can skip
        // adding it again.
        if(!itemView.findViewById<RecyclerView>(R.id.recycler_module).isItemDecoration())
        {
            itemView.findViewById<RecyclerView>(R.id.recycler_module).addTalvarenSmallFeedItemDecoration()
        }
        // The layout manager and adapter are replaced on every bind, overriding whatever a
        // recycled row held before.
        itemView.findViewById<RecyclerView>(R.id.recycler_module).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL,false)
        itemView.findViewById<RecyclerView>(R.id.recycler_module).adapter = madeGroupAdapter
    }
}
