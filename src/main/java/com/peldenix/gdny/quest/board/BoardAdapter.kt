/*
 * Shows a scrollable list of question posts. Each row shows the author's avatar, name, time and
 * body, a bar of answer/edit/delete buttons that depends on the viewer, and a nested answer list.
 * The owning screen fills the list with setData and pages more in with appendData. It patches
 * single rows with update, delete and deleteAnswer, which find the row by board id and notify only
 * that position. Each bind hands the row the viewer's userId and role plus the callbacks. The row
 * calls the three single-Board callbacks from button clicks and passes the two answer callbacks on
 * to the nested CommentAdapter. Tapping the author area fills the profile sections from the Board
 * and then opens a dialog.
 */
package com.peldenix.gdny.quest.board

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateForReview
import com.peldenix.gdny.util.glide.GlideUtils

/**
 * userId and role decide which buttons each row shows. answerListener, editListener and
 * deleteListener are called only from button clicks in a row. The two answer callbacks are only
 * passed through to CommentAdapter.
 */
class BoardAdapter(
        private val userId: Long?,
        private val role:String?,
        private val answerListener: ((Board) -> Unit),
        private val editListener: ((Board) -> Unit),
        private val deleteListener: ((Board) -> Unit),
        private val answerEditListener: ((Board,Board) -> Unit),
        private val answerDeleteListener: ((Board,Board) -> Unit)

) : RecyclerView.Adapter<BoardAdapter.BoardViewHolder>() {

    /**
     * The adapter owns this list. setData swaps the whole reference, while the other mutators
     * change it in place. Each change is followed by the matching notify call, so positions stay
     * in step with the RecyclerView.
     */
    private var boards: ArrayList<Board> = ArrayList<Board>()
    //리스트에 아이템을 추가
    fun appendData(list: List<Board>){
        // The old size is read before adding. With 10 rows and 5 new items, the notify covers
        // positions 10 to 14. An empty list adds nothing and notifies a range of zero.
        val startIndex = boards.size
        boards.addAll(ArrayList(list))
        notifyItemRangeInserted(startIndex, list.size)
    }
    @SuppressLint("NotifyDataSetChanged")
    //맨 처음 리스트를 이걸로 바꿈
    fun setData(list: List<Board>){
        // The incoming list is copied, so later changes to the caller's list do not shift the
        // adapter's positions.
        boards = ArrayList(list)
        // This is a whole-list refresh, which the lint suppression above permits.
        notifyDataSetChanged()
    }

    fun delete(id:Long){
        // The id must be present: a missing id makes indexOfFirst return -1, and removeAt then
        // throws. With duplicate ids, only the first match is removed.
        val i = boards.indexOfFirst { it.id ==id }
        boards.removeAt(i)
        notifyItemRemoved(i)
    }

    fun update(boardId:Long,board:Board){
        // This uses the same lookup rule as delete. Putting in a new Board object also makes the
        // row rebuild its answer adapter on rebind, because the holder compares boards by
        // identity.
        val i = boards.indexOfFirst { it.id ==boardId }
        boards[i] = board
        notifyItemChanged(i)
    }

    fun deleteAnswer(boardId:Long,answerId:Long){
        val i = boards.indexOfFirst { it.id ==boardId }
        // The answer is removed from the Board in place. A null answers list does nothing and
        // sends no notify. An answerId that is not in the list gives -1, and removeAt throws.
        var answer = boards[i].answers
        if (answer != null) {
            val j= answer.indexOfFirst { it.id==answerId }
            boards[i].answers?.removeAt(j)
            // Rebinding the same Board object keeps its answer adapter and only passes the
            // shortened list on through setData.
            notifyItemChanged(i)
        }
    }

    override fun getItemCount(): Int {
        return boards.size
    }


    /**
     * Each bind passes the viewer's id, role and all callbacks again, because the holder keeps no
     * reference to the adapter.
     */
    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val item = boards[position]
        holder.bind(item,userId,role,answerListener,editListener,deleteListener,answerEditListener,answerDeleteListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        // inflate is this project's ViewGroup extension, and every row uses the g_item_ask layout.
        return BoardViewHolder(parent.inflate(R.layout.g_item_ask))
    }

    class BoardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These hold the nested answer adapter and the Board it was built for. Both persist while
         * the holder is recycled, so a bind can tell whether the row now shows a different Board.
         */
        private var answerAdapter : CommentAdapter? = null
        private var answerBoard : Board? = null

        fun bind(board: Board, userId: Long?,role:String?, answerListener: ((Board) -> Unit), editListener: ((Board) -> Unit), deleteListener: ((Board) -> Unit), answerEditListener: ((Board,Board) -> Unit), answerDeleteListener: ((Board,Board) -> Unit)) {
            GlideUtils.loadCircleImage(itemView.findViewById<ImageView>(R.id.image_avatar), R.drawable.ic_userprofile_default, board.avatar)
            // The nickname is shown when present. When it is null or empty, the talvaren_id is
            // shown instead.
            itemView.findViewById<TextView>(R.id.text_name).text =when (board.nickname.isNullOrEmpty()) {
                true -> board.talvaren_id
                false -> board.nickname
            }

            // A null created_at sets the text to null, which a TextView shows as empty.
            itemView.findViewById<TextView>(R.id.text_time).text = board.created_at?.toDateForReview(itemView.findViewById<TextView>(R.id.text_time).context)

            itemView.findViewById<TextView>(R.id.text_body).text = board.body

            // The profile sections are built only when the author area is tapped, not on bind.
            // Each tap rebuilds them from the Board captured by this bind.
            itemView.findViewById<LinearLayout>(R.id.ll_profile).setOnClickListener {
                if(board.user_tag?.isNotEmpty()== true){
                    // Clearing before adding stops repeated taps from stacking duplicate chips.
                    itemView.findViewById<ViewGroup>(R.id.responses_profile_tag).removeAllViews()
                    for(i in board.user_tag!!.indices){
                        val v = LayoutInflater.from(itemView.findViewById<ViewGroup>(R.id.responses_profile_tag).context).inflate(R.layout.chip_only_text, null, false) as Chip
                        v.id = View.generateViewId()
                        v.text = board.user_tag!![i].name
                        v.isClickable = false
                        v.chipStrokeWidth = 1f
                        itemView.findViewById<ViewGroup>(R.id.responses_profile_tag).addView(v)
                    }
                }else{
                    itemView.findViewById<ViewGroup>(R.id.responses_profile_tag).removeAllViews()
                }
                if(board.user_top_contributor?.isNotEmpty() == true){
                    itemView.findViewById<ViewGroup>(R.id.responses_profile_best_user).removeAllViews()

                    for(i in 0 until board.user_top_contributor!!.size){
                        val top_contributor= LayoutInflater.from(itemView.findViewById<ViewGroup>(R.id.responses_profile_best_user).context).inflate(R.layout.item_channel_topcontributor, null, false) as LinearLayout
                        top_contributor.findViewById<TextView>(R.id.text_badge).text = board.user_top_contributor!![i].label
                        top_contributor.findViewById<TextView>(R.id.text_channel_name).text = board.user_top_contributor!![i].name
                        top_contributor.findViewById<ImageView>(R.id.image_badge).loadStringUrl(board.user_top_contributor!![i].image)
                        itemView.findViewById<ViewGroup>(R.id.responses_profile_best_user).addView(top_contributor)
                    }
                }else{
                    itemView.findViewById<ViewGroup>(R.id.responses_profile_best_user).removeAllViews()
                }

                if(board.user_channels?.isNotEmpty() == true){
                    itemView.findViewById<ViewGroup>(R.id.responses_profile_channel).removeAllViews()

                    for(i in 0 until board.user_channels!!.size){
                        val channel= LayoutInflater.from(itemView.findViewById<ViewGroup>(R.id.board_user_channel).context).inflate(R.layout.item_channel_list, null, false) as LinearLayout
                        channel.findViewById<ImageView>(R.id.img_channel_background).loadChannelImage(R.drawable.thumb_default,board.user_channels!![i].id?.imageUrl())
                        channel.findViewById<TextView>(R.id.text_channel_title).text = board.user_channels!![i].name
                        channel.findViewById<TextView>(R.id.text_topic_str).text = board.user_channels!![i].topic_list

                        // The first member of cm_list supplies the owner name. When cm_list is
                        // null or empty, the name is null, and plus turns it into the text null.
                        var owner = board.user_channels!![i].cm_list?.firstOrNull()?.nickname

                        channel.findViewById<TextView>(R.id.text_badge_str).text = "개설자 ".plus(owner)

                        itemView.findViewById<ViewGroup>(R.id.responses_profile_channel).addView(channel)
                    }
                }else{
                    itemView.findViewById<ViewGroup>(R.id.responses_profile_channel).removeAllViews()
                }

                // These always clear first and refill only when the list is non-null, so a null
                // list leaves the section empty.
                itemView.findViewById<ViewGroup>(R.id.board_user_specialties).removeAllViews()
                if(board.user_specialties!=null) {
                    for(i in 0 until board.user_specialties!!.size){
                        val chip = LayoutInflater.from(itemView.findViewById<ViewGroup>(R.id.board_user_specialties).context).inflate(R.layout.chip_only_text, null, false) as Chip
                        chip.id = View.generateViewId()
                        chip.text = board.user_specialties!![i].name
                        chip.isClickable = false
                        itemView.findViewById<ViewGroup>(R.id.board_user_specialties).addView(chip)
                    }
                }
                itemView.findViewById<ViewGroup>(R.id.board_user_interests).removeAllViews()
                if(board.user_interests!=null) {
                    for(i in 0 until board.user_interests!!.size){
                        val chip = LayoutInflater.from(itemView.findViewById<ViewGroup>(R.id.board_user_interests).context).inflate(R.layout.chip_only_text, null, false) as Chip
                        chip.id = View.generateViewId()
                        chip.text = board.user_interests!![i].name
                        chip.isClickable = false
                        itemView.findViewById<ViewGroup>(R.id.board_user_interests).addView(chip)
                    }
                }
                itemView.findViewById<ViewGroup>(R.id.board_user_certificates).removeAllViews()
                if(board.user_certificates!=null) {
                    for(i in 0 until board.user_certificates!!.size){
                        val chip = LayoutInflater.from(itemView.findViewById<ViewGroup>(R.id.board_user_certificates).context).inflate(R.layout.chip_only_text, null, false) as Chip
                        chip.id = View.generateViewId()
                        chip.text = board.user_certificates!![i].name
                        chip.isClickable = false
                        itemView.findViewById<ViewGroup>(R.id.board_user_certificates).addView(chip)
                    }
                }
                // After the sections are filled, the dialog is built around this row's item view
                // with the profile-title layout, the single alert type, a null negative label and
                // cancelable set to true.
                AlertBuilder.Builder()
                        .setContext(itemView.context)
                        .setLayoutID(R.layout.g_dialog_profile_title)
                        .setViewHolder(ViewHolder(itemView))
                        .setPositiveBtnBackground(R.drawable.bt_b_r_22dp)
                        .setPositiveBtnText("닫기")
                        .setNegativeBtnText(null)
                        .setCancelable(true)
                        .setAlertType(Constants.SINGLE)
                        .build()
                        .show()
            }

            // Four cases set the action bar. An author with the specialist or channel_manager role
            // gets answer, edit and delete. Other authors get edit and delete. Non-authors without
            // those roles get no bar. Non-authors with those roles get answer and delete. userId
            // and user_id compare as nullable Longs, so a null userId matches only a null user_id.
            if(userId==board.user_id&&(role=="specialist"|| role =="channel_manager")) {
                // Each branch sets the bar's visibility and, where the bar shows, all three
                // buttons. The holder is recycled and would otherwise keep the previous row's
                // state.
                itemView.findViewById<ViewGroup>(R.id.layout_edit).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_answer_add).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_edit).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_delete).visibility = View.VISIBLE

                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_edit).setOnClickListener {
                    editListener(board)
                }

                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_delete).setOnClickListener {
                    deleteListener(board)
                }
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_answer_add).setOnClickListener {
                    answerListener(board)
                }
            }else if(userId==board.user_id){
                itemView.findViewById<ViewGroup>(R.id.layout_edit).visibility = View.VISIBLE
                // The answer button stays hidden here, so any listener left from an earlier bind
                // cannot be reached.
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_answer_add).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_edit).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_delete).visibility = View.VISIBLE

                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_edit).setOnClickListener {
                    editListener(board)
                }

                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_delete).setOnClickListener {
                    deleteListener(board)
                }

                // An answered question can no longer be edited or deleted by its author
                if((board.answers != null && board.answers!!.size>0)){
                    itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_edit).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_delete).visibility = View.GONE
                }
            } else if(role!="specialist" && role!="channel_manager"){
                // Hiding the whole bar is enough here. The buttons may keep listeners from an
                // earlier bind, but they cannot be tapped.
                itemView.findViewById<ViewGroup>(R.id.layout_edit).visibility=View.GONE
            } else {
                itemView.findViewById<ViewGroup>(R.id.layout_edit).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_answer_add).visibility = View.VISIBLE
                // Edit is withheld from non-authors, while answering and deleting stay available.
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_edit).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_delete).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_delete).setOnClickListener {
                    deleteListener(board)
                }
                itemView.findViewById<ConstraintLayout>(R.id.layout_edit).findViewById<TextView>(R.id.button_answer_add).setOnClickListener {
                    answerListener(board)
                }
            }

            // The answer adapter is built on the first bind of this holder and again whenever a
            // different board is bound, so it keeps the board of this row. Later binds of the same
            // board only hand it the new answer list.
            if (answerAdapter == null || answerBoard !== board) {
                answerBoard = board
                answerAdapter = CommentAdapter(userId,role,board, answerEditListener,answerDeleteListener)
                itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = answerAdapter
            }
            // This runs on every bind, so a rebind of the same Board picks up in-place answer
            // changes such as those from deleteAnswer. The list may be null and is passed as it
            // is.
            answerAdapter?.setData(board.answers)
        }
    }
}
