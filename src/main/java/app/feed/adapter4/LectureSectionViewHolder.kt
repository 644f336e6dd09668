/*
 * Binds one feed section that lists lectures: a header titled from a string resource, a show-all
 * button and a vertical inner RecyclerView driven by an ItemAdapter of Lecture. Each bindView
 * rebuilds the adapter from the given list and reattaches it with a fresh LinearLayoutManager, so
 * the section stays empty until it is called. Item taps reach itemClickListener through the
 * adapter. The show-all tap goes through LectureShowAllListener, which reads moreClickListener
 * from this holder.
 */
package app.feed.adapter4

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ItemClickListener
import app.meet.content.ShowAllListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import kotlinx.android.synthetic.main.layout_profile_talvaren_common.view.*

class LectureSectionViewHolder (parent : ViewGroup, val itemClickListener : ItemClickListener, internal val moreClickListener: ShowAllListener) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_profile_talvaren_common)){

    private var lectures :  List<Lecture>? = null

    var lectureAdapter : ItemAdapter<Lecture>? = null

    fun bindView(index : Int, entities: List<Lecture>?) {

        lectures  = entities
        itemView.run {
            text_title_header.text = context.getString(R.string.lecture)
            text_title_header.setTextColor(ContextCompat.getColor(context, R.color.gray_900))

            text_button_all.setOnClickListener(
                LectureShowAllListener(this@LectureSectionViewHolder, entities)
            )

            lectureAdapter = ItemAdapter(itemClickListener)
            // When entities is null, setData is skipped and the new adapter stays as constructed,
            // so the previous bind's lectures are not carried over.
            entities?.let{ lectureAdapter?.setData(it) }
            recycler_module.apply{
                // Decoration, added only once
                if (!isItemDecoration()) addTalvarenSmallFeedItemDecoration()

                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = lectureAdapter
            }
        }
    }

}
