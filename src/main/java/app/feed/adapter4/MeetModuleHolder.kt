/*
 * Renders one profile row as a titled section listing Meet items vertically. bindView builds a
 * header from a format string filled with a user's nickname, sets the header colour, and points
 * the show-all button at the nested MeetShowAllListener. It then builds a fresh ItemAdapter wired
 * to boardClickListener and attaches it to the recycler. meetListAdapter stays null until the
 * first bindView call.
 */
package app.feed.adapter4

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ItemClickListener
import app.meet.content.ShowAllListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import timber.log.Timber

class MeetModuleHolder(
    parent: ViewGroup,
    val isMyProfile: Boolean = true,
    val boardClickListener: ItemClickListener,
    internal val moreClickListener: ShowAllListener)
    : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_profile_talvaren_common)) {

    private var meets: List<Meet>? = null
    var meetListAdapter: ItemAdapter<Meet>? = null

    fun bindView(items: List<Meet>?) {

        meets = items

        // The pattern from R.string.title_profile_holder_meet is filled through String.format with
        // the nickname of the first meet's user.
        itemView.findViewById<TextView>(R.id.text_title_header).text = itemView.context.getString(R.string.title_profile_holder_meet).format(items?.get(0)?.user?.nickname)
        itemView.findViewById<TextView>(R.id.text_title_header).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_900))
        itemView.findViewById<TextView>(R.id.text_button_all).setOnClickListener(MeetShowAllListener(this@MeetModuleHolder, items))
        // A new adapter is created on every bind, so this field always matches the latest items; a
        // null list skips setData.
        meetListAdapter = ItemAdapter<Meet>(boardClickListener)
        items?.let {
            meetListAdapter?.setData(it)
        }

        // Adding the decoration depends on isItemDecoration(), so a rebind of a recycled row can
        // skip adding another.
        if(!itemView.findViewById<RecyclerView>(R.id.recycler_module).isItemDecoration()) {
            Timber.d("\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud558\ud55812")
            itemView.findViewById<RecyclerView>(R.id.recycler_module).addTalvarenSmallFeedItemDecoration()
        }
        // The layout manager and adapter are set anew on each bind, replacing the ones a recycled
        // row held.
        itemView.findViewById<RecyclerView>(R.id.recycler_module).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL,false)
        itemView.findViewById<RecyclerView>(R.id.recycler_module).adapter = meetListAdapter
    }

    /**
     * Declared inside the holder, unlike the sibling listeners; it reports FeedType.MEETS to the
     * holder's ShowAllListener, and the stored list is not passed on.
     */
    internal class MeetShowAllListener(val holder: MeetModuleHolder, val list: List<Meet>?) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.moreClickListener.onShowAll(FeedType.MEETS)
        }
    }

}
