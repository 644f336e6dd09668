/*
 * Shows storage box contents in a RecyclerView, where each Contents item picks one of nine holder
 * types. getItemViewType maps the item's content_type to a constant, falling back to its board
 * type when the content_type is not listed. onCreateViewHolder builds the matching holder with the
 * click and filter callbacks, and onBindViewHolder binds by holder class, passing the fixed status
 * string to most holders. setData replaces the list with a full refresh, and addData appends with
 * a range insert, as for paging.
 */
package storagebox.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.storagebox.adapter.BoardViewHolder
import app.storagebox.adapter.ChannelViewHolder
import app.storagebox.adapter.LectureViewHolder
import app.storagebox.adapter.MediaViewHolder
import app.storagebox.adapter.MeetStorageBoxViewHolder
import app.storagebox.adapter.TelteVoQuestionViewHolder
import app.storagebox.adapter.QnaBoardViewHolder
import app.storagebox.adapter.RequestViewHolder
import app.storagebox.adapter.TutorViewHolder
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants

class StorageBoxAdapter(private val status: String,
                        private val onMeetClick: ((Meet, String) -> Unit)? = null,
                        private val onFilterChanged: ((Boolean, Long, Constants.StorageBoxFilter) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list: setData and addData copy elements into it, so later changes to the
     * caller's list do not change what is shown.
     */
    private var contents: MutableList<Contents> = mutableListOf()

    /**
     * A null list clears the adapter to empty. notifyDataSetChanged redraws every row because no
     * diff is computed.
     */
    fun setData(newContents: List<Contents>?) {
        contents.clear()
        newContents?.let { contents.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The size before appending is the start of the inserted range, so with 10 items and 5 new
     * ones, rows 10 to 14 are reported. A null list changes nothing and sends no notification.
     */
    fun addData(newContents: List<Contents>?) {
        val oldItemCount = contents.size

        newContents?.let { contents.addAll(it) }

        newContents?.let {
            notifyItemRangeInserted(oldItemCount, it.size)
        }
    }


    override fun getItemCount(): Int  = contents.size

    override
    fun getItemViewType(position: Int): Int  {
        // Any content_type not listed here, including null, goes to the board check. A board type
        // of "qna" gives ITEM_QNA, and any other value or a missing board gives ITEM_MISSION_POST,
        // so mission posts are the default.
        return when(contents[position].content_type){
            "AlteRio"->{   ITEM_SOLUTION   }
            "StudyRequest"  -> { ITEM_TUTOR  }
            "Meet"          -> { ITEM_CONSULTING }
            "Media"         -> { ITEM_LIVE_VOD }
            "StudyClass"    -> { ITEM_TUTOR_BOOKMARK }
            "Lecture"    -> { ITEM_ONLINE_LECTURE }
            "Channel"       -> { ITEM_STUDY_GROUP}
            else  ->  {
                //미션게시판/QnA

                when(contents[position].board?.board_type){
                    "qna" ->   { ITEM_QNA   }
                    else ->  {
                        // 미션 게시판
                        ITEM_MISSION_POST
                    }
                }


            }
        }

    }

    /**
     * These values only need to differ from one another, because they serve as RecyclerView view
     * types and are matched in onCreateViewHolder.
     */
    companion object {
        const val ITEM_MISSION_POST     = 116
        const val ITEM_ONLINE_LECTURE   = 130
        const val ITEM_STUDY_GROUP      = 236
        const val ITEM_LIVE_VOD         = 726
        const val ITEM_QNA              = 764
        const val ITEM_SOLUTION         = 174
        const val ITEM_TUTOR            = 962
        const val ITEM_TUTOR_BOOKMARK   = 483
        const val ITEM_CONSULTING       = 927
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, not by view type, and a holder of any other class would
        // be left unbound. RequestViewHolder is the only holder bound without status.
        if( holder is QnaBoardViewHolder ){
            holder.bind(contents[position],status)
        }
        else if ( holder is TelteVoQuestionViewHolder ){
            holder.bind(contents[position],status)
        }
        else if ( holder is MeetStorageBoxViewHolder ){
            holder.bind(contents[position],status)
        }
        else if ( holder is RequestViewHolder ){
            holder.bind(contents[position])
        }
        else if ( holder is TutorViewHolder ){
            holder.bind(contents[position],status)
        }
        else if ( holder is LectureViewHolder ){
            holder.bind(contents[position],status)
        }
        else if ( holder is ChannelViewHolder ){
            holder.bind(contents[position],status)

        }
        else if ( holder is BoardViewHolder ){
            holder.bind(contents[position],status)

        }
        else if ( holder is MediaViewHolder ){
            holder.bind(contents[position],status)

        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only MeetStorageBoxViewHolder receives onMeetClick, and RequestViewHolder gets no
        // callbacks. An unknown view type falls back to a QnA holder, but getItemViewType never
        // returns one.
        return when(viewType){
            ITEM_ONLINE_LECTURE     -> {  LectureViewHolder(  parent, onFilterChanged) }
            ITEM_MISSION_POST       -> {  BoardViewHolder(    parent, onFilterChanged) }
            ITEM_QNA                -> {  QnaBoardViewHolder( parent, onFilterChanged) }
            ITEM_SOLUTION           -> {  TelteVoQuestionViewHolder(  parent, onFilterChanged) }
            ITEM_TUTOR              -> {  RequestViewHolder(        parent) }
            ITEM_TUTOR_BOOKMARK     -> {  TutorViewHolder(          parent, onFilterChanged) }
            ITEM_CONSULTING         -> {  MeetStorageBoxViewHolder( parent, onMeetClick, onFilterChanged) }
            ITEM_LIVE_VOD           -> {  MediaViewHolder(          parent, onFilterChanged) }
            ITEM_STUDY_GROUP        -> {  ChannelViewHolder(        parent, onFilterChanged) }
            else                    -> {  QnaBoardViewHolder( parent, onFilterChanged) }
        }


    }




}
