/*
 * Renders a list of feed sections: getItemViewType turns each entry's feed_type string into a
 * FeedType ordinal, onCreateViewHolder builds the matching section holder, and onBindViewHolder
 * recomputes that ordinal and hands the entry's list for that section to the holder. Both click
 * listeners are passed to every holder created. The feeds list changes only through setData and
 * addData, and each is followed by a full refresh.
 */
package app.feed.adapter4

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.meet.content.ItemClickListener
import app.meet.content.ShowAllListener
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.ProfileTalvarenHome

/**
 * Feed adapter that renders one section holder per ProfileTalvarenHome, picking the holder from the
 * entry's feed_type string.
 */
class FeedAdapter(val itemClickListener: ItemClickListener, private val moreClickListener: ShowAllListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list of entries; adapter positions index straight into it.
     */
    private var feeds: MutableList<ProfileTalvarenHome> = mutableListOf()

    override fun getItemCount(): Int = feeds.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed on each bind, so the casts below match the holder that
        // onCreateViewHolder built for the same type.
        when (getItemViewType(position)) {
            FeedType.MEETS.ordinal -> {
                // Only bind the meet module when there is at least one meet
                feeds[position].meets?.firstOrNull()?.let {
                    (viewHolder as MeetModuleHolder).bindView(feeds[position].meets)
                }
            }
            FeedType.FILES.ordinal -> (viewHolder as BoardSectionViewHolder).bindView(position, feeds[position].boards)
            FeedType.STUDY_CLASSES.ordinal -> (viewHolder as TutorHolder).bindView(feeds[position].study_classes)
            FeedType.ONLINE_LECTURES.ordinal -> (viewHolder as LectureSectionViewHolder).bindView(position, feeds[position].lectures)
            FeedType.STUDY_GROUP.ordinal -> (viewHolder as MadeGroupHolder).bindView(feeds[position].channels)
            FeedType.MEDIA.ordinal -> (viewHolder as VodModuleHolder).bindView(feeds[position].media)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // MEDIA has no branch of its own and falls to the else case, so it gets a VodModuleHolder.
        return when (viewType) {
            FeedType.MEETS.ordinal -> MeetModuleHolder(viewGroup, true, itemClickListener, moreClickListener)
            FeedType.FILES.ordinal -> BoardSectionViewHolder(viewGroup , itemClickListener, moreClickListener)
            FeedType.STUDY_CLASSES.ordinal -> TutorHolder(viewGroup, itemClickListener, moreClickListener)
            FeedType.ONLINE_LECTURES.ordinal -> LectureSectionViewHolder(viewGroup, itemClickListener, moreClickListener)
            FeedType.STUDY_GROUP.ordinal -> MadeGroupHolder(viewGroup, itemClickListener, moreClickListener)
            else -> VodModuleHolder(viewGroup , itemClickListener, moreClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: feed_type "made_lectures" matches ONLINE_LECTURES.type and yields ordinal 3,
        // which leads onCreateViewHolder to a LectureSectionViewHolder. Any string not listed
        // throws IllegalStateException while RecyclerView is laying out the list.
        return when (feeds[position].feed_type) {
            FeedType.MEETS.type -> FeedType.MEETS.ordinal
            FeedType.FILES.type -> FeedType.FILES.ordinal
            FeedType.STUDY_CLASSES.type -> FeedType.STUDY_CLASSES.ordinal
            FeedType.ONLINE_LECTURES.type -> FeedType.ONLINE_LECTURES.ordinal
            FeedType.STUDY_GROUP.type -> FeedType.STUDY_GROUP.ordinal
            FeedType.MEDIA.type -> FeedType.MEDIA.ordinal
            else -> throw IllegalStateException()
        }
    }

    /**
     * Appends to the current entries and redraws every row, not just the new range.
     */
    fun addData(item: List<ProfileTalvarenHome>) {
        feeds.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Replaces all entries; an empty list clears the feed.
     */
    fun setData(item: List<ProfileTalvarenHome>) {
        feeds.clear()
        feeds.addAll(item)
        notifyDataSetChanged()
    }
}
