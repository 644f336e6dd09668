/*
 * Renders one feed row as a titled tutor section listing Classe items vertically. bindView sets
 * the header text and colour, points the show-all button at ClassesShowAllListener, and builds a
 * new ItemAdapter whose item taps go to itemClickListener. That adapter is then attached to the
 * recycler along with a vertical LinearLayoutManager. tutorAdapter stays null until the first
 * bindView call.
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
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration

class TutorHolder(parent: ViewGroup,
                  val itemClickListener: ItemClickListener,
                  internal val moreClickListener: ShowAllListener)
    : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_profile_talvaren_common)) {

    private var classes: List<Classe>? = null
    var tutorAdapter: ItemAdapter<Classe>? = null

    fun bindView(items: List<Classe>?) {

        classes = items
        itemView.findViewById<TextView>(R.id.text_title_header).text = itemView.context.getString(R.string.meet_tutor)
        itemView.findViewById<TextView>(R.id.text_title_header).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_900))
        itemView.findViewById<TextView>(R.id.text_button_all).setOnClickListener(ClassesShowAllListener(this@TutorHolder, items))
        // The adapter is rebuilt on each bind, so the field always holds the one for the current
        // items; a null list skips setData.
        tutorAdapter = ItemAdapter<Classe>(itemClickListener)
        items?.let {
            tutorAdapter?.setData(it)
        }

        // The isItemDecoration() check lets a rebound recycled row skip adding the decoration
        // again.
        if(!itemView.findViewById<RecyclerView>(R.id.recycler_module).isItemDecoration())
        {
            itemView.findViewById<RecyclerView>(R.id.recycler_module).addTalvarenSmallFeedItemDecoration()
        }
        // The layout manager and adapter are replaced on every bind, so state from a recycled row
        // is dropped.
        itemView.findViewById<RecyclerView>(R.id.recycler_module).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL,false)
        itemView.findViewById<RecyclerView>(R.id.recycler_module).adapter = tutorAdapter
    }
}
